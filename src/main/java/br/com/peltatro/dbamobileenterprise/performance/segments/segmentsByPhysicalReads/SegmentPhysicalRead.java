/*
 * Holds one segment's row for the physical reads ranking: a name, an object type and a BigDecimal
 * total, read and written through plain getters and setters.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByPhysicalReads;

import java.math.BigDecimal;

/**
 * One segment and its physical reads.
 */
public class SegmentPhysicalRead {

    private String name;
    private String objectType;
    /**
     * Null until setTotalPhysicaReads runs; the getter returns the same BigDecimal that was set.
     */
    private BigDecimal totalPhysicaReads;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public BigDecimal getTotalPhysicaReads() {
        return totalPhysicaReads;
    }

    public void setTotalPhysicaReads(BigDecimal totalPhysicaReads) {
        this.totalPhysicaReads = totalPhysicaReads;
    }
}
