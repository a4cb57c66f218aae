/*
 * Serializable holder for one SQL entry's disk read count and text. It is filled from the web
 * service response and passed to the detail screen as an intent extra.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.physicalReadsSql;

import java.io.Serializable;
import java.math.BigDecimal;

public class PhysicalReadsSql implements Serializable {

    public static String PHYSICAL_READS_SQL = "physicalReadsSql";

    private BigDecimal diskReads;
    private String sqlText;

    public BigDecimal getDiskReads() {
        return diskReads;
    }

    public void setDiskReads(BigDecimal diskReads) {
        this.diskReads = diskReads;
    }

    public String getSqlText() {
        return sqlText;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }
}
