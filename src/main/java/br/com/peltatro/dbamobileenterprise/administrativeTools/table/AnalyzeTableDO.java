/*
 * Pairs a connection with the tables to analyze. The list is stored and returned by reference, not
 * copied, so changes a caller makes to it after construction show in the request.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

/**
 * Request body of getrunTableAnalyze: the connection and the tables to analyze.
 */
public class AnalyzeTableDO {
    private Conexao conexao;
    private List<Table> tables;

    public AnalyzeTableDO(Conexao conexao, List<Table> tables) {
        this.conexao = conexao;
        this.tables = tables;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public List<Table> getTables() {
        return tables;
    }

    public void setTables(List<Table> tables) {
        this.tables = tables;
    }
}
