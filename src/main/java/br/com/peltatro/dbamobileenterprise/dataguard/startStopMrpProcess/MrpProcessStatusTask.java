/*
 * Asks the web service whether the MRP process of a connection is running and reports the answer
 * to StartStopMrpProcessActivity through exibirStatus. The call is built in the constructor and
 * executed in doInBackground, and the loading dialog created in onPreExecute is cancelled in
 * onPostExecute before the result is handed over.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.startStopMrpProcess;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Busca o status do MRP PROCESS
 */
public class MrpProcessStatusTask extends CancellableTask {

    private StartStopMrpProcessActivity activity;
    private Call<Boolean> call;
    /**
     * Stays false when the request fails; exibirStatus only reads it when ok is true.
     */
    private boolean status;
    /**
     * Starts true, but both branches of doInBackground set it before onPostExecute reads it.
     */
    private boolean ok = true;
    private String msgErro;

    public MrpProcessStatusTask(StartStopMrpProcessActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).mrpProcessStatus(conexao);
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
            Response<Boolean> response = successful(call.execute());
            // Unboxing a null body throws. That case ends in the catch and is shown as an error.
            status = response.body();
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
        activity.exibirStatus(ok, status, msgErro);
    }
}
