/*
 * Wraps the selected connection and the search criteria into one object, which UserTask sends as
 * the argument of the getUser web service call.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class SearchUserDO {
    private Conexao conexao;
    private SearchUser searchUser;

    /**
     * With this constructor, both fields stay null until the setters are called.
     */
    public SearchUserDO() {
    }

    public SearchUserDO(Conexao conexao, SearchUser searchUser) {
        this.conexao = conexao;
        this.searchUser = searchUser;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public SearchUser getSearchUser() {
        return searchUser;
    }

    public void setSearchUser(SearchUser searchUser) {
        this.searchUser = searchUser;
    }
}
