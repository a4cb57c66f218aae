/*
 * Fetches the response time metrics for one connection and hands them to
 * ResponseTimeMetricActivity. The constructor builds the call, and onPreExecute shows a loading
 * dialog for it. doInBackground runs the call and records the list, a success flag and an error
 * text. onPostExecute closes the dialog and passes those three on.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.responseTimeMetric;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ResponseTimeMetricTask extends CancellableTask {

    private ResponseTimeMetricActivity activity;
    private Call<List<ResponseTimeMetric>> call;
    private List<ResponseTimeMetric> lista;
    private String msgErro;
    private boolean ok;

    public ResponseTimeMetricTask(ResponseTimeMetricActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getResponseTimeMetric(conexao);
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

            // This is a blocking call. A non-2xx reply does not throw, so it is checked here.
            Response<List<ResponseTimeMetric>> response = successful(call.execute());

            // Reached only when neither the call nor the successful check threw; any exception
            // from either goes to the catch below.
            lista = response.body();

            if (lista == null) {
                lista = new ArrayList<>();
            }

            ok = true;

        } catch (Exception e) {
            // lista stays null and ok false here, so the activity shows msgErro in its error
            // dialog instead of the list.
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
        activity.popularListaResponseMetrics(lista, ok, msgErro);
    }
}
