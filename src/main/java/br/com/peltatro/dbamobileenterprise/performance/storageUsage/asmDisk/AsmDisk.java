/*
 * Holds one ASM disk's figures: a path, a total size in MB, and five BigDecimal measures of read
 * time, IO amounts and percentages. It is Serializable so AsmDiskActivity can put a chosen disk
 * into an Intent and DetalheAsmDiskActivity can read it back.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmDisk;

import java.io.Serializable;
import java.math.BigDecimal;

public class AsmDisk implements Serializable {

    /**
     * Extra key used by both activities; the sender and the receiver must use this same name for
     * the disk to be found in the intent.
     */
    public static String ASM_DISK = "asmDisk";
    private String diskPath;
    private BigDecimal totalMb;
    private BigDecimal avgReadMs;
    private BigDecimal io1k;
    private BigDecimal ioSecs;
    private BigDecimal pctIo;
    private BigDecimal pctTime;

    public String getDiskPath() {
        return diskPath;
    }

    public void setDiskPath(String diskPath) {
        this.diskPath = diskPath;
    }

    public BigDecimal getTotalMb() {
        return totalMb;
    }

    public void setTotalMb(BigDecimal totalMb) {
        this.totalMb = totalMb;
    }

    public BigDecimal getAvgReadMs() {
        return avgReadMs;
    }

    public void setAvgReadMs(BigDecimal avgReadMs) {
        this.avgReadMs = avgReadMs;
    }

    public BigDecimal getIo1k() {
        return io1k;
    }

    public void setIo1k(BigDecimal io1k) {
        this.io1k = io1k;
    }

    public BigDecimal getIoSecs() {
        return ioSecs;
    }

    public void setIoSecs(BigDecimal ioSecs) {
        this.ioSecs = ioSecs;
    }

    public BigDecimal getPctIo() {
        return pctIo;
    }

    public void setPctIo(BigDecimal pctIo) {
        this.pctIo = pctIo;
    }

    public BigDecimal getPctTime() {
        return pctTime;
    }

    public void setPctTime(BigDecimal pctTime) {
        this.pctTime = pctTime;
    }
}
