/*
 * Holds a day label with a count and a minimum and maximum value as plain getter and setter
 * fields; nothing is computed or checked.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogSwitch;

import java.math.BigDecimal;

/**
 * Redo log switches of one day.
 */
public class ViewRedoLogSwitch {

    /**
     * day is plain text, not a date type, so it is neither parsed nor validated here.
     */
    private String day;
    private BigDecimal count;
    private BigDecimal min;
    private BigDecimal max;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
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
}
