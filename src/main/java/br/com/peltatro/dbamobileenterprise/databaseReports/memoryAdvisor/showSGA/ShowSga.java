/*
 * Holds one memory area row, a name and its size in MB; a row named "Total Size" is listed but
 * left out of the pie chart.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.showSGA;

import java.math.BigDecimal;

public class ShowSga {
    private String name;
    private BigDecimal sizeMb;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getSizeMb() {
        return sizeMb;
    }

    public void setSizeMb(BigDecimal sizeMb) {
        this.sizeMb = sizeMb;
    }
}
