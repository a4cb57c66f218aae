/*
 * Carries a query result from the web service: the success flag, the result lines, and an error
 * message used when the flag is false.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.query;

import java.util.ArrayList;
import java.util.List;

public class QueryResponse {

    private List<String> resposta;
    private String msgErro;
    private boolean ok;

    public List<String> getResposta() {
        // A missing list is replaced by an empty one on first read, so callers never get null and
        // can iterate without checking.
        if (resposta == null) {
            resposta = new ArrayList<>();
        }
        return resposta;
    }

    public void setResposta(List<String> resposta) {
        this.resposta = resposta;
    }

    public String getMsgErro() {
        return msgErro;
    }

    public void setMsgErro(String msgErro) {
        this.msgErro = msgErro;
    }

    public boolean isOk() {
        return ok;
    }

    public void setOk(boolean ok) {
        this.ok = ok;
    }

}
