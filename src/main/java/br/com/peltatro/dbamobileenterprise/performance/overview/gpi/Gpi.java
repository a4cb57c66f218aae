/*
 * Holds one sample read from the web service: an end-time string that GpiActivity uses as an x
 * label and a ratio that it plots as the y value.
 */
package br.com.peltatro.dbamobileenterprise.performance.overview.gpi;

import java.math.BigDecimal;

public class Gpi {

    private String endTime;
    private BigDecimal workPerDbWaitTimeRatio;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public BigDecimal getWorkPerDbWaitTimeRatio() {
        return workPerDbWaitTimeRatio;
    }

    public void setWorkPerDbWaitTimeRatio(BigDecimal workPerDbWaitTimeRatio) {
        this.workPerDbWaitTimeRatio = workPerDbWaitTimeRatio;
    }
}
