/*
 * Holds five BigDecimal space figures for a database, filled from the web-service response and
 * plotted by the space chart. A DbTotalSpace created without a response body keeps every field
 * null.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbTotalSpace;

import java.math.BigDecimal;

public class DbTotalSpace {

    /**
     * The chart plots these five fields in declaration order, as bars 0 to 4, from userMb to
     * totalDbAlloc.
     */
    private BigDecimal userMb;
    private BigDecimal allocMb;
    private BigDecimal redoMbSize;
    private BigDecimal tempFileSizes;
    private BigDecimal totalDbAlloc;

    public BigDecimal getUserMb() {
        return userMb;
    }

    public void setUserMb(BigDecimal userMb) {
        this.userMb = userMb;
    }

    public BigDecimal getAllocMb() {
        return allocMb;
    }

    public void setAllocMb(BigDecimal allocMb) {
        this.allocMb = allocMb;
    }

    public BigDecimal getRedoMbSize() {
        return redoMbSize;
    }

    public void setRedoMbSize(BigDecimal redoMbSize) {
        this.redoMbSize = redoMbSize;
    }

    public BigDecimal getTempFileSizes() {
        return tempFileSizes;
    }

    public void setTempFileSizes(BigDecimal tempFileSizes) {
        this.tempFileSizes = tempFileSizes;
    }

    public BigDecimal getTotalDbAlloc() {
        return totalDbAlloc;
    }

    public void setTotalDbAlloc(BigDecimal totalDbAlloc) {
        this.totalDbAlloc = totalDbAlloc;
    }
}
