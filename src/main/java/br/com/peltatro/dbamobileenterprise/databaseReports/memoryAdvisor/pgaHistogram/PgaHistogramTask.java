/*
 * Fetches the histogram rows for one connection and returns them to
 * PgaHistogramActivity.popularLista. The Retrofit call is created in the constructor and passed to
 * the loading dialog setup in onPreExecute. doInBackground runs it synchronously and leaves the
 * outcome in the lista, ok and msgErro fields. onPostExecute reads those fields after cancelling
 * the dialog. Because a Retrofit call can run only once, each refresh uses a new task.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaHistogram;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PgaHistogramTask extends CancellableTask {

    private PgaHistogramActivity activity;
    private Call<List<PgaHistogram>> call;
    private List<PgaHistogram> lista;
    private String msgErro;
    private boolean ok;

    public PgaHistogramTask(PgaHistogramActivity activity, Conexao conexao) {
        this.activity = activity;

        call = WebServiceFactory.create(activity)
                .getPgaHistogram(conexao);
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

            Response<List<PgaHistogram>> response = successful(call.execute());
            // A null body shows as an empty table.
            lista = response.body();

            if( lista == null ) {
                lista = new ArrayList<>();
            }

            ok = true;

        } catch( Exception e ) {

            // Any exception in the try, including one from successful, leaves ok false and lista
            // null; only the message is passed on.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Cancelling comes first, so the loading dialog is gone before the table or the error
        // dialog appears.
        loadingDialog.cancel();

        activity.popularLista(lista, ok, msgErro);
    }

}
