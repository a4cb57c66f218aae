/*
 * Pairs a stand-by Conexao with a database name so both travel together as the request that
 * TestarConexaoStandByTask sends to the Data Guard validation call.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class StandByConnectionDO {

    private Conexao conexao;
    private String dbName;

    public StandByConnectionDO(Conexao conexao, String dbName) {
        this.conexao = conexao;
        this.dbName = dbName;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }
}
