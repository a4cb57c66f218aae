/*
 * Sends the unlock-account request for one user in the background and reports a message and a
 * success flag to DetalheUserActivity. The Retrofit call is built in the constructor and run
 * synchronously in doInBackground. That method stores msg and ok, which onPostExecute reads back
 * on the main thread.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class UnlockAccountTask extends CancellableTask {
    private DetalheUserActivity activity;
    private Call<SupportString> call;
    private String msg;
    private boolean ok;

    public UnlockAccountTask(DetalheUserActivity activity, Conexao conexao, User user) {
        this.activity = activity;
        UnlockAccountDO unlockAccountDO = new UnlockAccountDO(conexao, user);
        // A Retrofit Call can be executed only once, so each unlock needs a new task.
        call = WebServiceFactory.create(activity).unlockAccount(unlockAccountDO);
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
            // Any exception thrown here, by the network call or by successful, is caught below and
            // reported as a failure.
            Response<SupportString> response = successful(call.execute());
            SupportString supportString = response.body();
            msg = supportString.getSupportString();
            // On success, a null message becomes empty text, so the activity always receives a
            // non-null message in that case.
            if (msg == null)
                msg = "";
            ok = true;

        }
        catch (Exception e) {
            // On failure, the message is the exception text, which may itself be null.
            msg = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The progress dialog is closed before the result is shown.
        loadingDialog.cancel();
        activity.exibirResultado(msg, ok);
    }
}
