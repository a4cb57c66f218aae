/*
 * Holds one row of four plain properties (a name, a value and two percentages) with getters and
 * setters and no logic, and each field is null until its setter runs.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pathIoBufferedIo;

import java.math.BigDecimal;

/**
 * One row of the path IO / buffered IO report. The chart plots the rows by name.
 */
public class PathIoBufferedIo {

    private String name;
    private BigDecimal value;
    /**
     * The percentages are BigDecimal, and nothing here checks that they fall within 0 to 100.
     */
    private BigDecimal pctPhysical;
    private BigDecimal pctDirect;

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

    public BigDecimal getPctPhysical() {
        return pctPhysical;
    }

    public void setPctPhysical(BigDecimal pctPhysical) {
        this.pctPhysical = pctPhysical;
    }

    public BigDecimal getPctDirect() {
        return pctDirect;
    }

    public void setPctDirect(BigDecimal pctDirect) {
        this.pctDirect = pctDirect;
    }
}
