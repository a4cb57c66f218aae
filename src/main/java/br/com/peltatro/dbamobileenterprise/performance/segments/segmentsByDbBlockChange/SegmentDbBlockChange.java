/*
 * Holds one segment's row for the DB block change ranking: owner, object name, object type and a
 * BigDecimal total, each read and written through its own getter and setter, with no checks or
 * derived values.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByDbBlockChange;

import java.math.BigDecimal;

/**
 * One segment and its DB block changes.
 */
public class SegmentDbBlockChange {

    private String owner;
    private String objectName;
    private String objectType;
    /**
     * BigDecimal keeps the total exact at any size; like the other fields it stays null until its
     * setter runs.
     */
    private BigDecimal dbBlockChangesTotal;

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

    public BigDecimal getDbBlockChangesTotal() {
        return dbBlockChangesTotal;
    }

    public void setDbBlockChangesTotal(BigDecimal dbBlockChangesTotal) {
        this.dbBlockChangesTotal = dbBlockChangesTotal;
    }
}
