/*
 * Fetches one Bps for a connection and hands it back to BpsActivity. The constructor builds the
 * Retrofit call, and a progress dialog is prepared before the call runs. doInBackground then
 * executes the request synchronously, storing the outcome in bps, ok and msgErro. onPostExecute
 * closes the dialog and passes those three values to popularBps.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.bps;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class BpsTask extends CancellableTask {
    private Call<Bps> call;
    private Bps bps;
    private boolean ok;
    private String msgErro;
    private BpsActivity activity;

    public BpsTask(BpsActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getBps(conexao);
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
            // The response passes through the inherited successful helper, and any exception
            // thrown by that helper or by the call lands in the catch below.
            Response<Bps> response = successful(call.execute());
            this.bps = response.body();
            // An empty body still counts as success and is reported as a Bps whose fields are all
            // null.
            if(this.bps == null) {
                this.bps = new Bps();
            }
            this.ok = true;
        } catch (Exception e) {
            // On failure bps stays null, and the activity does not read it while ok is false.
            this.msgErro = e.getMessage();
            this.ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // The dialog is closed on both success and failure, before the activity is updated.
        loadingDialog.cancel();

        activity.popularBps(this.bps, this.ok, this.msgErro);
    }
}
