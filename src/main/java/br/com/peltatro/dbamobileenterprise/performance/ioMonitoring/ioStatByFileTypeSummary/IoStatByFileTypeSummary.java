/*
 * Holds one row of I/O statistics for a file type: its name plus reads, writes, wait time and
 * average wait as BigDecimal values, with a getter and setter for each.
 * IoStatByFileTypeSummaryAdapter calls toString on all four numbers, so each must be set to a
 * non-null value before a row is drawn.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioStatByFileTypeSummary;

import java.math.BigDecimal;

public class IoStatByFileTypeSummary {

    private String fileType;
    private BigDecimal reads;
    private BigDecimal writes;
    /**
     * BigDecimal keeps its scale, so a value of 1.50 prints as 1.50 in the table, not 1.5.
     */
    private BigDecimal waitTimeSec;
    private BigDecimal avgWaitMs;

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public BigDecimal getReads() {
        return reads;
    }

    public void setReads(BigDecimal reads) {
        this.reads = reads;
    }

    public BigDecimal getWrites() {
        return writes;
    }

    public void setWrites(BigDecimal writes) {
        this.writes = writes;
    }

    public BigDecimal getWaitTimeSec() {
        return waitTimeSec;
    }

    public void setWaitTimeSec(BigDecimal waitTimeSec) {
        this.waitTimeSec = waitTimeSec;
    }

    public BigDecimal getAvgWaitMs() {
        return avgWaitMs;
    }

    public void setAvgWaitMs(BigDecimal avgWaitMs) {
        this.avgWaitMs = avgWaitMs;
    }

}
