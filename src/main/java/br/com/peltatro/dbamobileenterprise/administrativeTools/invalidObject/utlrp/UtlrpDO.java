/*
 * Pairs a connection with utlrp options into one request object, which UtlrpTask passes to
 * getrunUtlrp. The no-argument constructor and setters let it be created empty and filled in field
 * by field.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.utlrp;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class UtlrpDO {
    private Conexao conexao;
    private Utlrp utlrp;

    public UtlrpDO(){

    }

    public UtlrpDO(Conexao conexao, Utlrp utlrp){
        this.conexao = conexao;
        this.utlrp = utlrp;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public Utlrp getUtlrp() {
        return utlrp;
    }

    public void setUtlrp(Utlrp utlrp) {
        this.utlrp = utlrp;
    }
}
