/*
 * Carries one segment as three text fields and two BigDecimal values, extents and sizeMb, each
 * null until set and never checked. Nothing links extents and sizeMb here, so neither is derived
 * from the other.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments;

import java.math.BigDecimal;

/**
 * One segment of a tablespace, as returned by getTableSpaceSegments.
 */
public class TableSpaceSegment {

    private String owner;
    private String segmentName;
    private String segmentType;
    private BigDecimal extents;
    /**
     * May be null, so a display should test for null before calling toString, as the data file
     * adapter does for its sizeMb.
     */
    private BigDecimal sizeMb;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getSegmentName() {
        return segmentName;
    }

    public void setSegmentName(String segmentName) {
        this.segmentName = segmentName;
    }

    public String getSegmentType() {
        return segmentType;
    }

    public void setSegmentType(String segmentType) {
        this.segmentType = segmentType;
    }

    public BigDecimal getExtents() {
        return extents;
    }

    public void setExtents(BigDecimal extents) {
        this.extents = extents;
    }

    public BigDecimal getSizeMb() {
        return sizeMb;
    }

    public void setSizeMb(BigDecimal sizeMb) {
        this.sizeMb = sizeMb;
    }
}
