/*
 * Fetches the threshold list for one Conexao from the web service and delivers it to
 * ThresholdsActivity.popularLista. The Retrofit call is built in the constructor, and onPreExecute
 * sets the inherited loadingDialog and passes it the call. doInBackground executes the call
 * synchronously and stores either the list or the exception message. onPostExecute cancels the
 * dialog before handing over lista, ok and msgErro.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.thresholds;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ThresholdsTask extends CancellableTask {

    private ThresholdsActivity activity;
    private Call<List<Thresholds>> call;
    private List<Thresholds> lista;
    private boolean ok;
    private String msgErro;

    public ThresholdsTask(ThresholdsActivity activity, Conexao conexao) {
        this.activity = activity;

        call = WebServiceFactory.create(activity).getThresholds(conexao);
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
            Response<List<Thresholds>> response = successful(call.execute());

            lista = response.body();

            // A successful response with no body becomes an empty list, so on success popularLista
            // always gets a non-null list.
            if (lista == null) {
                lista = new ArrayList<Thresholds>();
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
