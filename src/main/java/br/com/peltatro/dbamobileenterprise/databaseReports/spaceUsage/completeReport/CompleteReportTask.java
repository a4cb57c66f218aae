/*
 * Fetches the report rows for one connection off the main thread and returns them to
 * CompleteReportActivity. The constructor builds the web-service Call, and onPreExecute shows a
 * loading dialog tied to it. doInBackground runs the Call synchronously and records ok, msgErro
 * and lista in fields. onPostExecute then closes the dialog and passes those fields to
 * popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.completeReport;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CompleteReportTask extends CancellableTask {

    private CompleteReportActivity activity;
    private Call<List<CompleteReport>> call;
    private boolean ok;
    private String msgErro;
    private List<CompleteReport> lista;

    public CompleteReportTask(CompleteReportActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getCompleteReport(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created here so that onPostExecute has a dialog to cancel.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {

        try {
            Response<List<CompleteReport>> response = call.execute();
            // Turns a non-2xx reply into an exception so it follows the same failure path. For
            // example, a 500 reply sets msgErro to "HTTP 500" followed by the reply's message.
            if (!response.isSuccessful()) {
                throw new Exception("HTTP " + response.code() + " " + response.message());
            }
            lista = response.body();
            // A missing body becomes an empty list, so the adapter's size() and get() never see
            // null on success.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // The message may be null for some exceptions, in which case the error dialog has no
            // text.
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
        // On failure lista may still be null, but popularLista reads it only when ok is true.
        activity.popularLista(lista, ok, msgErro);
    }
}
