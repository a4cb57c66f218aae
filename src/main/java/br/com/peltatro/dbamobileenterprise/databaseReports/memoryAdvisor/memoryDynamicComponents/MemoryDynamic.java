/*
 * Builds one row of the dynamic memory component report: a component name, four sizes in megabytes
 * held as BigDecimal, and the last operation type as text. MemoryDynamicTask receives lists of
 * these from the web service call. MemoryDynamicAdapter reads every getter to fill one table row.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryDynamicComponents;

import java.math.BigDecimal;

public class MemoryDynamic {

    private String component;
    /**
     * The four size fields are turned into text with toString in the adapter, so each must be
     * non-null for a row to render. component and lastOperType go straight to setText.
     */
    private BigDecimal currentMb;
    private BigDecimal minMb;
    private BigDecimal maxMb;
    private BigDecimal userSetMb;
    private String lastOperType;

    public String getComponent() {
        return component;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public BigDecimal getCurrentMb() {
        return currentMb;
    }

    public void setCurrentMb(BigDecimal currentMb) {
        this.currentMb = currentMb;
    }

    public BigDecimal getMinMb() {
        return minMb;
    }

    public void setMinMb(BigDecimal minMb) {
        this.minMb = minMb;
    }

    public BigDecimal getMaxMb() {
        return maxMb;
    }

    public void setMaxMb(BigDecimal maxMb) {
        this.maxMb = maxMb;
    }

    public BigDecimal getUserSetMb() {
        return userSetMb;
    }

    public void setUserSetMb(BigDecimal userSetMb) {
        this.userSetMb = userSetMb;
    }

    public String getLastOperType() {
        return lastOperType;
    }

    public void setLastOperType(String lastOperType) {
        this.lastOperType = lastOperType;
    }
}
