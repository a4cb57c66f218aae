/*
 * Carries one session's I/O wait figures: session id, session time and percentage of time waited
 * as BigDecimal, plus username, program and wait event as text. It is Serializable so that a row
 * chosen in UserIoWaitActivity can be put into an Intent and read back by
 * DetalheUserIoWaitActivity.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.userIoWait;

import java.io.Serializable;
import java.math.BigDecimal;

public class UserIoWait implements Serializable {

    /**
     * Intent extra key used by both the sender and the receiver of a UserIoWait, so the two always
     * match.
     */
    public static final String USER_IO_WAIT = "userIoWait";

    /**
     * Must be non-null for rows shown by UserIoWaitAdapter, which calls toString on it.
     */
    private BigDecimal sessionId;
    private BigDecimal sessionTime;
    private BigDecimal pctTimeWaited;
    private String username;
    private String program;
    private String waitEvent;

    public BigDecimal getSessionId() {
        return sessionId;
    }

    public void setSessionId(BigDecimal sessionId) {
        this.sessionId = sessionId;
    }

    public BigDecimal getSessionTime() {
        return sessionTime;
    }

    public void setSessionTime(BigDecimal sessionTime) {
        this.sessionTime = sessionTime;
    }

    public BigDecimal getPctTimeWaited() {
        return pctTimeWaited;
    }

    public void setPctTimeWaited(BigDecimal pctTimeWaited) {
        this.pctTimeWaited = pctTimeWaited;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getWaitEvent() {
        return waitEvent;
    }

    public void setWaitEvent(String waitEvent) {
        this.waitEvent = waitEvent;
    }
}
