/*
 * Fetches the hit rates list for one Conexao in the background and hands it to HitRatesActivity.
 * The Retrofit Call is built in the constructor, and a ProgressDialog tied to it is shown in
 * onPreExecute. doInBackground runs the call and stores lista, ok and msgErro in fields, which
 * onPostExecute passes to popularLista after closing the dialog.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.hitRates;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HitRatesTask extends CancellableTask {

    private Call<List<HitRates>> call;
    private List<HitRates> lista;
    private HitRatesActivity activity;
    private boolean ok;
    private String msgErro;

    public HitRatesTask(HitRatesActivity activity, Conexao conexao) {
        super();
        this.activity = activity;
        call = WebServiceFactory.create(activity).getHitRates(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        this.populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // execute is the blocking form of the call, so it belongs in doInBackground. Any
            // exception from it or from successful leaves lista null and sets ok to false, and
            // only msgErro is used in that case.
            Response<List<HitRates>> response = successful(call.execute());
            lista = response.body();
            // Retrofit gives a null body for an empty response. That case still counts as ok and
            // shows an empty table.
            if (lista == null) {
                lista = new ArrayList<HitRates>();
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
