/*
 * Holds one row of the hit rates response: a category label and four BigDecimal values. It is the
 * element type of the list returned by HitRatesTask's Retrofit call.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.hitRates;

import java.math.BigDecimal;

public class HitRates {

    private String category;
    private BigDecimal dbBlock;
    private BigDecimal consistent;
    private BigDecimal physical;
    /**
     * May be null, in which case HitRatesAdapter leaves the Hit Rate cell blank. By contrast
     * dbBlock, consistent and physical must be non-null, because the adapter calls toString on
     * them.
     */
    private BigDecimal hitRate;

    public HitRates() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public BigDecimal getDbBlock() {
        return dbBlock;
    }

    public void setDbBlock(BigDecimal dbBlock) {
        this.dbBlock = dbBlock;
    }

    public BigDecimal getConsistent() {
        return consistent;
    }

    public void setConsistent(BigDecimal consistent) {
        this.consistent = consistent;
    }

    public BigDecimal getPhysical() {
        return physical;
    }

    public void setPhysical(BigDecimal physical) {
        this.physical = physical;
    }

    public BigDecimal getHitRate() {
        return hitRate;
    }

    public void setHitRate(BigDecimal hitRate) {
        this.hitRate = hitRate;
    }
}
