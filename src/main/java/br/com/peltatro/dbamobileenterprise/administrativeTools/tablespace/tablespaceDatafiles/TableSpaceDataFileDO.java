/*
 * Request body for the data file listing call, carrying the connection, the tablespace and the
 * container name. ListaTableSpaceDataFileTask builds it from the list screen's fields and passes
 * it to getTableSpaceDataFile.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles;

import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class TableSpaceDataFileDO {

    private Conexao conexao;
    private TableSpace tableSpace;
    /**
     * Null for connections that are not CDB, because the list screen reads the container extra
     * only for a CDB.
     */
    private String container;

    public TableSpaceDataFileDO() {
    }

    public TableSpaceDataFileDO(Conexao conexao, TableSpace tableSpace, String container) {
        this.conexao = conexao;
        this.tableSpace = tableSpace;
        this.container = container;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public TableSpace getTableSpace() {
        return tableSpace;
    }

    public void setTableSpace(TableSpace tableSpace) {
        this.tableSpace = tableSpace;
    }

    public String getContainer() {
        return container;
    }

    public void setContainer(String container) {
        this.container = container;
    }
}
