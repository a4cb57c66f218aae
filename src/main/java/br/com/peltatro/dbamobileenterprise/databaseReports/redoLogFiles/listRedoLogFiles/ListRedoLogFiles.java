/*
 * Holds one row of the redo log file report: a member string plus four BigDecimal values for
 * group, thread, size in MB and sequence. Each has a plain getter and setter. The task builds a
 * list of these from the web service response, and the adapter reads them back into table cells.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.listRedoLogFiles;

import java.math.BigDecimal;

public class ListRedoLogFiles {

    private String member;
    private BigDecimal group;
    private BigDecimal thread;
    private BigDecimal sizeMb;
    private BigDecimal sequence;

    public String getMember() {
        return member;
    }

    public void setMember(String member) {
        this.member = member;
    }

    public BigDecimal getGroup() {
        return group;
    }

    public void setGroup(BigDecimal group) {
        this.group = group;
    }

    public BigDecimal getThread() {
        return thread;
    }

    public void setThread(BigDecimal thread) {
        this.thread = thread;
    }

    public BigDecimal getSizeMb() {
        return sizeMb;
    }

    public void setSizeMb(BigDecimal sizeMb) {
        this.sizeMb = sizeMb;
    }

    public BigDecimal getSequence() {
        return sequence;
    }

    public void setSequence(BigDecimal sequence) {
        this.sequence = sequence;
    }
}
