/*
 * Holds one connection balance row: an instance id and that instance's connection count, both as
 * BigDecimal and null until set.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.connectionBalance;

import java.math.BigDecimal;

public class ConnectionBalance {

    private BigDecimal instanceId;
    /**
     * The activity's chart calls floatValue on this count, so a row must have it set before it is
     * charted.
     */
    private BigDecimal instanceCount;

    public BigDecimal getInstanceId() {
        return instanceId;
    }

    public void setInstanceId(BigDecimal instanceId) {
        this.instanceId = instanceId;
    }

    public BigDecimal getInstanceCount() {
        return instanceCount;
    }

    public void setInstanceCount(BigDecimal instanceCount) {
        this.instanceCount = instanceCount;
    }
}
