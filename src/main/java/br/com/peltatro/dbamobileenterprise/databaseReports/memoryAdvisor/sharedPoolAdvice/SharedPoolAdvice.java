/*
 * Holds one row of the shared pool advice report: a candidate shared pool size in MB, its
 * percentage, and the time saved and load/parse time that go with it, each also in a relative
 * form. Instances arrive as the list body of the web service call run by SharedPoolAdviceTask.
 * SharedPoolAdviceAdapter then shows them one per row through the getters.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sharedPoolAdvice;

import java.math.BigDecimal;

public class SharedPoolAdvice {
    /**
     * Shown in the first column; the adapter leaves the cell empty when this is null.
     */
    private BigDecimal sharedPoolMb;
    /**
     * The adapter highlights a row only when this is 100, whatever its scale.
     */
    private BigDecimal sharedPoolPct;
    /**
     * Shown under Time Saved (s); like loadParseTime, a null value leaves its cell empty.
     */
    private BigDecimal timeSaved;
    private BigDecimal relativeTimeSaved;
    private BigDecimal loadParseTime;
    private BigDecimal relativeLoadParseTime;

    public BigDecimal getSharedPoolMb() {
        return sharedPoolMb;
    }

    public void setSharedPoolMb(BigDecimal sharedPoolMb) {
        this.sharedPoolMb = sharedPoolMb;
    }

    public BigDecimal getSharedPoolPct() {
        return sharedPoolPct;
    }

    public void setSharedPoolPct(BigDecimal sharedPoolPct) {
        this.sharedPoolPct = sharedPoolPct;
    }

    public BigDecimal getTimeSaved() {
        return timeSaved;
    }

    public void setTimeSaved(BigDecimal timeSaved) {
        this.timeSaved = timeSaved;
    }

    public BigDecimal getRelativeTimeSaved() {
        return relativeTimeSaved;
    }

    public void setRelativeTimeSaved(BigDecimal relativeTimeSaved) {
        this.relativeTimeSaved = relativeTimeSaved;
    }

    public BigDecimal getLoadParseTime() {
        return loadParseTime;
    }

    public void setLoadParseTime(BigDecimal loadParseTime) {
        this.loadParseTime = loadParseTime;
    }

    public BigDecimal getRelativeLoadParseTime() {
        return relativeLoadParseTime;
    }

    public void setRelativeLoadParseTime(BigDecimal relativeLoadParseTime) {
        this.relativeLoadParseTime = relativeLoadParseTime;
    }
}
