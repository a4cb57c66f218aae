/*
 * Plain data holder for one row of the histogram report: a size in megabytes and a relative size
 * as BigDecimal, which keeps decimal values exact, plus the extra-bytes histogram as text.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaHistogram;

import java.math.BigDecimal;

public class PgaHistogram {

    private BigDecimal sizeMb;
    private BigDecimal sizePct;
    private String extraBytesHistogram;

    public BigDecimal getSizeMb() {
        return sizeMb;
    }

    public void setSizeMb(BigDecimal sizeMb) {
        this.sizeMb = sizeMb;
    }

    public BigDecimal getSizePct() {
        return sizePct;
    }

    public void setSizePct(BigDecimal sizePct) {
        this.sizePct = sizePct;
    }

    public String getExtraBytesHistogram() {
        return extraBytesHistogram;
    }

    public void setExtraBytesHistogram(String extraBytesHistogram) {
        this.extraBytesHistogram = extraBytesHistogram;
    }
}
