/*
 * Loads the session list for one connection and returns it to CpuWaitIoTimeSqlActivity. The
 * constructor builds the Retrofit call, and onPreExecute sets up the ProgressDialog with it.
 * doInBackground runs the call and records the list or the error in fields. onPostExecute closes
 * the dialog and passes those fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuWaitIoTimeSql;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CpuWaitIoTimeSqlTask extends CancellableTask {

    private Call<List<CpuWaitIoTimeSql>> call;
    private CpuWaitIoTimeSqlActivity activity;
    private List<CpuWaitIoTimeSql> lista;
    private boolean ok;
    private String msgErro;

    public CpuWaitIoTimeSqlTask(CpuWaitIoTimeSqlActivity activity, Conexao conexao) {
        this.activity = activity;

        call = WebServiceFactory.create(activity).getCpuWaitIoTimeSql(conexao);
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
            Response<List<CpuWaitIoTimeSql>> response = successful(call.execute());

            lista = response.body();
            // A null body becomes an empty list and still counts as success, so the screen shows
            // only the header.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;

        } catch (Exception e) {
            // lista stays null on failure; popularLista reads it only when ok is true.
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
