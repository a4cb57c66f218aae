/*
 * Fetches the cache advice list for one Conexao in the background and hands it to DbCacheActivity.
 * The constructor builds the Retrofit Call and onPreExecute shows a ProgressDialog for it.
 * doInBackground runs the call and records lista, ok and msgErro in fields. onPostExecute closes
 * the dialog and passes those three fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.dbCache;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DbCacheTask extends CancellableTask {

    private Call<List<DbCacheAdvise>> call;
    private List<DbCacheAdvise> lista;
    private DbCacheActivity activity;
    private boolean ok;
    private String msgErro;

    public DbCacheTask(DbCacheActivity activity, Conexao conexao) {
        super();
        this.activity = activity;
        call = WebServiceFactory.create(activity).getDbCacheAdvise(conexao);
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
            // call.execute blocks until the response arrives, which is why it runs in
            // doInBackground. An exception from it or from successful ends with ok = false and
            // lista still null, and popularLista ignores lista in that case.
            Response<List<DbCacheAdvise>> response = successful(call.execute());
            lista = response.body();
            // Retrofit returns a null body for an empty response. That case still ends with ok =
            // true and an empty table.
            if (lista == null) {
                lista = new ArrayList<DbCacheAdvise>();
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
