/*
 * Holds one row of the tablespace I/O listing as TablespaceIoStatTask receives it from the web
 * service: a tablespace name and its total block I/O figure, read back by the adapter that
 * TablespaceIoStatActivity builds.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.tablespaceIoStat;

import java.math.BigDecimal;

public class TablespaceIoStat {

    private String name;
    private BigDecimal totalBlockIo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getTotalBlockIo() {
        return totalBlockIo;
    }

    public void setTotalBlockIo(BigDecimal totalBlockIo) {
        this.totalBlockIo = totalBlockIo;
    }
}
