/*
 * Pairs a Conexao with the TableSpace whose segments are wanted; ListaTablespaceSegmentTask builds
 * one and passes it to getTableSpaceSegments as the request. Besides the two-argument constructor,
 * the empty constructor and the setters allow field-by-field construction.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments;

import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class TableSpaceSegmentDO {
    private Conexao conexao;
    private TableSpace tableSpace;

    public TableSpaceSegmentDO() {
    }

    public TableSpaceSegmentDO(Conexao conexao, TableSpace tableSpace) {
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
