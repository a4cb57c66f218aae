/*
 * Loads the ratio samples off the UI thread for GpiActivity. The constructor builds the Retrofit
 * call, and onPreExecute opens a progress dialog for it. doInBackground runs the call and sets
 * lista, ok and msgErro; onPostExecute closes the dialog and hands those fields to popularChart.
 */
package br.com.peltatro.dbamobileenterprise.performance.overview.gpi;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class GpiTask extends CancellableTask {

    private GpiActivity activity;
    private List<Gpi> lista;
    private boolean ok;
    private String msgErro;
    private Call<List<Gpi>> call;

    public GpiTask(GpiActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getGpi(conexao);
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
            // successful is applied before the body is read, so anything it throws lands in the
            // catch as a failure.
            Response<List<Gpi>> response = successful(call.execute());
            // A missing body becomes an empty list and still counts as success.
            lista = response.body();
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // lista stays null on failure; popularChart reads it only when ok is true.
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
        activity.popularChart(lista, ok, msgErro);
    }
}
