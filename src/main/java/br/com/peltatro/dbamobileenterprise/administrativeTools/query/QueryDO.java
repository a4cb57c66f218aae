package br.com.peltatro.dbamobileenterprise.administrativeTools.query;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

/**
 * Request body of getQuery: the connection and the SELECT statement to run on it.
 */
public class QueryDO {
    private Conexao conexao;
    private String query;

    public QueryDO(Conexao conexao, String query) {
        this.conexao = conexao;
        this.query = query;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public String getQuery() {
        return query;
    }

    public void setQuery(String query) {
        this.query = query;
    }
}
