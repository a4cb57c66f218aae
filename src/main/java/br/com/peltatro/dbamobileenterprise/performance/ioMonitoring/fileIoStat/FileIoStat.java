/*
 * Holds the figures for one named entry: physical read and write counts and read and write times.
 * These are kept as BigDecimal so large values keep full precision. It is Serializable so the list
 * screen can pass a single record to the detail screen as an intent extra. All fields stay null
 * until their setters are called.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.fileIoStat;

import java.io.Serializable;
import java.math.BigDecimal;

public class FileIoStat implements Serializable {

    /**
     * Intent extra key, shared by FileIoStatActivity when sending and DetalheFileIoStatActivity
     * when reading.
     */
    public static final String FILE_IO_STAT = "fileIoStat";

    /** Propriedades **/
    private String name;

    private BigDecimal phyrds;

    private BigDecimal phywrts;

    private BigDecimal readTim;

    private BigDecimal writeTim;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPhyrds() {
        return phyrds;
    }

    public void setPhyrds(BigDecimal phyrds) {
        this.phyrds = phyrds;
    }

    public BigDecimal getPhywrts() {
        return phywrts;
    }

    public void setPhywrts(BigDecimal phywrts) {
        this.phywrts = phywrts;
    }

    public BigDecimal getReadTim() {
        return readTim;
    }

    public void setReadTim(BigDecimal readTim) {
        this.readTim = readTim;
    }

    public BigDecimal getWriteTim() {
        return writeTim;
    }

    public void setWriteTim(BigDecimal writeTim) {
        this.writeTim = writeTim;
    }
}
