/*
 * Serializable holder for one SQL entry with its id, child number, text and execution count. It is
 * filled from the web service response and passed between screens as an intent extra.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.orderedByExecutionsSql;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderedByExecutionsSql implements Serializable {

    /**
     * Intent extra key shared by two screens: the list screen puts the tapped entry under it and
     * the detail screen reads it back.
     */
    public static String ORDERED_BY_EXECUTIONS_SQL = "orderedByExecutionsSql";

    private String sqlId;
    private BigDecimal childNumber;
    private String sqlText;
    private BigDecimal executions;

    public String getSqlId() {
        return sqlId;
    }

    public void setSqlId(String sqlId) {
        this.sqlId = sqlId;
    }

    public BigDecimal getChildNumber() {
        return childNumber;
    }

    public void setChildNumber(BigDecimal childNumber) {
        this.childNumber = childNumber;
    }

    public String getSqlText() {
        return sqlText;
    }

    public void setSqlText(String sqlText) {
        this.sqlText = sqlText;
    }

    public BigDecimal getExecutions() {
        return executions;
    }

    public void setExecutions(BigDecimal executions) {
        this.executions = executions;
    }
}
