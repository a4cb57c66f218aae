/*
 * Fetches the CpuTimeSql list for one connection and hands it to CpuTimeSqlActivity. The
 * constructor builds the Retrofit call and onPreExecute sets up a ProgressDialog with it.
 * doInBackground runs the call synchronously and records the list or the error in fields.
 * onPostExecute closes the dialog and delivers those fields through popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuTimeSql;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CpuTimeSqlTask extends CancellableTask {

    private Call<List<CpuTimeSql>> call;
    private CpuTimeSqlActivity activity;
    private List<CpuTimeSql> lista;
    private boolean ok;
    private String msgErro;


    public CpuTimeSqlTask(CpuTimeSqlActivity activity, Conexao conexao) {
        this.activity = activity;

        call = WebServiceFactory.create(activity).getCpuTimeSql(conexao);
    }


    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        loadingDialog = new ProgressDialog(activity);
        // loadingDialog is assigned before populateLoadingDialog is called with the call.
        populateLoadingDialog(call);
    }


    @Override
    protected Object doInBackground(Object... params) {
        try {
            Response<List<CpuTimeSql>> response = successful(call.execute());

            lista = response.body();
            // A null body becomes an empty list and still counts as success.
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
