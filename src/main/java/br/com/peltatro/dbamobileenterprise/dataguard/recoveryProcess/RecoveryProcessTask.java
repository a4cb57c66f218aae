/*
 * Loads the recovery-process list for one standby connection and hands it to
 * RecoveryProcessActivity. The constructor builds the web-service call, onPreExecute creates the
 * loading dialog and passes the call to populateLoadingDialog, doInBackground executes the call
 * and records lista, ok and msgErro, and onPostExecute cancels the dialog and calls popularLista
 * with those fields.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.recoveryProcess;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Busca e atualiza a lista de recovery process
 */
public class RecoveryProcessTask extends CancellableTask {

    /**
     * The fields below are written in doInBackground and read in onPostExecute; ok stays false and
     * lista null unless the load succeeds.
     */
    private RecoveryProcessActivity activity;
    private Call<List<RecoveryProcess>> call;
    private List<RecoveryProcess> lista;
    private String msgErro;
    private boolean ok;

    public RecoveryProcessTask(RecoveryProcessActivity activity, Conexao standby) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getRecoveryProcess(standby);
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
            // Retrofit does not throw on an HTTP error status. body() is then null, so such a
            // reply is reported here as a failure.
            Response<List<RecoveryProcess>> response = successful(call.execute());
            lista = response.body();

            if (lista == null) {
                // An empty body is treated as an empty list, so a success always reaches the
                // activity with a non-null list.
                lista = new ArrayList<>();
            }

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
