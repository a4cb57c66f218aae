/*
 * Holds one owner and object pair with its wait quantity and percentage as plain getter and setter
 * fields, with no validation.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsBySegment;

import java.math.BigDecimal;

/**
 * One row of the waits by segment report.
 */
public class WaitsBySegment {

    private String owner;
    private String object;
    private BigDecimal quantity;
    /**
     * pct is stored as given; nothing here derives it from quantity or keeps it between 0 and 100.
     */
    private BigDecimal pct;

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public String getObject() {
        return object;
    }

    public void setObject(String object) {
        this.object = object;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getPct() {
        return pct;
    }

    public void setPct(BigDecimal pct) {
        this.pct = pct;
    }
}
