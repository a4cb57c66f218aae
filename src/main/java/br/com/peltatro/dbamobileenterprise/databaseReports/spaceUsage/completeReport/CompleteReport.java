/*
 * Holds one row of a tablespace space-usage report: its name, status and type, object and file
 * counts, and sizes in MB with a free percentage. CompleteReportTask receives a list of these from
 * the web service. CompleteReportAdapter shows five fields per row. CompleteReportActivity passes
 * a tapped instance as an Intent extra under COMPLETE_REPORT, so DetalheCompleteReportActivity can
 * show all ten fields. The setters do no checks, so any field may be null.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.completeReport;

import java.io.Serializable;
import java.math.BigDecimal;

public class CompleteReport implements Serializable {

    /**
     * Intent extra key used both by CompleteReportActivity, which puts the tapped row, and by
     * DetalheCompleteReportActivity, which reads it back; both sides depend on this one value.
     */
    public static String COMPLETE_REPORT = "completeReport";
    private String tablespaceName;
    private String status;
    private String tsType;
    /**
     * The numeric columns are BigDecimal, and the adapters print them with toString or string
     * concatenation, so each value is displayed with whatever scale it carries.
     */
    private BigDecimal objects;
    private BigDecimal files;
    private BigDecimal allocatedMb;
    private BigDecimal usedMb;
    private BigDecimal maxSizeMb;
    private BigDecimal maxFreeMb;
    private BigDecimal maxFreePct;

    public String getTablespaceName() {
        return tablespaceName;
    }

    public void setTablespaceName(String tablespaceName) {
        this.tablespaceName = tablespaceName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTsType() {
        return tsType;
    }

    public void setTsType(String tsType) {
        this.tsType = tsType;
    }

    public BigDecimal getObjects() {
        return objects;
    }

    public void setObjects(BigDecimal objects) {
        this.objects = objects;
    }

    public BigDecimal getFiles() {
        return files;
    }

    public void setFiles(BigDecimal files) {
        this.files = files;
    }

    public BigDecimal getAllocatedMb() {
        return allocatedMb;
    }

    public void setAllocatedMb(BigDecimal allocatedMb) {
        this.allocatedMb = allocatedMb;
    }

    public BigDecimal getUsedMb() {
        return usedMb;
    }

    public void setUsedMb(BigDecimal usedMb) {
        this.usedMb = usedMb;
    }

    public BigDecimal getMaxSizeMb() {
        return maxSizeMb;
    }

    public void setMaxSizeMb(BigDecimal maxSizeMb) {
        this.maxSizeMb = maxSizeMb;
    }

    public BigDecimal getMaxFreeMb() {
        return maxFreeMb;
    }

    public void setMaxFreeMb(BigDecimal maxFreeMb) {
        this.maxFreeMb = maxFreeMb;
    }

    public BigDecimal getMaxFreePct() {
        return maxFreePct;
    }

    public void setMaxFreePct(BigDecimal maxFreePct) {
        this.maxFreePct = maxFreePct;
    }
}
