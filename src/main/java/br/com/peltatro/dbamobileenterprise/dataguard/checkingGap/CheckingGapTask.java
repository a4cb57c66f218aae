/*
 * Loads the gap check rows for one standby connection in a background step and hands them to
 * CheckingGapActivity. The constructor builds the web service call, and onPreExecute sets up the
 * loading dialog with that call. doInBackground runs the call and records the outcome in fields.
 * onPostExecute then cancels the dialog and delivers the list, the flag and the error text.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.checkingGap;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CheckingGapTask extends CancellableTask {
    private CheckingGapActivity activity;
    private Call<List<CheckingGap>> call;
    private List<CheckingGap> lista;
    private boolean ok;
    private String msgErro;

    public CheckingGapTask(CheckingGapActivity activity, Conexao standby) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getCheckingGap(standby);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        Response<List<CheckingGap>> response;
        try {
            // Retrofit throws only on I/O or conversion failure. An HTTP error status is reported
            // to the activity as a failure with the status code and message.
            response = successful(call.execute());
            lista = response.body();
            // A null body becomes an empty list, so the activity's size check never meets null on
            // success.
            if (lista == null) lista = new ArrayList<>();
            ok = true;
        } catch (Exception e) {
            // On failure lista stays null; the activity reads it only when ok is true.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        loadingDialog.cancel();
        activity.popularDados(lista, ok, msgErro);
    }
}
