/*
 * Plain data holder for one operating system statistic row: the instance it belongs to, the
 * statistic's name and its value. It is filled through setters and read through getters.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.osStat;

import java.math.BigDecimal;

/**
 * Classe usada para representar as estatisticas do sistema.
 */
public class OsStat {

    private BigDecimal instanceNumber;
    private String statName;
    private BigDecimal value;

    public BigDecimal getInstanceNumber() {
        return instanceNumber;
    }

    public void setInstanceNumber(BigDecimal instanceNumber) {
        this.instanceNumber = instanceNumber;
    }

    public String getStatName() {
        return statName;
    }

    public void setStatName(String statName) {
        this.statName = statName;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }
}
