/*
 * Fetches the text rows for one connection and hands the outcome to LastRowsActivity. The
 * constructor builds the request and onPreExecute sets up the loading dialog. doInBackground runs
 * the call and records lista, ok and msgErro, and onPostExecute closes the dialog and passes those
 * three fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastRows;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LastRowsTask extends CancellableTask {
    private LastRowsActivity activity;
    private Call<List<SupportString>> call;
    private List<SupportString> lista;
    private boolean ok;
    private String msgErro;

    public LastRowsTask(LastRowsActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getLastRows(conexao);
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
            Response<List<SupportString>> response = successful(call.execute());
            // A null body becomes an empty list, so the activity can loop over it without a null
            // check.
            lista = response.body();

            if (lista == null) {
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
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        loadingDialog.cancel();

        activity.popularLista(lista, ok, msgErro);
    }
}
