/*
 * A request body that pairs a connection with a session. Both the kill task and the trace task
 * send it to the web service.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class KillActiveSessionDO {
    private Conexao conexao;
    private ActiveSession activeSession;

    /**
     * Leaves both fields null until the setters are called.
     */
    public KillActiveSessionDO() {
    }

    public KillActiveSessionDO(Conexao conexao, ActiveSession activeSession) {
        this.conexao = conexao;
        this.activeSession = activeSession;
    }

    public Conexao getConexao() {
        return conexao;
    }

    public void setConexao(Conexao conexao) {
        this.conexao = conexao;
    }

    public ActiveSession getActiveSession() {
        return activeSession;
    }

    public void setActiveSession(ActiveSession activeSession) {
        this.activeSession = activeSession;
    }
}
