/*
 * Bundles a connection and a reset request into the single object that ResetUserPasswordTask
 * passes to the web-service call. It also has a no-argument constructor and setters, so it can be
 * built empty and filled field by field.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class ResetUserPasswordDO {


    private Conexao conexao;
    private ResetUserPassword resetUserPassword;

    public ResetUserPasswordDO() {
    }

    public ResetUserPasswordDO(Conexao conexao, ResetUserPassword resetUserPassword) {
        this.conexao = conexao;
        this.resetUserPassword = resetUserPassword;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public ResetUserPassword getResetUserPassword() {
        return resetUserPassword;
    }

    public void setResetUserPassword(ResetUserPassword resetUserPassword) {
        this.resetUserPassword = resetUserPassword;
    }
}
