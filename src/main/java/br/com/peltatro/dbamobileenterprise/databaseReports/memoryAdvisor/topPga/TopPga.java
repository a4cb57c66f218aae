/*
 * Holds one row of per-session PGA figures as plain fields with a getter and setter each; nothing
 * is validated or computed, so every field stays null until its setter is called.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.topPga;

import java.math.BigDecimal;

/**
 * One session of the top PGA report.
 */
public class TopPga {

    /**
     * The session identifier is a BigDecimal like the memory figures, so it keeps whatever scale
     * it was set with.
     */
    private BigDecimal sid;
    private String username;
    private String module;
    /**
     * Current and maximum PGA sizes are stored independently; no check keeps pgaMemoryMb at or
     * below maxPgaMemoryMb.
     */
    private BigDecimal pgaMemoryMb;
    private BigDecimal maxPgaMemoryMb;
    private String sqlText;

    public BigDecimal getSid() {
        return sid;
    }

    public void setSid(BigDecimal sid) {
        this.sid = sid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public BigDecimal getPgaMemoryMb() {
        return pgaMemoryMb;
    }

    public void setPgaMemoryMb(BigDecimal pgaMemoryMb) {
        this.pgaMemoryMb = pgaMemoryMb;
    }

    public BigDecimal getMaxPgaMemoryMb() {
        return maxPgaMemoryMb;
    }

    public void setMaxPgaMemoryMb(BigDecimal maxPgaMemoryMb) {
        this.maxPgaMemoryMb = maxPgaMemoryMb;
    }

    public String getSqlText() {
        return sqlText;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }
}
