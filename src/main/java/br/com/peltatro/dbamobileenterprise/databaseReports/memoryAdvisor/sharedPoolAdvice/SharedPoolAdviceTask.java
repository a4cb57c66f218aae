/*
 * Fetches the shared pool advice rows for one connection off the UI thread and hands them to
 * SharedPoolAdviceActivity. The call is built in the constructor and shown in a progress dialog
 * before running. doInBackground executes it synchronously and keeps its outcome in fields, which
 * onPostExecute passes to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sharedPoolAdvice;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SharedPoolAdviceTask extends CancellableTask {

    private Call<List<SharedPoolAdvice>> call;
    private SharedPoolAdviceActivity activity;
    private List<SharedPoolAdvice> lista;
    private boolean ok;
    private String msgErro;

    public SharedPoolAdviceTask(SharedPoolAdviceActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getSharedPoolAdvice(conexao);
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
            // Any exception here, including one thrown by successful, is caught below, so failures
            // reach the activity as ok false with the exception message.
            Response<List<SharedPoolAdvice>> response = successful(call.execute());
            lista = response.body();
            // A null body becomes an empty list and the run still counts as ok.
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
        // The dialog is closed before the result is handed over, on success and on failure alike.
        loadingDialog.cancel();
        this.activity.popularLista(lista, ok, msgErro);
    }
}
