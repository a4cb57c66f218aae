/*
 * Holds one row of the database wait class report: a wait class, the hour it was sampled and the
 * total wait time for it, as filled from the web service response.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseWaitclass;

import java.math.BigDecimal;

public class DatabaseWaitClass {

    private String sampleHour;

    /**
     * The chart reads this with floatValue(), so every row given to the chart needs a non-null
     * value here.
     */
    private BigDecimal totalWaitTime;

    private String waitClass;

    public String getSampleHour() {
        return sampleHour;
    }

    public void setSampleHour(String sampleHour) {
        this.sampleHour = sampleHour;
    }

    public String getWaitClass() {
        return waitClass;
    }

    public void setWaitClass(String waitClass) {
        this.waitClass = waitClass;
    }

    public BigDecimal getTotalWaitTime() {
        return totalWaitTime;
    }

    public void setTotalWaitTime(BigDecimal totalWaitTime) {
        this.totalWaitTime = totalWaitTime;
    }
}
