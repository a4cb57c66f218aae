/*
 * Plain data holder of one session wait row, with a getter and setter per field and nothing
 * computed.
 */
package br.com.peltatro.dbamobileenterprise.performance.sessionWaits;

import java.math.BigDecimal;

/**
 * Number of sessions in one state waiting on one event.
 */
public class SessionWait {

    /**
     * BigDecimal, so SessionWaitAdapter turns it to text with toString; null until setCount runs.
     */
    private BigDecimal count;
    private String state;
    private String event;

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
