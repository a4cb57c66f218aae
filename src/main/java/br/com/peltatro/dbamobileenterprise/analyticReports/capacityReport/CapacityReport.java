/*
 * One capacity report sample: an end time label, the instance it belongs to and a measured value,
 * set and read through plain accessors with no checks.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport;

import java.math.BigDecimal;

public class CapacityReport {

    /**
     * Samples with equal end time strings share one X position on the charts.
     */
    private String endTime;
    private BigDecimal instanceNumber;
    /**
     * The charts call floatValue on this, so it must not be null there.
     */
    private BigDecimal value;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public BigDecimal getInstanceNumber() {
        return instanceNumber;
    }

    public void setInstanceNumber(BigDecimal instanceNumber) {
        this.instanceNumber = instanceNumber;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
