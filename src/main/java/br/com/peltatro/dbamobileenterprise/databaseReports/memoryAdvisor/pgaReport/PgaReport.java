/*
 * Holds one row of the PGA advice report as six BigDecimal fields with plain getters and setters.
 * PgaReportTask receives a list of these from the web service call, and PgaReportAdapter reads
 * each one to fill a single list row.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaReport;

import java.math.BigDecimal;

/**
 * One row of the PGA advice report.
 */
public class PgaReport {

    /**
     * All six fields start as null. PgaReportAdapter calls toString on pgaMb, estdTime,
     * estdExtraMb and estdOveralloc, so those four must be set before a row is shown.
     */
    private BigDecimal pgaMb;
    private BigDecimal pgaSizePct;
    private BigDecimal estdTime;
    private BigDecimal estdExtraMb;
    private BigDecimal estdPgaHitPct;
    private BigDecimal estdOveralloc;

    public BigDecimal getPgaMb() {
        return pgaMb;
    }
    public void setPgaMb(BigDecimal pgaMb) {
        this.pgaMb = pgaMb;
    }
    public BigDecimal getPgaSizePct() {
        return pgaSizePct;
    }
    public void setPgaSizePct(BigDecimal pgaSizePct) {
        this.pgaSizePct = pgaSizePct;
    }
    public BigDecimal getEstdTime() {
        return estdTime;
    }
    public void setEstdTime(BigDecimal estdTime) {
        this.estdTime = estdTime;
    }
    public BigDecimal getEstdExtraMb() {
        return estdExtraMb;
    }
    public void setEstdExtraMb(BigDecimal estdExtraMb) {
        this.estdExtraMb = estdExtraMb;
    }
    public BigDecimal getEstdPgaHitPct() {
        return estdPgaHitPct;
    }
    public void setEstdPgaHitPct(BigDecimal estdPgaHitPct) {
        this.estdPgaHitPct = estdPgaHitPct;
    }
    public BigDecimal getEstdOveralloc() {
        return estdOveralloc;
    }
    public void setEstdOveralloc(BigDecimal estdOveralloc) {
        this.estdOveralloc = estdOveralloc;
    }

}
