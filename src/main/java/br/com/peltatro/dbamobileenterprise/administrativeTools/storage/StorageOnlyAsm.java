/*
 * Holds one storage row for display: a name plus four BigDecimal figures, with plain getters and
 * setters and no checks. StorageOnlyAsmTask receives a list of these as the body of its call, and
 * StorageOnlyAsmAdapter prints each field into one list row.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.storage;

import java.math.BigDecimal;

public class StorageOnlyAsm {
    private String name;
    private BigDecimal freeMb;
    private BigDecimal usableFileMb;
    private BigDecimal totalMb;
    /**
     * The adapter appends "%" to this value and applies no scaling, so the number is shown as
     * stored.
     */
    private BigDecimal pct;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getTotalMb() {
        return totalMb;
    }

    public void setTotalMb(BigDecimal totalMb) {
        this.totalMb = totalMb;
    }

    public BigDecimal getFreeMb() {
        return freeMb;
    }

    public void setFreeMb(BigDecimal freeMb) {
        this.freeMb = freeMb;
    }

    public BigDecimal getUsableFileMb() {
        return usableFileMb;
    }

    public void setUsableFileMb(BigDecimal usableFileMb) {
        this.usableFileMb = usableFileMb;
    }

    public BigDecimal getPct() {
        return pct;
    }

    public void setPct(BigDecimal pct) {
        this.pct = pct;
    }
}
