/*
 * A serializable record of one database session, with id numbers, user, timing, wait and trace
 * fields, filled from the list web call's JSON body. It travels between the two activities as an
 * Intent extra and goes back to the service inside KillActiveSessionDO. The string constants act
 * as trace-state values and as Intent extra keys.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession;

import java.io.Serializable;
import java.math.BigDecimal;

public class ActiveSession implements Serializable {
    /**
     * Only ENABLED is tested: the details adapter checks sqlTrace against it to set the trace
     * switch, and any other value shows the switch off.
     */
    public static final String DISABLED = "DISABLED", ENABLED = "ENABLED";
    /**
     * Extra key for the header text that DetalhesActiveSessionsActivity shows at the top.
     */
    public static final String TITLE = "titleSession";
    /**
     * Extra key for the selected session that the list screen passes to the details screen.
     */
    public static final String ACTIVESESSION = "activeSession";

    /**
     * The list adapter calls toString on sid, serial and lastCallEt, so a session must have all
     * three non-null to be listed.
     */
    private Long sid;
    private Long serial;
    private String username;
    private String logonTime;
    private String event;
    private String terminal;
    private String osUser;
    private String program;
    /**
     * Held as BigDecimal and shown unformatted, as toString gives it.
     */
    private BigDecimal lastCallEt;
    private BigDecimal secondsInWait;
    private String sqlId;
    /**
     * Kept as text and printed as received in the details screen.
     */
    private String blockingSession;
    /**
     * Read with equals in the details adapter, so it must be non-null when that screen opens.
     */
    private String sqlTrace;

    public Long getSid() {
        return sid;
    }

    public void setSid(Long sid) {
        this.sid = sid;
    }

    public Long getSerial() {
        return serial;
    }

    public void setSerial(Long serial) {
        this.serial = serial;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getLogonTime() {
        return logonTime;
    }

    public void setLogonTime(String logonTime) {
        this.logonTime = logonTime;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getTerminal() {
        return terminal;
    }

    public void setTerminal(String terminal) {
        this.terminal = terminal;
    }

    public String getOsUser() {
        return osUser;
    }

    public void setOsUser(String osUser) {
        this.osUser = osUser;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public BigDecimal getLastCallEt() {
        return lastCallEt;
    }

    public void setLastCallEt(BigDecimal lastCallEt) {
        this.lastCallEt = lastCallEt;
    }

    public BigDecimal getSecondsInWait() {
        return secondsInWait;
    }

    public void setSecondsInWait(BigDecimal secondsInWait) {
        this.secondsInWait = secondsInWait;
    }

    public String getSqlId() {
        return sqlId;
    }

    public void setSqlId(String sqlId) {
        this.sqlId = sqlId;
    }

    public String getBlockingSession() {
        return blockingSession;
    }

    public void setBlockingSession(String blockingSession) {
        this.blockingSession = blockingSession;
    }

    public String getSqlTrace() {
        return sqlTrace;
    }

    public void setSqlTrace(String sqlTrace) {
        this.sqlTrace = sqlTrace;
    }
}
