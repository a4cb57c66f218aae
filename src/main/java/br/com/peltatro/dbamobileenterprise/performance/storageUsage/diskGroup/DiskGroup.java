/*
 * Holds the storage figures of one disk group. DiskGroupTask receives these objects as the body of
 * its Retrofit call, and the objects travel between the two activities as intent extras. Every
 * field except the name is a BigDecimal, and any field may be null because the setters perform no
 * checks.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.diskGroup;

import java.io.Serializable;
import java.math.BigDecimal;

public class DiskGroup implements Serializable {

    /**
     * This is the intent extra key. DiskGroupActivity stores the tapped group under it, and
     * DetalheDiskGroupActivity reads the group back with it.
     */
    public static String DISK_GROUP = "diskGroup";

    /**
     * The class is passed as a Serializable extra, so every field must stay serializable. String
     * and BigDecimal are both serializable, but a field of a non-serializable type would make
     * writing the extra throw.
     */
    private String name;
    private BigDecimal totalGb;
    private BigDecimal activeDisks;
    private BigDecimal reads1k;
    private BigDecimal writes1k;
    private BigDecimal readTime;
    private BigDecimal writeTime;
    private BigDecimal avgReadMs;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getTotalGb() {
        return totalGb;
    }

    public void setTotalGb(BigDecimal totalGb) {
        this.totalGb = totalGb;
    }

    public BigDecimal getActiveDisks() {
        return activeDisks;
    }

    public void setActiveDisks(BigDecimal activeDisks) {
        this.activeDisks = activeDisks;
    }

    public BigDecimal getReads1k() {
        return reads1k;
    }

    public void setReads1k(BigDecimal reads1k) {
        this.reads1k = reads1k;
    }

    public BigDecimal getWrites1k() {
        return writes1k;
    }

    public void setWrites1k(BigDecimal writes1k) {
        this.writes1k = writes1k;
    }

    public BigDecimal getReadTime() {
        return readTime;
    }

    public void setReadTime(BigDecimal readTime) {
        this.readTime = readTime;
    }

    public BigDecimal getWriteTime() {
        return writeTime;
    }

    public void setWriteTime(BigDecimal writeTime) {
        this.writeTime = writeTime;
    }

    public BigDecimal getAvgReadMs() {
        return avgReadMs;
    }

    public void setAvgReadMs(BigDecimal avgReadMs) {
        this.avgReadMs = avgReadMs;
    }
}
