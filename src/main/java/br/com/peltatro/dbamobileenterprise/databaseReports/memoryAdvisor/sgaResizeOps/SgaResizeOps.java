/*
 * Holds one sampled row of SGA sizing data: a time label plus the size of each memory pool and
 * buffer cache, all nullable, with plain getters and setters. SgaResizeOpsTask receives a list of
 * these from its Retrofit call. SgaResizeOpsActivity turns each of the 13 size fields into its own
 * chart line and uses endTime as the x-axis label of the row.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sgaResizeOps;

import java.math.BigDecimal;

public class SgaResizeOps {

    /**
     * Any size field may be left null; the chart then repeats that series' value from the previous
     * row, or draws 0 when no earlier row had a value.
     */
    private BigDecimal asmBufferCache;

    private BigDecimal default16kBufferCache;

    private BigDecimal default2kBufferCache;

    private BigDecimal default32kBufferCache;

    private BigDecimal default4kBufferCache;

    private BigDecimal default8kBufferCache;

    /**
     * Kept apart from the per-block-size caches below, and drawn as a separate series from each of
     * them.
     */
    private BigDecimal defaultBufferCache;

    /**
     * Used unchanged as the x-axis label and echoed next to a selected value, so its text format
     * is whatever the service sends.
     */
    private String endTime;

    private BigDecimal javaPool;

    private BigDecimal keepBufferCache;

    private BigDecimal largePool;

    private BigDecimal recycleBufferCache;

    private BigDecimal sharedPool;

    private BigDecimal streamsPool;

    public String getEndTime() {
        return this.endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public BigDecimal getJavaPool() {
        return this.javaPool;
    }

    public void setJavaPool(BigDecimal javaPool) {
        this.javaPool = javaPool;
    }

    public BigDecimal getDefaultBufferCache() {
        return this.defaultBufferCache;
    }

    public void setDefaultBufferCache(BigDecimal defaultBufferCache) {
        this.defaultBufferCache = defaultBufferCache;
    }

    public BigDecimal getDefault2kBufferCache() {
        return default2kBufferCache;
    }

    public void setDefault2kBufferCache(BigDecimal default2kBufferCache) {
        this.default2kBufferCache = default2kBufferCache;
    }

    public BigDecimal getDefault4kBufferCache() {
        return default4kBufferCache;
    }

    public void setDefault4kBufferCache(BigDecimal default4kBufferCache) {
        this.default4kBufferCache = default4kBufferCache;
    }

    public BigDecimal getDefault8kBufferCache() {
        return default8kBufferCache;
    }

    public void setDefault8kBufferCache(BigDecimal default8kBufferCache) {
        this.default8kBufferCache = default8kBufferCache;
    }

    public BigDecimal getDefault16kBufferCache() {
        return default16kBufferCache;
    }

    public void setDefault16kBufferCache(BigDecimal default16kBufferCache) {
        this.default16kBufferCache = default16kBufferCache;
    }

    public BigDecimal getDefault32kBufferCache() {
        return default32kBufferCache;
    }

    public void setDefault32kBufferCache(BigDecimal default32kBufferCache) {
        this.default32kBufferCache = default32kBufferCache;
    }

    public BigDecimal getKeepBufferCache() {
        return this.keepBufferCache;
    }

    public void setKeepBufferCache(BigDecimal keepBufferCache) {
        this.keepBufferCache = keepBufferCache;
    }

    public BigDecimal getStreamsPool() {
        return this.streamsPool;
    }

    public void setStreamsPool(BigDecimal streamsPool) {
        this.streamsPool = streamsPool;
    }

    public BigDecimal getSharedPool() {
        return this.sharedPool;
    }

    public void setSharedPool(BigDecimal sharedPool) {
        this.sharedPool = sharedPool;
    }

    public BigDecimal getLargePool() {
        return this.largePool;
    }

    public void setLargePool(BigDecimal largePool) {
        this.largePool = largePool;
    }

    public BigDecimal getAsmBufferCache() {
        return this.asmBufferCache;
    }

    public void setAsmBufferCache(BigDecimal asmBufferCache) {
        this.asmBufferCache = asmBufferCache;
    }

    public BigDecimal getRecycleBufferCache() {
        return this.recycleBufferCache;
    }

    public void setRecycleBufferCache(BigDecimal recycleBufferCache) {
        this.recycleBufferCache = recycleBufferCache;
    }
}
