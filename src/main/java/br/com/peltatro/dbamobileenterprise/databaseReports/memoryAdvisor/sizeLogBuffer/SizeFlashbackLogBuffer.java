/*
 * Holds one row of three plain properties (a pool, a name and a size in MB) with getters and
 * setters and no logic, and every field is null until its setter runs.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sizeLogBuffer;

import java.math.BigDecimal;

/**
 * One row of the size of flashback log buffer report.
 */
public class SizeFlashbackLogBuffer {

    private String pool;
    private String name;
    private BigDecimal mb;

    public String getPool() {
        return pool;
    }

    public void setPool(String pool) {
        this.pool = pool;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getMb() {
        return mb;
    }

    public void setMb(BigDecimal mb) {
        this.mb = mb;
    }
}
