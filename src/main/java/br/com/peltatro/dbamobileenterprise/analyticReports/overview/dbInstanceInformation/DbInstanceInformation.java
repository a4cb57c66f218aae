/*
 * Holds one instance record as seven plain properties with getters and setters and no logic. All
 * fields are String or BigDecimal, both Serializable, so default Java serialization carries the
 * whole object, and each field is null until its setter runs.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbInstanceInformation;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One database instance. Serializable so it can travel as an intent extra to the detail screen.
 */
public class DbInstanceInformation implements Serializable {

    /**
     * The two numeric identifiers are BigDecimal, so they hold any numeric value without rounding
     * or overflow.
     */
    private BigDecimal dbId;
    private BigDecimal instanceNumber;
    private String instanceName;
    private String hostName;
    private String version;
    /**
     * The startup time is plain text, and nothing here parses it or checks its format.
     */
    private String startupTime;
    /**
     * Kept as a String rather than a boolean, so whatever text it is given is stored and returned
     * as is.
     */
    private String dbInRac;

    public BigDecimal getDbId() {
        return dbId;
    }

    public void setDbId(BigDecimal dbId) {
        this.dbId = dbId;
    }

    public BigDecimal getInstanceNumber() {
        return instanceNumber;
    }

    public void setInstanceNumber(BigDecimal instanceNumber) {
        this.instanceNumber = instanceNumber;
    }

    public String getInstanceName() {
        return instanceName;
    }

    public void setInstanceName(String instanceName) {
        this.instanceName = instanceName;
    }

    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getStartupTime() {
        return startupTime;
    }

    public void setStartupTime(String startupTime) {
        this.startupTime = startupTime;
    }

    public String getDbInRac() {
        return dbInRac;
    }

    public void setDbInRac(String dbInRac) {
        this.dbInRac = dbInRac;
    }
}
