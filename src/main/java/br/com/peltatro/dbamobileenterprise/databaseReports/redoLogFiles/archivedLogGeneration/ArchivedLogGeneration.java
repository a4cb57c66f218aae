/*
 * Holds one day's archived-log figures: a day label plus generated, deleted and remaining sizes in
 * MB as BigDecimal. There is no validation, so any field can be null; the adapter shows a null
 * deleted or remaining amount as 0 but reads generatedMb directly.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.archivedLogGeneration;

import java.math.BigDecimal;

public class ArchivedLogGeneration
{
    private String day;
    private BigDecimal generatedMb;
    private BigDecimal deletedMb;
    private BigDecimal remainingMb;

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public BigDecimal getGeneratedMb() {
        return generatedMb;
    }

    public void setGeneratedMb(BigDecimal generatedMb) {
        this.generatedMb = generatedMb;
    }

    public BigDecimal getDeletedMb() {
        return deletedMb;
    }

    public void setDeletedMb(BigDecimal deletedMb) {
        this.deletedMb = deletedMb;
    }

    public BigDecimal getRemainingMb() {
        return remainingMb;
    }

    public void setRemainingMb(BigDecimal remainingMb) {
        this.remainingMb = remainingMb;
    }
}
