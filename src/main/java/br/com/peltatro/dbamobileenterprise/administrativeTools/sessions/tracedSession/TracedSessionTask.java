/*
 * Loads the traced sessions of one connection in the background as ActiveSession objects and
 * returns them to TracedSessionActivity. The constructor builds the call, a progress dialog shows
 * before the work, and doInBackground executes the call synchronously. After the dialog is
 * cancelled, the fields lista, ok and msgErro go to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.tracedSession;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession.ActiveSession;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TracedSessionTask extends CancellableTask {

    private TracedSessionActivity activity;
    private Call<List<ActiveSession>> call;
    private List<ActiveSession> lista;
    private String msgErro;
    private boolean ok;

    public TracedSessionTask(TracedSessionActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is built at construction, so each TracedSessionTask runs one request, and each
        // refresh makes a new task.
        call = WebServiceFactory.create(activity).getTracedSessions(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... objects) {

        try {
            // Any exception from the request or from successful() is caught below, leaving lista
            // null, ok false and msgErro set to the exception's message, which may be null.
            Response<List<ActiveSession>> response = successful(call.execute());
            lista = response.body();
            // A missing body becomes an empty list, so ok=true never comes with null.
            if (lista == null) lista = new ArrayList<>();
            ok = true;
        } catch (Exception e) {
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
