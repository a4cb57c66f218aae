/*
 * Holds one row of recovery-process data as received from the web service: a start time and an
 * item, both kept and shown as text, and a throughput figure in MB per second.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.recoveryProcess;

import java.math.BigDecimal;

/**
 * Armazena as informações de um recovery process
 */
public class RecoveryProcess {

    private String startTime;
    private String item;
    /**
     * May be null; the adapter then leaves the MB/Sec cell as the row layout defines it.
     */
    private BigDecimal mbSec;

    public RecoveryProcess() {
    }

    public RecoveryProcess(String startTime, String item, BigDecimal mbSec) {
        this.startTime = startTime;
        this.item = item;
        this.mbSec = mbSec;
    }


    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getItem() {
        return item;
    }

    public void setItem(String item) {
        this.item = item;
    }

    public BigDecimal getMbSec() {
        return mbSec;
    }

    public void setMbSec(BigDecimal mbSec) {
        this.mbSec = mbSec;
    }
}
