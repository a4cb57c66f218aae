/*
 * Holds one statistic's name, value, unit and computed time as four plain strings with getters and
 * setters.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.statisticsDataguard;

/**
 * One Data Guard statistic of the standby database.
 */
public class StatisticsDataguard {

    private String name;
    /**
     * value stays text alongside unit, so no numeric conversion or unit scaling happens here;
     * timeComputed is not parsed as a date either.
     */
    private String value;
    private String unit;
    private String timeComputed;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTimeComputed() {
        return timeComputed;
    }

    public void setTimeComputed(String timeComputed) {
        this.timeComputed = timeComputed;
    }
}
