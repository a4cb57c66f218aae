/*
 * Asks the web service to start the MRP process in redo apply mode and reports to
 * StartStopMrpProcessActivity.exibirResultado. The constructor builds the call, doInBackground
 * executes it and keeps the reply text in msg or the exception message in msgErro, and
 * onPostExecute cancels the loading dialog before reporting ok, msg and msgErro.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.startStopMrpProcess;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class StartMrpProcessRedoApplyTask extends CancellableTask {

    private StartStopMrpProcessActivity activity;
    private Call<SupportString> call;
    private String msg;
    private String msgErro;
    /**
     * Starts true, but both branches of doInBackground overwrite it before onPostExecute reads it.
     */
    private boolean ok = true;

    public StartMrpProcessRedoApplyTask(StartStopMrpProcessActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).startMrpProcessRedoApply(conexao);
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
            Response<SupportString> response = successful(call.execute());
            // A null body throws on the next line and is reported as a failure.
            SupportString supportString = response.body();

            // A null text becomes an empty string, so a successful start always hands
            // exibirResultado a non-null message.
            if (supportString.getSupportString() == null) {
                supportString.setSupportString("");
            }

            msg = supportString.getSupportString();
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
        activity.exibirResultado(ok, msg, msgErro);
    }
}
