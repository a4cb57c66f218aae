package br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseSysStat;

import java.math.BigDecimal;

/**
 * One database system statistic, a bar of the system statistics chart.
 */
public class DbSysStat {

    private String name;
    private BigDecimal value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
