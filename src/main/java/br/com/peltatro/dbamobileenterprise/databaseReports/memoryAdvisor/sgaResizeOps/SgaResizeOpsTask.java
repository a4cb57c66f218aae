/*
 * Fetches the SGA resize rows for one connection and hands them to
 * SgaResizeOpsActivity.popularChart. The constructor builds the Retrofit call, and onPreExecute
 * shows a progress dialog tied to it. doInBackground runs the call synchronously and sets ok,
 * msgErro and lista. onPostExecute closes the dialog and passes those results back.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sgaResizeOps;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SgaResizeOpsTask extends CancellableTask {

    private Call<List<SgaResizeOps>> call;

    private SgaResizeOpsActivity activity;

    /**
     * Set in doInBackground and read in onPostExecute; lista stays null whenever ok is false.
     */
    private boolean ok;

    private String msgErro;

    private List<SgaResizeOps> lista;

    public SgaResizeOpsTask(SgaResizeOpsActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getSgaResizeOps(conexao);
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
            Response<List<SgaResizeOps>> response = call.execute();
            // Retrofit gives a null body for a non-successful HTTP reply. Such a reply is
            // reported as an error, like a thrown exception.
            if (!response.isSuccessful()) {
                msgErro = "HTTP " + response.code() + " " + response.message();
                ok = false;
                return null;
            }
            lista = response.body();
            if (lista == null) {
                // An empty list lets popularChart iterate without a null check and draw an empty
                // chart.
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // getMessage may be null, in which case the error dialog has no message text.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The progress dialog is closed before the chart is filled or the error dialog is shown.
        loadingDialog.cancel();
        activity.popularChart(lista, ok, msgErro);
    }
}
