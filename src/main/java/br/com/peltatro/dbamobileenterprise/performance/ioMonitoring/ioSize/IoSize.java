/*
 * Holds one event's minimum, average and maximum size plus a count as plain BigDecimal fields with
 * getters and setters.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioSize;

import java.math.BigDecimal;

/**
 * Sizes of the IO requests of one event.
 */
public class IoSize {

    private String event;
    private BigDecimal min;
    /**
     * min, avg and max are set independently; nothing here keeps min at or below avg and avg at or
     * below max, or derives avg from count.
     */
    private BigDecimal avg;
    private BigDecimal max;
    private BigDecimal count;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public BigDecimal getMin() {
        return min;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public BigDecimal getAvg() {
        return avg;
    }

    public void setAvg(BigDecimal avg) {
        this.avg = avg;
    }

    public BigDecimal getMax() {
        return max;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }
}
