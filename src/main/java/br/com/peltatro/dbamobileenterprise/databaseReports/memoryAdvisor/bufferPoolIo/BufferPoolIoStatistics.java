/*
 * Carries one buffer pool row of the report: a name and six BigDecimal figures. Going by the
 * screen's header, these are block size, current and previous size, db gets, consistent gets and
 * physical reads. Instances arrive in the list the web service returns and are read by
 * BufferPoolIoAdapter for display.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.bufferPoolIo;

import java.math.BigDecimal;

public class BufferPoolIoStatistics {

    private String name;
    /**
     * Shown under the "Block Size KB" header label.
     */
    private BigDecimal blockSizeKb;
    /**
     * Shown under "Current MB", while prevSize appears under "Prev MB".
     */
    private BigDecimal currentSize;
    private BigDecimal prevSize;
    /**
     * The three counters appear under "Db Gets", "Consist Gets" and "Phys Rds".
     */
    private BigDecimal dbGets;
    private BigDecimal conGets;
    private BigDecimal physRds;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getBlockSizeKb() {
        return blockSizeKb;
    }

    public void setBlockSizeKb(BigDecimal blockSizeKb) {
        this.blockSizeKb = blockSizeKb;
    }

    public BigDecimal getCurrentSize() {
        return currentSize;
    }

    public void setCurrentSize(BigDecimal currentSize) {
        this.currentSize = currentSize;
    }

    public BigDecimal getPrevSize() {
        return prevSize;
    }

    public void setPrevSize(BigDecimal prevSize) {
        this.prevSize = prevSize;
    }

    public BigDecimal getDbGets() {
        return dbGets;
    }

    public void setDbGets(BigDecimal dbGets) {
        this.dbGets = dbGets;
    }

    public BigDecimal getConGets() {
        return conGets;
    }

    public void setConGets(BigDecimal conGets) {
        this.conGets = conGets;
    }

    public BigDecimal getPhysRds() {
        return physRds;
    }

    public void setPhysRds(BigDecimal physRds) {
        this.physRds = physRds;
    }

}
