/*
 * Holds the filter values a user enters for ending database sessions: module, program, a status
 * string and an optional SID. KillSessionHelper fills it from the form and KillSessionTask sends
 * it inside a KillSessionDO. The status is stored as plain text, and the nested enum supplies the
 * four accepted spellings.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.killSession;

import java.math.BigDecimal;

public class KillSession {
    private String module;
    private String program;
    private String sessionStatus;
    /**
     * Null when the form's SID field is left empty.
     */
    private BigDecimal sid;

    /**
     * Each constant's value equals its own name, so getValue() returns "ACTIVE", "SNIPED" and so
     * on; getValue() is package-private and is read by KillSessionHelper.
     */
    public enum SessionStatus {
        ACTIVE("ACTIVE"),
        SNIPED("SNIPED"),
        INACTIVE("INACTIVE"),
        KILLED("KILLED");

        private String status;

        SessionStatus(String value){
            this.status = value;
        }

        String getValue(){return this.status;}
    }

    public String getSessionStatus() {
        return sessionStatus;
    }

    public void setSessionStatus(String sessionStatus) {
        this.sessionStatus = sessionStatus;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public BigDecimal getSid() {
        return sid;
    }

    public void setSid(BigDecimal sid) {
        this.sid = sid;
    }
}
