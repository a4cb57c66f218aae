/*
 * Stores one job log entry as mutable fields: a BigDecimal log id and seven text fields, all null
 * until set. Every field is a String or BigDecimal, both serializable, so default Java
 * serialization writes the whole entry as it is. No serialVersionUID is declared, so the JVM
 * derives one from the class shape, and adding or changing fields changes that derived id.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One log entry of a scheduled job, as returned by getScheduledJobsLogs. Serializable so a tapped
 * row can go to the detail screen as the "scheduledJobsLog" extra.
 */
public class ScheduledJobsLogs implements Serializable {

    private BigDecimal logId;
    private String jobName;
    private String jobClass;
    private String operation;
    /**
     * Run duration is kept as text, so it can't be used in arithmetic without parsing.
     */
    private String runDuration;
    private String logDate;
    private String status;
    private String additionalInfo;

    public BigDecimal getLogId() {
        return logId;
    }

    public void setLogId(BigDecimal logId) {
        this.logId = logId;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getJobClass() {
        return jobClass;
    }

    public void setJobClass(String jobClass) {
        this.jobClass = jobClass;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getRunDuration() {
        return runDuration;
    }

    public void setRunDuration(String runDuration) {
        this.runDuration = runDuration;
    }

    public String getLogDate() {
        return logDate;
    }

    public void setLogDate(String logDate) {
        this.logDate = logDate;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }
}
