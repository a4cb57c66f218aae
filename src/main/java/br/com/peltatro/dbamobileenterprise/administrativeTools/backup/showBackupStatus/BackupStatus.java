/*
 * Carries one backup job as mutable fields, each with a plain getter and setter and no validation
 * or derived values. The numeric columns, including the session key, are BigDecimal, while the
 * start and end times are kept as text.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.backup.showBackupStatus;

import java.math.BigDecimal;

/**
 * One backup job as returned by getBackupStatus.
 */
public class BackupStatus {

    private BigDecimal sessionKey;
    private String inputType;
    private String status;
    /**
     * Stored as given. This class does no conversion between this value and hours, start time or
     * end time, so they can disagree if they are set independently.
     */
    private BigDecimal outputSizeMb;
    private String startTime;
    private String endTime;
    private BigDecimal hours;

    public BigDecimal getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(BigDecimal sessionKey) {
        this.sessionKey = sessionKey;
    }

    public String getInputType() {
        return inputType;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getOutputSizeMb() {
        return outputSizeMb;
    }

    public void setOutputSizeMb(BigDecimal outputSizeMb) {
        this.outputSizeMb = outputSizeMb;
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

    public BigDecimal getHours() {
        return hours;
    }

    public void setHours(BigDecimal hours) {
        this.hours = hours;
    }
}
