/*
 * Holds one failed backup job as plain mutable state: every field starts null and is filled only
 * through its setter, and each getter returns exactly what was last set. Times and status stay as
 * text, so no date parsing or formatting happens here, while the two byte counts and the elapsed
 * time are BigDecimal so their values are kept without rounding.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.backup.lastBackupErrors;

import java.math.BigDecimal;

/**
 * One failed backup job as returned by getLastBackupError. The byte counts and the elapsed
 * seconds are numbers.
 */
public class LastBackupError {

    private String inputType;
    private String startTime;
    private String endTime;
    /**
     * Null until set, so a caller formatting it must check first, because calling toString on null
     * throws.
     */
    private BigDecimal inputBytes;
    private BigDecimal outputBytes;
    private BigDecimal elapsedTime;
    private String status;

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public BigDecimal getInputBytes() {
        return inputBytes;
    }

    public void setInputBytes(BigDecimal inputBytes) {
        this.inputBytes = inputBytes;
    }

    public BigDecimal getOutputBytes() {
        return outputBytes;
    }

    public void setOutputBytes(BigDecimal outputBytes) {
        this.outputBytes = outputBytes;
    }

    public BigDecimal getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(BigDecimal elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
