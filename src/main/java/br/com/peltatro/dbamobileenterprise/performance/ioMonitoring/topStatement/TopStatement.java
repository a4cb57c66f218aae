/*
 * Serializable record for one statement in the top-statement listing: SQL id, SQL text and three
 * BigDecimal timings. It is serializable so the list screen can pass a single instance to the
 * detail screen inside an Intent extra.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.topStatement;

import java.io.Serializable;
import java.math.BigDecimal;

public class TopStatement implements Serializable{

    /**
     * Extra key shared by TopStatementActivity, which puts the object, and
     * DetalheTopStatementActivity, which reads it. Both must use this same constant.
     */
    public static final String TOP_STATEMENT = "topStatement";
    private String sqlId;
    private String sqlText;
    private BigDecimal elapsedTime;
    private BigDecimal cpuTime;
    private BigDecimal userIoWaitTime;

    public String getSqlId() {
        return sqlId;
    }

    public void setSqlId(String sqlId) {
        this.sqlId = sqlId;
    }

    public String getSqlText() {
        return sqlText;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(BigDecimal elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public BigDecimal getCpuTime() {
        return cpuTime;
    }

    public void setCpuTime(BigDecimal cpuTime) {
        this.cpuTime = cpuTime;
    }

    public BigDecimal getUserIoWaitTime() {
        return userIoWaitTime;
    }

    public void setUserIoWaitTime(BigDecimal userIoWaitTime) {
        this.userIoWaitTime = userIoWaitTime;
    }
}
