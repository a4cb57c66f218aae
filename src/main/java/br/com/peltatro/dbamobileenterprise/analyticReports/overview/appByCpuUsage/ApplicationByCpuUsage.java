package br.com.peltatro.dbamobileenterprise.analyticReports.overview.appByCpuUsage;

import java.math.BigDecimal;

/**
 * One application (user and module) and the wait time it spent, a slice of the CPU usage pie.
 */
public class ApplicationByCpuUsage {

    private String username;
    private String module;
    private BigDecimal totalWaitTime;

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

    public BigDecimal getTotalWaitTime() {
        return totalWaitTime;
    }

    public void setTotalWaitTime(BigDecimal totalWaitTime) {
        this.totalWaitTime = totalWaitTime;
    }
}
