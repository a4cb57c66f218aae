/*
 * Builds one row of the memory target advice table: a candidate memory size in MB, that size as a
 * percentage of the current size, and relative and estimated DB time, all held as BigDecimal.
 * MemoryTargetAdviceAdapter renders each field and highlights the row whose percentage equals 100.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryTargetAdvice;

import java.math.BigDecimal;

public class MemoryTargetAdvice {

    private BigDecimal memorySizeMb;
    /**
     * Compared with 100 by compareTo in the adapter, so it must be non-null; it is displayed with
     * a trailing percent sign.
     */
    private BigDecimal memoryPctOfCurrent;
    private BigDecimal relativeDbTime;
    private BigDecimal estimatedDbTime;

    public BigDecimal getMemorySizeMb() {
        return memorySizeMb;
    }

    public void setMemorySizeMb(BigDecimal memorySizeMb) {
        this.memorySizeMb = memorySizeMb;
    }

    public BigDecimal getMemoryPctOfCurrent() {
        return memoryPctOfCurrent;
    }

    public void setMemoryPctOfCurrent(BigDecimal memoryPctOfCurrent) {
        this.memoryPctOfCurrent = memoryPctOfCurrent;
    }

    public BigDecimal getRelativeDbTime() {
        return relativeDbTime;
    }

    public void setRelativeDbTime(BigDecimal relativeDbTime) {
        this.relativeDbTime = relativeDbTime;
    }

    public BigDecimal getEstimatedDbTime() {
        return estimatedDbTime;
    }

    public void setEstimatedDbTime(BigDecimal estimatedDbTime) {
        this.estimatedDbTime = estimatedDbTime;
    }
}
