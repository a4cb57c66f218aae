/*
 * Request body for the kill-session call, pairing the selected database connection with the filter
 * values; KillSessionTask builds it with the two-argument constructor.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.killSession;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class KillSessionDO {
    private Conexao conexao;
    private KillSession killSessions;

    /**
     * Leaves both fields null until the setters are used.
     */
    public KillSessionDO() {
    }

    public KillSessionDO(Conexao conexao, KillSession killSessions) {
        this.conexao = conexao;
        this.killSessions = killSessions;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public KillSession getKillSession() {
        return killSessions;
    }

    public void setKillSession(KillSession killSessions) {
        this.killSessions = killSessions;
    }
}
