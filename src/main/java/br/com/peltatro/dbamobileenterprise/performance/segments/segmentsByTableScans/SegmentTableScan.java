/*
 * Holds one segment's row for the table scan ranking: owner, object name, object type and a
 * BigDecimal count of table scans, each behind a plain getter and setter with no checks.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByTableScans;

import java.math.BigDecimal;

/**
 * One segment and its table scans.
 */
public class SegmentTableScan {

    private String owner;
    private String objectName;
    private String objectType;
    /**
     * BigDecimal keeps any size of count exact; it stays null until setTableScansTotal runs.
     */
    private BigDecimal tableScansTotal;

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

    public BigDecimal getTableScansTotal() {
        return tableScansTotal;
    }

    public void setTableScansTotal(BigDecimal tableScansTotal) {
        this.tableScansTotal = tableScansTotal;
    }
}
