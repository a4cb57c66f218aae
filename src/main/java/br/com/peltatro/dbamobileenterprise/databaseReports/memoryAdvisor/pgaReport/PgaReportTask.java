/*
 * Fetches the PGA report for one connection off the UI thread. The constructor prepares the web
 * service call and onPreExecute creates the loading dialog. doInBackground runs the call and
 * stores the rows, the success flag and the error message in fields. onPostExecute closes the
 * dialog and passes those fields to PgaReportActivity.popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaReport;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Calls the web service to get the PGA report.
 */
public class PgaReportTask extends CancellableTask {

    private PgaReportActivity activity;
    private List<PgaReport> lista;
    private String msgErro;
    private boolean ok;

    private Conexao conexao;
    private Call<List<PgaReport>> call;

    public PgaReportTask(PgaReportActivity activity, Conexao conexao) {
        this.activity = activity;
        this.conexao = conexao;

        // The call is created here on the calling thread so that onPreExecute can hand it to
        // populateLoadingDialog before the background step runs it.
        call = WebServiceFactory.create(activity).getPgaReport(conexao);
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
            // Blocks on this background thread. A non-2xx reply does not throw, so it is checked
            // here.
            Response<List<PgaReport>> response = successful(call.execute());
            lista = response.body();

            if(lista == null) {
                // An empty body becomes an empty list, so popularLista gets a non-null list and
                // shows a table with only the header.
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
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }

}
