/*
 * One row of per-session wait data, received as a list from the getCurrentSessionWait call: the
 * session id, the user name, the wait class and two wait totals. CurrentSessionWaitAdapter calls
 * toString on sid, totalWaits and timeWaitedSecs, so those three must be non-null for the row to
 * draw. username and waitClass are passed to setText as they are.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.currentSessionWait;

import java.io.Serializable;
import java.math.BigDecimal;

public class CurrentSessionWait implements Serializable {

    private BigDecimal sid;
    private String username;
    private String waitClass;
    private BigDecimal totalWaits;
    private BigDecimal timeWaitedSecs;

    public BigDecimal getSid() {
        return sid;
    }

    public void setSid(BigDecimal sid) {
        this.sid = sid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWaitClass() {
        return waitClass;
    }

    public void setWaitClass(String waitClass) {
        this.waitClass = waitClass;
    }

    public BigDecimal getTotalWaits() {
        return totalWaits;
    }

    public void setTotalWaits(BigDecimal totalWaits) {
        this.totalWaits = totalWaits;
    }

    public BigDecimal getTimeWaitedSecs() {
        return timeWaitedSecs;
    }

    public void setTimeWaitedSecs(BigDecimal timeWaitedSecs) {
        this.timeWaitedSecs = timeWaitedSecs;
    }
}
