/*
 * Holds one running-job row as six text fields with plain getters and setters.
 * ViewAllRunningJobsTask receives a list of these from the web service call, and
 * ViewAllRunningJobsAdapter reads each one back to fill one list row.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewlAllRunningJobs;

public class ViewAllRunningJobs {

    private String owner;
    private String jobName;
    private String runningInstance;
    private String sessionId;
    private String slaveProcessId;
    /**
     * Kept as a String, so the adapter shows whatever text the service sent for elapsed time;
     * nothing here parses it as a duration.
     */
    private String elapsedTime;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getRunningInstance() {
        return runningInstance;
    }

    public void setRunningInstance(String runningInstance) {
        this.runningInstance = runningInstance;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getSlaveProcessId() {
        return slaveProcessId;
    }

    public void setSlaveProcessId(String slaveProcessId) {
        this.slaveProcessId = slaveProcessId;
    }

    public String getElapsedTime() {
        return elapsedTime;
    }

    public void setElapsedTime(String elapsedTime) {
        this.elapsedTime = elapsedTime;
    }
}
