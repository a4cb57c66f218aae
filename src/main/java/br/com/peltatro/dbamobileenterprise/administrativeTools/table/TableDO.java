/*
 * Pairs a connection with table search criteria in a single object. It can be built empty and
 * filled through setters, or built in one step with both values; neither value is checked.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class TableDO {
    private Conexao conexao;
    private TableSearch tableSearch;

    public TableDO() {

    }

    public TableDO(Conexao conexao, TableSearch tableSearch) {
        this.conexao = conexao;
        this.tableSearch = tableSearch;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public TableSearch getTableSearch() {
        return tableSearch;
    }

    public void setTableSearch(TableSearch tableSearch) {
        this.tableSearch = tableSearch;
    }
}
