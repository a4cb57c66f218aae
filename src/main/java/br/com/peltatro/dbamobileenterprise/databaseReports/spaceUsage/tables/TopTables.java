/*
 * Wraps a connection and a search in one object, which TopTablesTask passes as the single argument
 * of getTopTables.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.tables;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.SearchTopSpaceUsage;

public class TopTables {

    private Conexao conexao;
    private SearchTopSpaceUsage searchTopSpaceUsage;

    /**
     * Both values are stored as given; null is not rejected here.
     */
    public TopTables(Conexao conexao, SearchTopSpaceUsage searchTopSpaceUsage) {
        this.conexao = conexao;
        this.searchTopSpaceUsage = searchTopSpaceUsage;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public SearchTopSpaceUsage getSearchTopSpaceUsage() {
        return searchTopSpaceUsage;
    }

    public void setSearchTopSpaceUsage(SearchTopSpaceUsage searchTopSpaceUsage) {
        this.searchTopSpaceUsage = searchTopSpaceUsage;
    }
}
