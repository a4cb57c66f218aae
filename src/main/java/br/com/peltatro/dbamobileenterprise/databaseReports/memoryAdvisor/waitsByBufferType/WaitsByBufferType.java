/*
 * Holds one row of the waits-by-buffer-type report: a class name plus quantity, time and
 * percentage as BigDecimal. Rows arrive in the list body of WaitsByBufferTypeTask's call and are
 * read by WaitsByBufferTypeAdapter.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsByBufferType;

import java.math.BigDecimal;

public class WaitsByBufferType {

    private String className;
    private BigDecimal quantity;
    private BigDecimal time;
    /**
     * Shown with "%" appended, so a value of 12.5 appears as 12.5%.
     */
    private BigDecimal pct;

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public BigDecimal getQuantity() {
        return quantity;
    }

    public void setQuantity(BigDecimal quantity) {
        this.quantity = quantity;
    }

    public BigDecimal getTime() {
        return time;
    }

    public void setTime(BigDecimal time) {
        this.time = time;
    }

    public BigDecimal getPct() {
        return pct;
    }

    public void setPct(BigDecimal pct) {
        this.pct = pct;
    }
}
