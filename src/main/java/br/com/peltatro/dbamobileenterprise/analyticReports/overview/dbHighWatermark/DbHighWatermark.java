/*
 * Holds one record of five values (a name, a version, two numeric values and a description) with
 * plain getters and setters and no logic of its own. Every field is a String or BigDecimal, both
 * Serializable, so default Java serialization carries the whole object intact.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbHighWatermark;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One high-water mark of the database. Serializable so it can travel as an intent extra to the
 * detail screen.
 */
public class DbHighWatermark implements Serializable {

    /**
     * No field has a default: each stays null until its setter runs, and the setters store the
     * given reference unchanged.
     */
    private String name;
    private String version;
    private BigDecimal highwater;
    private BigDecimal lastValue;
    private String description;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public BigDecimal getHighwater() {
        return highwater;
    }

    public void setHighwater(BigDecimal highwater) {
        this.highwater = highwater;
    }

    public BigDecimal getLastValue() {
        return lastValue;
    }

    public void setLastValue(BigDecimal lastValue) {
        this.lastValue = lastValue;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
