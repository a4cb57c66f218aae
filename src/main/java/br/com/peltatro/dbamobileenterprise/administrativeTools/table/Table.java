/*
 * Holds one table's values as mutable fields, plus one UI flag, marcado, which starts false. The
 * numeric values, row count and blocks, are BigDecimal and may be null. The rest, including
 * lastAnalyzed and partitioned, are kept as text exactly as set.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One table, as returned by getTable and sent back inside AnalyzeTableDO. Serializable so it can
 * be passed to the detail screen as the "userTable" extra. marcado is the row's checkbox on the
 * list screen, not a database column.
 */
public class Table implements Serializable {

    private String tableOwner;
    private String tableName;
    /**
     * Null until set, so callers formatting it must check before calling methods on it.
     */
    private BigDecimal numRows;
    private BigDecimal blocks;
    private String tableSpaceName;
    private String status;
    private String lastAnalyzed;
    /**
     * Text, not a boolean, so any check on it is a string comparison.
     */
    private String partitioned;
    private String degree;
    private String cache;
    private String bufferPool;
    /**
     * A primitive, so it defaults to false rather than null. It is part of the serialized state,
     * so a table passed in an extra keeps its checked state.
     */
    private boolean marcado;

    public String getTableOwner() {
        return tableOwner;
    }

    public void setTableOwner(String tableOwner) {
        this.tableOwner = tableOwner;
    }

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public BigDecimal getNumRows() {
        return numRows;
    }

    public void setNumRows(BigDecimal numRows) {
        this.numRows = numRows;
    }

    public BigDecimal getBlocks() {
        return blocks;
    }

    public void setBlocks(BigDecimal blocks) {
        this.blocks = blocks;
    }

    public String getTableSpaceName() {
        return tableSpaceName;
    }

    public void setTableSpaceName(String tableSpaceName) {
        this.tableSpaceName = tableSpaceName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLastAnalyzed() {
        return lastAnalyzed;
    }

    public void setLastAnalyzed(String lastAnalyzed) {
        this.lastAnalyzed = lastAnalyzed;
    }

    public String getPartitioned() {
        return partitioned;
    }

    public void setPartitioned(String partitioned) {
        this.partitioned = partitioned;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getCache() {
        return cache;
    }

    public void setCache(String cache) {
        this.cache = cache;
    }

    public String getBufferPool() {
        return bufferPool;
    }

    public void setBufferPool(String bufferPool) {
        this.bufferPool = bufferPool;
    }

    public boolean isMarcado() {
        return marcado;
    }

    public void setMarcado(boolean marcado) {
        this.marcado = marcado;
    }
}
