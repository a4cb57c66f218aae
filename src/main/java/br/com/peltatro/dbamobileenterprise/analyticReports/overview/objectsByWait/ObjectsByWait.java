package br.com.peltatro.dbamobileenterprise.analyticReports.overview.objectsByWait;

import java.math.BigDecimal;

/**
 * One object and its average wait, a slice of the objects by wait pie.
 */
public class ObjectsByWait {

    private String name;
    private BigDecimal avgWait;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getAvgWait() {
        return avgWait;
    }

    public void setAvgWait(BigDecimal avgWait) {
        this.avgWait = avgWait;
    }
}
