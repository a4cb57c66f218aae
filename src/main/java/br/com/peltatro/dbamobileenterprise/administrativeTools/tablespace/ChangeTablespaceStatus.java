/*
 * Request body for a status change. ChangeTableSpaceStatusTask fills it with the connection, the
 * tablespace and the toggle's new position, where checked stands for ONLINE, and passes it to the
 * web service's changeTablespace call.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class ChangeTablespaceStatus {

    private Conexao conexao;
    private TableSpace tableSpace;
    private boolean online;

    public ChangeTablespaceStatus(Conexao conexao, TableSpace tableSpace, boolean online) {
        this.conexao = conexao;
        this.tableSpace = tableSpace;
        this.online = online;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public TableSpace getTableSpace() {
        return tableSpace;
    }

    public void setTableSpace(TableSpace tableSpace) {
        this.tableSpace = tableSpace;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }
}
