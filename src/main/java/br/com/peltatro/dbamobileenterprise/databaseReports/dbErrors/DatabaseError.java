/*
 * Plain data holder for one row of the database error report: problem id and incident count as
 * BigDecimal, problem key as text, and first and last incident times as text. DatabaseErrorTask
 * receives a list of these as the web service response body, and DatabaseErrorAdapter reads each
 * getter to fill one list row.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.dbErrors;

import java.math.BigDecimal;

public class DatabaseError {

    /**
     * Must be non-null by the time the row is drawn, because the adapter calls toString on it; the
     * same holds for incident.
     */
    private BigDecimal problemId;
    private String problemKey;
    /**
     * Kept as a string, so the adapter shows it exactly as received, with no date parsing or
     * formatting; lastIncTime works the same way.
     */
    private String firstIncTime;
    private String lastIncTime;
    private BigDecimal incident;

    public BigDecimal getProblemId() {
        return problemId;
    }

    public void setProblemId(BigDecimal problemId) {
        this.problemId = problemId;
    }

    public String getProblemKey() {
        return problemKey;
    }

    public void setProblemKey(String problemKey) {
        this.problemKey = problemKey;
    }

    public String getFirstIncTime() {
        return firstIncTime;
    }

    public void setFirstIncTime(String firstIncTime) {
        this.firstIncTime = firstIncTime;
    }

    public String getLastIncTime() {
        return lastIncTime;
    }

    public void setLastIncTime(String lastIncTime) {
        this.lastIncTime = lastIncTime;
    }

    public BigDecimal getIncident() {
        return incident;
    }

    public void setIncident(BigDecimal incident) {
        this.incident = incident;
    }
}
