/*
 * Asks the web service to switch SQL trace for one session and shows the reply on the details
 * screen. It sends the same KillActiveSessionDO as the kill task and follows the same pattern:
 * build the call in the constructor, run it in doInBackground, then close the progress dialog and
 * call exibirResultado.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class TraceSessionTask extends CancellableTask {
    private DetalhesActiveSessionsActivity activity;
    private Call<SupportString> call;
    private String msg;

    public TraceSessionTask(DetalhesActiveSessionsActivity activity, Conexao conexao, ActiveSession activeSession) {
        this.activity = activity;
        KillActiveSessionDO killActiveSessionDO = new KillActiveSessionDO(conexao, activeSession);
        // The request holds only the connection and the session, so the session's stored sqlTrace
        // is what goes to the service.
        call = WebServiceFactory.create(activity).traceSession(killActiveSessionDO);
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
            Response<SupportString> response = call.execute();
            SupportString supportString = response.body();
            if (supportString == null) {
                // Unlike the kill task, the status text has no "HTTP" prefix, for example "404 Not
                // Found".
                msg = response.code() + " " + response.message();
            } else {
                msg = supportString.getSupportString();
            }

            // This check covers both branches, so the dialog never gets a null message here,
            // though the catch below can still set one.
            if(msg == null){
                msg = "";
            }

        } catch (Exception e) {
            // The exception message may be null and is passed on as it is.
            msg = e.getMessage();
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        loadingDialog.cancel();
        // The switch is not changed again here, and the reply only appears as a dialog message.
        activity.exibirResultado(msg);
    }
}
