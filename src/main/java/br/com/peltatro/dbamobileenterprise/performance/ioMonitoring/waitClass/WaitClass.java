/*
 * Holds one wait class row as received from the web service: a name plus four BigDecimal figures
 * for total waits, share of waits, seconds waited and share of time. The list adapter turns every
 * figure into text with toString and the pie chart uses only the seconds waited, so neither copes
 * with a null figure.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClass;

import java.math.BigDecimal;

public class WaitClass {

    private String name;

    private BigDecimal totalWaits;

    private BigDecimal pctWaits;

    private BigDecimal timeWaitedSecs;

    private BigDecimal pctTime;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getTotalWaits() {
        return totalWaits;
    }

    public void setTotalWaits(BigDecimal totalWaits) {
        this.totalWaits = totalWaits;
    }

    public BigDecimal getPctWaits() {
        return pctWaits;
    }

    public void setPctWaits(BigDecimal pctWaits) {
        this.pctWaits = pctWaits;
    }

    public BigDecimal getTimeWaitedSecs() {
        return timeWaitedSecs;
    }

    public void setTimeWaitedSecs(BigDecimal timeWaitedSecs) {
        this.timeWaitedSecs = timeWaitedSecs;
    }

    public BigDecimal getPctTime() {
        return pctTime;
    }

    public void setPctTime(BigDecimal pctTime) {
        this.pctTime = pctTime;
    }
}
