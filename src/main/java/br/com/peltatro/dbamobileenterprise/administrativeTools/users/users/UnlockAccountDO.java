/*
 * Bundles a connection and the user to unlock as the single argument of the unlockAccount web
 * service call made by UnlockAccountTask.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class UnlockAccountDO {
    private Conexao conexao;
    private User user;

    /**
     * This is the only constructor, so both values are supplied when the object is built.
     */
    public UnlockAccountDO(Conexao conexao, User user) {
        this.conexao = conexao;
        this.user = user;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
