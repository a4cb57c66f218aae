/*
 * Holds one event name, an interval end time and the time waited in that interval, as plain getter
 * and setter fields.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.individualWaitEvent;

import java.math.BigDecimal;

/**
 * Time waited on one wait event in one interval.
 */
public class IndividualWaitEvent {

    private String name;
    /**
     * endTime is text, not a date type, so it is neither parsed nor checked here.
     */
    private String endTime;
    private BigDecimal timeWaited;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public BigDecimal getTimeWaited() {
        return timeWaited;
    }

    public void setTimeWaited(BigDecimal timeWaited) {
        this.timeWaited = timeWaited;
    }
}
