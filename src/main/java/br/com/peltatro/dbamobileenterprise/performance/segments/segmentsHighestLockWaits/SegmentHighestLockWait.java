/*
 * Holds one row of the segments-with-most-row-lock-waits report, as the web service response body
 * delivers it: a segment name, a row lock wait count and a percentage. The task reads these rows
 * and the adapter displays them.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsHighestLockWaits;

import java.math.BigDecimal;

public class SegmentHighestLockWait {

    private String name;
    /**
     * Must be non-null when the row is displayed, because the adapter calls toString on it.
     */
    private BigDecimal rowLockWaits;
    private BigDecimal pct;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getRowLockWaits() {
        return rowLockWaits;
    }

    public void setRowLockWaits(BigDecimal rowLockWaits) {
        this.rowLockWaits = rowLockWaits;
    }

    public BigDecimal getPct() {
        return pct;
    }

    public void setPct(BigDecimal pct) {
        this.pct = pct;
    }
}
