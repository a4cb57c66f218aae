/*
 * Bundles a Conexao with a SearchTableSpace into one plain object with a no-argument constructor,
 * getters and setters. It can be created empty and filled field by field, or built in one step
 * through the two-argument constructor.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments;

import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.SearchTableSpace;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class TableSpaceDO {
    private Conexao conexao;
    private SearchTableSpace searchTableSpace;

    public TableSpaceDO() {
    }

    public TableSpaceDO(Conexao conexao, SearchTableSpace searchTableSpace) {
        this.conexao = conexao;
        this.searchTableSpace = searchTableSpace;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public SearchTableSpace getSearchTableSpace() {
        return searchTableSpace;
    }

    public void setSearchTableSpace(SearchTableSpace searchTableSpace) {
        this.searchTableSpace = searchTableSpace;
    }
}
