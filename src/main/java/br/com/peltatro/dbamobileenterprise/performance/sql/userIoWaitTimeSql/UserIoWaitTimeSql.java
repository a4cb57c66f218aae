/*
 * Plain holder for one row of the SQL timing table: a SQL id with CPU, wait, IO and total figures
 * as BigDecimal. It arrives in the list that UserIoWaitTimeSqlTask receives, and
 * UserIoWaitTimeSqlAdapter reads it by calling toString on each figure.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.userIoWaitTimeSql;

import java.math.BigDecimal;

public class UserIoWaitTimeSql {

    private String sqlId;
    private BigDecimal cpu;
    private BigDecimal wait;
    private BigDecimal io;
    private BigDecimal total;

    public String getSqlId() {
        return sqlId;
    }

    public void setSqlId(String sqlId) {
        this.sqlId = sqlId;
    }

    public BigDecimal getCpu() {
        return cpu;
    }

    public void setCpu(BigDecimal cpu) {
        this.cpu = cpu;
    }

    public BigDecimal getWait() {
        return wait;
    }

    public void setWait(BigDecimal wait) {
        this.wait = wait;
    }

    public BigDecimal getIo() {
        return io;
    }

    public void setIo(BigDecimal io) {
        this.io = io;
    }

    public BigDecimal getTotal() {
        return total;
    }

    public void setTotal(BigDecimal total) {
        this.total = total;
    }
}
