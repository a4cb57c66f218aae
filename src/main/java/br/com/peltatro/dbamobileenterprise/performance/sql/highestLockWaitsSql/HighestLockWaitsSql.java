/*
 * Holds one row of the highest-lock-waits result: a ranking, the SQL text and three
 * application-time figures stored as BigDecimal. It is Serializable, so a tapped record can travel
 * in an intent extra to the detail screen.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.highestLockWaitsSql;

import java.io.Serializable;
import java.math.BigDecimal;

public class HighestLockWaitsSql implements Serializable {

    /**
     * Extra key shared by the list activity, which puts a record under it, and the detail
     * activity, which reads the record back.
     */
    public static String HIGHEST_LOCK_WAIT_SQL = "highestLockWaitSql";

    private BigDecimal ranking;
    private String sqlText;
    private BigDecimal appTimeMs;
    private BigDecimal appTimePct;
    private BigDecimal pctOfAppTime;

    public BigDecimal getRanking() {
        return ranking;
    }

    public void setRanking(BigDecimal ranking) {
        this.ranking = ranking;
    }

    public String getSqlText() {
        return sqlText;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }

    public BigDecimal getAppTimeMs() {
        return appTimeMs;
    }

    public void setAppTimeMs(BigDecimal appTimeMs) {
        this.appTimeMs = appTimeMs;
    }

    public BigDecimal getAppTimePct() {
        return appTimePct;
    }

    public void setAppTimePct(BigDecimal appTimePct) {
        this.appTimePct = appTimePct;
    }

    public BigDecimal getPctOfAppTime() {
        return pctOfAppTime;
    }

    public void setPctOfAppTime(BigDecimal pctOfAppTime) {
        this.pctOfAppTime = pctOfAppTime;
    }
}
