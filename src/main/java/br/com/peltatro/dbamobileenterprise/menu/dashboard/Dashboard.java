/*
 * Holds one snapshot of database instance details for the dashboard panel. DashboardTask fills it
 * from the web service response body and hands it to the menu activity. It is a plain bean of
 * nullable fields with getters and setters and no validation. Being Serializable lets it travel in
 * an Intent or a Bundle.
 */
package br.com.peltatro.dbamobileenterprise.menu.dashboard;

import java.io.Serializable;
import java.math.BigDecimal;

public class Dashboard implements Serializable {

    private String host;
    private String instance;
    private String version;
    /**
     * The only numeric field. BigDecimal keeps whatever precision the response gives instead of
     * narrowing it to an int, while size and start time stay as strings.
     */
    private BigDecimal instanceNumber;
    private String status;
    private String archiveLogMode;
    private String databaseSize;
    private String started;

    /**
     * Static, so it belongs to the class rather than to any snapshot and is not written out when
     * an instance is serialized.
     */
    public static String DB_NAME = "dbName";

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getInstance() {
        return instance;
    }

    public void setInstance(String instance) {
        this.instance = instance;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public BigDecimal getInstanceNumber() {
        return instanceNumber;
    }

    public void setInstanceNumber(BigDecimal instanceNumber) {
        this.instanceNumber = instanceNumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getArchiveLogMode() {
        return archiveLogMode;
    }

    public void setArchiveLogMode(String archiveLogMode) {
        this.archiveLogMode = archiveLogMode;
    }

    public String getDatabaseSize() {
        return databaseSize;
    }

    public void setDatabaseSize(String databaseSize) {
        this.databaseSize = databaseSize;
    }

    public String getStarted() {
        return started;
    }

    public void setStarted(String started) {
        this.started = started;
    }
}
