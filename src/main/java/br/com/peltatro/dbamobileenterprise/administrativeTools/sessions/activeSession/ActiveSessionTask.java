/*
 * Fetches the active-session list for one connection in the background and hands it to
 * ActiveSessionActivity. The Retrofit call is built in the constructor, a progress dialog is set
 * up in onPreExecute, the request runs in doInBackground, and onPostExecute closes the dialog and
 * reports. Results pass between threads through the lista, ok and msgErro fields.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ActiveSessionTask extends CancellableTask {
    private ActiveSessionActivity activity;
    private List<ActiveSession> lista;
    private Call<List<ActiveSession>> call;
    private String msgErro;
    private boolean ok;

    public ActiveSessionTask(ActiveSessionActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is only built here, on the creating thread, and it is executed later in
        // doInBackground.
        call = WebServiceFactory.create(activity).getActiveSession(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        loadingDialog = new ProgressDialog(activity);
        // The dialog must exist before populateLoadingDialog uses it with the call.
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Any exception from successful(...) or from execute ends in the catch below with ok
            // false.
            Response<List<ActiveSession>> response = successful(call.execute());
            lista = response.body();

            // A missing body becomes an empty list, so a successful result always hands the
            // activity a non-null list.
            if (lista == null) {
                lista = new ArrayList<>();
            }

            ok = true;
        } catch (Exception e) {
            // getMessage may be null, and that null goes on to the error dialog unchanged.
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
        // Runs on the UI thread, so the activity can touch its views. The fields were written in
        // doInBackground before this point.
        activity.popularActiveSessions(this.lista, ok, msgErro);
    }
}
