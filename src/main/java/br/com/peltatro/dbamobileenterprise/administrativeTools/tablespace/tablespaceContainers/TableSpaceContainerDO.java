/*
 * Request body for the container listing call, pairing the connection with the tablespace whose
 * containers are wanted. ListaTableSpaceContainerTask builds it and passes it to
 * getTableSpaceContainer.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceContainers;

import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class TableSpaceContainerDO {

    private Conexao conexao;
    private TableSpace tableSpace;

    /**
     * Leaves both fields null until the setters are called.
     */
    public TableSpaceContainerDO() {
    }

    public TableSpaceContainerDO(Conexao conexao, TableSpace tableSpace) {
        this.conexao = conexao;
        this.tableSpace = tableSpace;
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
}
