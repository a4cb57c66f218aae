/*
 * Holds one segment's owner, name, type, tablespace and size as plain fields with a getter and
 * setter each; nothing is computed or validated.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage;

import java.math.BigDecimal;

/**
 * One segment of the top tables or top indexes report.
 */
public class TopSpaceUsage {

    private String owner;
    private String segmentName;
    /**
     * segmentType is free text; no set of allowed types is enforced here.
     */
    private String segmentType;
    private String tablespaceName;
    /**
     * The size is a BigDecimal stored exactly as set, with no unit conversion or rounding.
     */
    private BigDecimal sizeGb;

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

    public String getTablespaceName() {
        return tablespaceName;
    }

    public void setTablespaceName(String tablespaceName) {
        this.tablespaceName = tablespaceName;
    }

    public BigDecimal getSizeGb() {
        return sizeGb;
    }

    public void setSizeGb(BigDecimal sizeGb) {
        this.sizeGb = sizeGb;
    }
}
