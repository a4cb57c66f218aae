/*
 * Holds one throughput sample, an end time kept as text and a physical I/O rate in MBPS, filled
 * through setters and read by the chart code.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.throughput;

import java.math.BigDecimal;

public class Throughput {
    private String endTime;
    private BigDecimal physicalIoMbps;

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public BigDecimal getPhysicalIoMbps() {
        return physicalIoMbps;
    }

    public void setPhysicalIoMbps(BigDecimal physicalIoMbps) {
        this.physicalIoMbps = physicalIoMbps;
    }
}
