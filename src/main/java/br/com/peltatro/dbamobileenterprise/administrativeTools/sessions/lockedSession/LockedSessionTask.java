/*
 * Fetches the locked sessions for one connection off the main thread and passes them to
 * LockedSessionActivity. The constructor prepares the call, and onPreExecute shows a progress
 * dialog tied to it. doInBackground fills lista, ok and msgErro, and onPostExecute closes the
 * dialog and hands all three to the activity.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.lockedSession;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LockedSessionTask extends CancellableTask {
    private Call<List<LockedSession>> call;
    private LockedSessionActivity activity;
    /**
     * Stays false unless a successful response arrives; the activity reads the list only when this
     * is true.
     */
    private boolean ok;
    private String msgErro;
    private List<LockedSession> lista;

    public LockedSessionTask(LockedSessionActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getLockedSession(conexao);  // prepara a requisição ao serviço.
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Response<List<LockedSession>> response = call.execute();
            if( !response.isSuccessful() ){
                // A reply outside the 2xx range becomes, for example, "500 Internal Server Error",
                // and lista stays null.
                this.msgErro = response.code() + " " + response.message();
                this.ok = false;
                return null;
            }
            this.lista = response.body();
            // An empty body becomes an empty list, so the adapter always gets a list to count.
            if( this.lista == null ){
                this.lista = new ArrayList<>();
            }
            this.ok = true;
        } catch (Exception e) {
            // Network and parsing failures end here; the message may be null.
            this.msgErro = e.getMessage();
            this.ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Runs on the main thread, so the activity's views can be updated directly in
        // popularLockedSessions.
        loadingDialog.cancel();
        activity.popularLockedSessions(this.lista, this.ok, this.msgErro);  // Envia as informações obtidas no serviço para a Activity relacionada.
    }
}
