/*
 * Holds one row of SQL statistics received from the web service call in CpuTimeSqlTask: the
 * statement text plus its CPU time, elapsed time, disk reads, buffer gets and rows processed.
 * Being Serializable lets CpuTimeSqlActivity pass a single instance as an Intent extra to
 * DetalheCpuTimeActivity, which reads it back under the CPU_TIME_SQL key.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuTimeSql;

import java.io.Serializable;
import java.math.BigDecimal;

public class CpuTimeSql implements Serializable {

    /**
     * Intent extra key shared by sender and receiver; if either side used a different key,
     * getSerializableExtra would return null.
     */
    public static String CPU_TIME_SQL = "cpuTimeSql";

    private BigDecimal cpuTime;
    private BigDecimal elapsedTime;
    private BigDecimal diskReads;
    private BigDecimal bufferGets;
    private BigDecimal rowsProcessed;
    private String sqlText;

    public String getSqlText() {
        return sqlText;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }

    public BigDecimal getCpuTime() {
        return cpuTime;
    }

    public void setCpuTime(BigDecimal cpuTime) {
        this.cpuTime = cpuTime;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(BigDecimal elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public BigDecimal getDiskReads() {
        return diskReads;
    }

    public void setDiskReads(BigDecimal diskReads) {
        this.diskReads = diskReads;
    }

    public BigDecimal getBufferGets() {
        return bufferGets;
    }

    public void setBufferGets(BigDecimal bufferGets) {
        this.bufferGets = bufferGets;
    }

    public BigDecimal getRowsProcessed() {
        return rowsProcessed;
    }

    public void setRowsProcessed(BigDecimal rowsProcessed) {
        this.rowsProcessed = rowsProcessed;
    }
}
