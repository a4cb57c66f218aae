/*
 * Pairs a connection with a top space usage search in one object, which TopIndexesTask builds and
 * passes as the argument of the getTopIndexes web service call. Nothing is checked, so null values
 * pass straight through.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.index;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.SearchTopSpaceUsage;

public class TopIndexes {

    private Conexao conexao;
    private SearchTopSpaceUsage searchTopSpaceUsage;

    public TopIndexes(Conexao conexao, SearchTopSpaceUsage searchTopSpaceUsage){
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
