/*
 * Holds one parameter as a name and a BigDecimal value, with plain getters and setters and no
 * logic, and both fields are null until set.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaUgaParameters;

import java.math.BigDecimal;

/**
 * One PGA/UGA parameter and its value.
 */
public class PgaUgaParameters {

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
