/*
 * Serializable holder for one row of the SQL work-area report. The task receives these as a list
 * from the web service, and SqlWorkAreaActivity passes one whole row to DetalheWorkareaActivity as
 * an intent extra. Seconds is kept as a BigDecimal and every other column as text.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sqlWorkarea;

import java.io.Serializable;
import java.math.BigDecimal;

public class SqlWorkArea implements Serializable {

    /**
     * Intent-extra key shared by both screens: SqlWorkAreaActivity writes the row under it and
     * DetalheWorkareaActivity reads it back with the same field.
     */
    public static String SQL_WORKAREA = "sqlWorkarea";

    private String sqlIdChild;
    /**
     * SqlWorkAreaAdapter calls toString on this value without a null check, so every row shown
     * must carry a value.
     */
    private BigDecimal seconds;
    private String operation;
    private String lastExec;
    private String o1m;
    /**
     * Shown in the list row and again in full on the detail screen.
     */
    private String sqlText;

    public String getSqlIdChild() {
        return sqlIdChild;
    }

    public void setSqlIdChild(String sqlIdChild) {
        this.sqlIdChild = sqlIdChild;
    }

    public BigDecimal getSeconds() {
        return seconds;
    }

    public void setSeconds(BigDecimal seconds) {
        this.seconds = seconds;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getLastExec() {
        return lastExec;
    }

    public void setLastExec(String lastExec) {
        this.lastExec = lastExec;
    }

    public String getO1m() {
        return o1m;
    }

    public void setO1m(String o1m) {
        this.o1m = o1m;
    }

    public String getSqlText() {
        return sqlText;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }
}
