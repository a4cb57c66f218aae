/*
 * Runs the kill-session request off the main thread. The constructor prepares a Retrofit call
 * carrying a KillSessionDO, and onPreExecute shows a progress dialog tied to that call.
 * doInBackground executes the call and keeps the returned text or the exception message in msg.
 * onPostExecute then closes the dialog and shows msg on the activity.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.killSession;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class KillSessionTask extends CancellableTask {
    private Call<SupportString> call;
    private KillSessionActivity activity;
    private String msg;

    public KillSessionTask(KillSessionActivity activity, Conexao conexao, KillSession killSession) {
        this.activity = activity;
        KillSessionDO killSessionDO = new KillSessionDO(conexao, killSession);
        // Only prepares the call; the request itself is sent later in doInBackground.
        call = WebServiceFactory.create(activity).getKillSession(killSessionDO);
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
            Response<SupportString> response = successful(call.execute());
            SupportString supportString = response.body();

            this.msg = supportString.getSupportString();
            //Caso nao retorne nenhuma mensagem, populo com um vazio.
            if(this.msg == null) {
                this.msg = "";
            }
        } catch (Exception e) {
            // Any exception raised while executing or reading the response lands here, and msg
            // takes its message, which may itself be null.
            this.msg = e.getMessage();
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        loadingDialog.cancel();
        // Both a null message and the empty string set in doInBackground fall back to the
        // msg_no_rows text, so the dialog always has something to show.
        if(this.msg == null || this.msg.isEmpty()) {
            this.msg = activity.getString(R.string.msg_no_rows);
        }
        activity.exibirResultado(this.msg);
    }
}
