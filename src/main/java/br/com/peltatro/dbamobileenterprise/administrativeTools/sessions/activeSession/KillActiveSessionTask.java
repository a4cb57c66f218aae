/*
 * Sends a kill request for one session in the background and shows the outcome on the details
 * screen. The call is built in the constructor, and the request runs in doInBackground.
 * onPostExecute closes the progress dialog and always passes msg to exibirResultado, whether the
 * request succeeded or failed.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class KillActiveSessionTask extends CancellableTask {
    private DetalhesActiveSessionsActivity activity;
    private Call<SupportString> call;
    private String msg;

    public KillActiveSessionTask(DetalhesActiveSessionsActivity activity, Conexao conexao, ActiveSession activeSession) {
        this.activity = activity;
        KillActiveSessionDO killActiveSessionDO = new KillActiveSessionDO(conexao, activeSession);
        // The call is built here and executed later on the background thread.
        call = WebServiceFactory.create(activity).getKillActiveSession(killActiveSessionDO);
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
            // Retrofit gives a null body for non-2xx responses. That case becomes a status text
            // such as "HTTP 500 Internal Server Error", and the method returns early.
            Response<SupportString> response = call.execute();
            SupportString supportString = response.body();
            if (supportString == null) {
                msg = "HTTP " + response.code() + " " + response.message();
                return null;
            }
            msg = supportString.getSupportString();

            // A body holding no text becomes an empty string, so the dialog shows a blank message.
            if(msg == null){
                msg = "";
            }

        } catch (Exception e) {
            // A network or conversion failure shows its exception message, which may be null.
            msg = e.getMessage();
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        loadingDialog.cancel();
        // A result dialog is shown after every request, success or failure.
        activity.exibirResultado(msg);
    }
}
