/*
 * Carries one row of process status: a process name, a status text and four BigDecimal counters
 * named thread, sequence, block and blocks. CheckingMrpRfsTask receives lists of these rows from
 * the web service, and CheckingMrpRfsAdapter shows each field in one column of a list row.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.checkingMrpRfs;

import java.math.BigDecimal;

public class CheckingMrpRfs {
    private String process;
    private String status;
    /**
     * The four BigDecimal fields may be null. The adapter skips setting a column's text when its
     * value is null.
     */
    private BigDecimal thread;
    private BigDecimal sequence;
    private BigDecimal block;
    private BigDecimal blocks;


    public CheckingMrpRfs(String process, String status, BigDecimal thread, BigDecimal sequence, BigDecimal block, BigDecimal blocks) {
        this.process = process;
        this.status = status;
        this.thread = thread;
        this.sequence = sequence;
        this.block = block;
        this.blocks = blocks;
    }

    /**
     * Leaves every field null until the setters are called.
     */
    public CheckingMrpRfs() {
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public BigDecimal getThread() {
        return thread;
    }

    public void setThread(BigDecimal thread) {
        this.thread = thread;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal sequence) {
        this.sequence = sequence;
    }

    public BigDecimal getBlock() {
        return block;
    }

    public void setBlock(BigDecimal block) {
        this.block = block;
    }

    public BigDecimal getBlocks() {
        return blocks;
    }

    public void setBlocks(BigDecimal blocks) {
        this.blocks = blocks;
    }


}
