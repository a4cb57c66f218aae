/*
 * Holds one control-file record section as seven plain properties with getters and setters and no
 * logic. Its fields are a String and BigDecimals, all Serializable, so default Java serialization
 * carries the whole object, and each field is null until it is set.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One record section of the control file, as sent by dba/controlFiles/records. It is
 * Serializable so the detail screen can receive it as an Intent extra.
 */
public class ControlFile implements Serializable {

    /**
     * A shared text that other classes can refer to wherever they need one agreed name for this
     * object.
     */
    public static String CONTROL_FILE = "controlFile";

    private String type;
    /**
     * Sizes, counts and indexes are BigDecimal, so large values keep every digit.
     */
    private BigDecimal recordSize;
    private BigDecimal recordsTotal;
    private BigDecimal recordsUsed;
    private BigDecimal firstIndex;
    private BigDecimal lastIndex;
    private BigDecimal lastRecId;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public BigDecimal getRecordSize() {
        return recordSize;
    }

    public void setRecordSize(BigDecimal recordSize) {
        this.recordSize = recordSize;
    }

    public BigDecimal getRecordsTotal() {
        return recordsTotal;
    }

    public void setRecordsTotal(BigDecimal recordsTotal) {
        this.recordsTotal = recordsTotal;
    }

    public BigDecimal getRecordsUsed() {
        return recordsUsed;
    }

    public void setRecordsUsed(BigDecimal recordsUsed) {
        this.recordsUsed = recordsUsed;
    }

    public BigDecimal getFirstIndex() {
        return firstIndex;
    }

    public void setFirstIndex(BigDecimal firstIndex) {
        this.firstIndex = firstIndex;
    }

    public BigDecimal getLastIndex() {
        return lastIndex;
    }

    public void setLastIndex(BigDecimal lastIndex) {
        this.lastIndex = lastIndex;
    }

    public BigDecimal getLastRecId() {
        return lastRecId;
    }

    public void setLastRecId(BigDecimal lastRecId) {
        this.lastRecId = lastRecId;
    }
}
