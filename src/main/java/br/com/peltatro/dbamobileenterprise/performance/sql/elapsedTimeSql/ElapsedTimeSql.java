/*
 * Holds one SQL statement's identifier, child cursor number, elapsed time and text as a plain bean
 * that is filled through its setters and read back through its getters.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.elapsedTimeSql;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One SQL ordered by elapsed time. Serializable so it can travel as an intent extra to
 * DetalheElapsedTimeActivity.
 */
public class ElapsedTimeSql implements Serializable {

    /**
     * Intent extra key under which an instance is put and read back between screens.
     */
    public static final String ELAPSED_TIME_SQL = "elapsedTimeSql";

    private String sqlId;
    /**
     * childNumber and elapsedTime are BigDecimal objects, so either stays null until set.
     */
    private BigDecimal childNumber;
    private BigDecimal elapsedTime;
    private String sqlText;

    public String getSqlId() {
        return sqlId;
    }

    public void setSqlId(String sqlId) {
        this.sqlId = sqlId;
    }

    public BigDecimal getChildNumber() {
        return childNumber;
    }

    public void setChildNumber(BigDecimal childNumber) {
        this.childNumber = childNumber;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(BigDecimal elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getSqlText() {
        return sqlText;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }
}
