/*
 * Holds one row of the standby gap check: a thread number, its last received and applied sequence
 * values, their difference and a reset-logs change value, all as BigDecimal. CheckingGapTask
 * receives a list of these from the web service call. The activity charts received against
 * applied, and the adapter prints all five values in each row.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.checkingGap;

import java.math.BigDecimal;

public class CheckingGap {

    private BigDecimal thread;
    private BigDecimal received;
    private BigDecimal applied;
    /**
     * Stored as supplied; nothing here computes it from received and applied, so it need not equal
     * their gap.
     */
    private BigDecimal difference;
    private BigDecimal resetLogsChange;

    public CheckingGap() {
    }

    public CheckingGap(BigDecimal thread, BigDecimal received, BigDecimal applied, BigDecimal difference, BigDecimal resetLogsChange) {
        this.thread = thread;
        this.received = received;
        this.applied = applied;
        this.difference = difference;
        this.resetLogsChange = resetLogsChange;
    }

    public BigDecimal getThread() {
        return thread;
    }

    public void setThread(BigDecimal thread) {
        this.thread = thread;
    }

    public BigDecimal getDifference() {
        return difference;
    }

    public void setDifference(BigDecimal difference) {
        this.difference = difference;
    }

    public BigDecimal getResetLogsChange() {
        return resetLogsChange;
    }

    public void setResetLogsChange(BigDecimal resetLogsChange) {
        this.resetLogsChange = resetLogsChange;
    }

    public BigDecimal getReceived() {
        return received;
    }

    public void setReceived(BigDecimal received) {
        this.received = received;
    }

    public BigDecimal getApplied() {
        return applied;
    }

    public void setApplied(BigDecimal applied) {
        this.applied = applied;
    }
}
