/*
 * Holds one row of the cache advice response as six BigDecimal values, with a no-arg constructor,
 * getters and setters. It is the element type of the list returned by DbCacheTask's Retrofit call.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.dbCache;

import java.math.BigDecimal;

public class DbCacheAdvise {

    /**
     * DbCacheAdapter writes this with toString, so it must be non-null; the same holds for
     * estdPhysicalReads and estdPhysicalReadTime.
     */
    private BigDecimal sizeForEstimate;
    /**
     * DbCacheAdapter compares this with 100 to find the highlighted row, so a null here makes
     * getView throw.
     */
    private BigDecimal sizeFactorPct;
    private BigDecimal estdPhysicalReadFactorPct;
    private BigDecimal estdPhysicalReads;
    private BigDecimal estdPhysicalReadTime;
    private BigDecimal estdPctOfDbTimeForReads;

    public DbCacheAdvise() {
    }

    public BigDecimal getSizeForEstimate() {
        return sizeForEstimate;
    }

    public void setSizeForEstimate(BigDecimal sizeForEstimate) {
        this.sizeForEstimate = sizeForEstimate;
    }

    public BigDecimal getSizeFactorPct() {
        return sizeFactorPct;
    }

    public void setSizeFactorPct(BigDecimal sizeFactorPct) {
        this.sizeFactorPct = sizeFactorPct;
    }

    public BigDecimal getEstdPhysicalReadFactorPct() {
        return estdPhysicalReadFactorPct;
    }

    public void setEstdPhysicalReadFactorPct(BigDecimal estdPhysicalReadFactorPct) {
        this.estdPhysicalReadFactorPct = estdPhysicalReadFactorPct;
    }

    public BigDecimal getEstdPhysicalReads() {
        return estdPhysicalReads;
    }

    public void setEstdPhysicalReads(BigDecimal estdPhysicalReads) {
        this.estdPhysicalReads = estdPhysicalReads;
    }

    public BigDecimal getEstdPhysicalReadTime() {
        return estdPhysicalReadTime;
    }

    public void setEstdPhysicalReadTime(BigDecimal estdPhysicalReadTime) {
        this.estdPhysicalReadTime = estdPhysicalReadTime;
    }

    public BigDecimal getEstdPctOfDbTimeForReads() {
        return estdPctOfDbTimeForReads;
    }

    public void setEstdPctOfDbTimeForReads(BigDecimal estdPctOfDbTimeForReads) {
        this.estdPctOfDbTimeForReads = estdPctOfDbTimeForReads;
    }
}
