/*
 * Holds one metric name with its minimum, average and maximum as plain getter and setter fields;
 * nothing is computed.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.responseTimeMetric;

import java.math.BigDecimal;

/**
 * Minimum, average and maximum of one response time metric.
 */
public class ResponseTimeMetric {

    private String metricName;
    /**
     * The three BigDecimals are independent; no check keeps minimum at or below average and
     * average at or below maximum, and any may be null until set.
     */
    private BigDecimal minimum;
    private BigDecimal average;
    private BigDecimal maximum;

    public String getMetricName() {
        return metricName;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public BigDecimal getMinimum() {
        return minimum;
    }

    public void setMinimum(BigDecimal minimum) {
        this.minimum = minimum;
    }

    public BigDecimal getAverage() {
        return average;
    }

    public void setAverage(BigDecimal average) {
        this.average = average;
    }

    public BigDecimal getMaximum() {
        return maximum;
    }

    public void setMaximum(BigDecimal maximum) {
        this.maximum = maximum;
    }
}
