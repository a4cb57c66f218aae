/*
 * Holds one segment's row for the unoptimized reads ranking: owner, object name, object type and a
 * BigDecimal read count, each behind a plain getter and setter with no checks.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByUnoptimizedReads;

import java.math.BigDecimal;

/**
 * One segment and its unoptimized reads.
 */
public class SegmentUnoptimizedRead {

    private String owner;
    private String objectName;
    private String objectType;
    /**
     * BigDecimal keeps the count exact at any size; it stays null until setUnoptimizedReads is
     * called.
     */
    private BigDecimal unoptimizedReads;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getObjectName() {
        return objectName;
    }

    public void setObjectName(String objectName) {
        this.objectName = objectName;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public BigDecimal getUnoptimizedReads() {
        return unoptimizedReads;
    }

    public void setUnoptimizedReads(BigDecimal unoptimizedReads) {
        this.unoptimizedReads = unoptimizedReads;
    }
}
