package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments;

import java.math.BigDecimal;

/**
 * One row of the number of segments report: a name and its segment count.
 */
public class NumberSegment {

    private String name;
    private BigDecimal count;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }
}
