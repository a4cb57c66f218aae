/*
 * One row of I/O wait latency data: an event name with its wait count, time waited and average
 * milliseconds as BigDecimal values. IoWaitLatencyTask fetches lists of these, and the adapter
 * calls toString on all three numbers, so each must be set before a row is drawn.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioWaitLatency;

import java.math.BigDecimal;

public class IoWaitLatency {

    private String event;
    private BigDecimal waitCount;
    private BigDecimal timeWaited;
    private BigDecimal avgMs;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public BigDecimal getWaitCount() {
        return waitCount;
    }

    public void setWaitCount(BigDecimal waitCount) {
        this.waitCount = waitCount;
    }

    public BigDecimal getTimeWaited() {
        return timeWaited;
    }

    public void setTimeWaited(BigDecimal timeWaited) {
        this.timeWaited = timeWaited;
    }

    public BigDecimal getAvgMs() {
        return avgMs;
    }

    public void setAvgMs(BigDecimal avgMs) {
        this.avgMs = avgMs;
    }
}
