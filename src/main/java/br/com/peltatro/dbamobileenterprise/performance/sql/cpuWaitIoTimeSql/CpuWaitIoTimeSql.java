/*
 * Holds one session's row from the web service call in CpuWaitIoTimeSqlTask: session id and
 * serial, user id, program name, and cpu, waiting, io and total figures. It is Serializable so
 * CpuWaitIoTimeSqlActivity can send a tapped row to DetalheCpuWaitIoTimeActivity as an Intent
 * extra under CPU_WAIT_IO_TIME_SQL.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuWaitIoTimeSql;

import java.io.Serializable;
import java.math.BigDecimal;

public class CpuWaitIoTimeSql implements Serializable {

    /**
     * Extra key shared by the list screen that puts the object and the detail screen that reads
     * it.
     */
    public static String CPU_WAIT_IO_TIME_SQL = "cpuWaitIoTimeSql";

    /**
     * CpuWaitIoTimeSqlAdapter calls toString on sessionId, sessionSerial and userId, so every row
     * shown there needs all three set.
     */
    private BigDecimal sessionId;
    private BigDecimal sessionSerial;
    private BigDecimal userId;
    private String program;
    private BigDecimal cpu;
    private BigDecimal waiting;
    private BigDecimal io;
    private BigDecimal total;


    public BigDecimal getSessionId() {
        return sessionId;
    }

    public void setSessionId(BigDecimal sessionId) {
        this.sessionId = sessionId;
    }

    public BigDecimal getSessionSerial() {
        return sessionSerial;
    }

    public void setSessionSerial(BigDecimal sessionSerial) {
        this.sessionSerial = sessionSerial;
    }

    public BigDecimal getUserId() {
        return userId;
    }

    public void setUserId(BigDecimal userId) {
        this.userId = userId;
    }

    public String getProgram() {
        return program;
    }

    public void setProgram(String program) {
        this.program = program;
    }

    public BigDecimal getCpu() {
        return cpu;
    }

    public void setCpu(BigDecimal cpu) {
        this.cpu = cpu;
    }

    public BigDecimal getWaiting() {
        return waiting;
    }

    public void setWaiting(BigDecimal waiting) {
        this.waiting = waiting;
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
