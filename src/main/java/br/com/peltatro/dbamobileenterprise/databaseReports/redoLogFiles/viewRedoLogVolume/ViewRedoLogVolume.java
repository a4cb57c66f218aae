/*
 * Holds a day label with four numeric figures for that day as plain getter and setter fields; no
 * figure is derived from another.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogVolume;

import java.math.BigDecimal;

/**
 * Redo log volume of one day. value is shown in the Count column.
 */
public class ViewRedoLogVolume {

    /**
     * day is kept as text and is not parsed.
     */
    private String day;
    /**
     * value, min, max and dailyVolumeMb are independent BigDecimals; nothing here keeps value
     * between min and max or relates it to dailyVolumeMb.
     */
    private BigDecimal value;
    private BigDecimal min;
    private BigDecimal max;
    private BigDecimal dailyVolumeMb;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getMin() {
        return min;
    }

    public void setMin(BigDecimal min) {
        this.min = min;
    }

    public BigDecimal getMax() {
        return max;
    }

    public void setMax(BigDecimal max) {
        this.max = max;
    }

    public BigDecimal getDailyVolumeMb() {
        return dailyVolumeMb;
    }

    public void setDailyVolumeMb(BigDecimal dailyVolumeMb) {
        this.dailyVolumeMb = dailyVolumeMb;
    }
}
