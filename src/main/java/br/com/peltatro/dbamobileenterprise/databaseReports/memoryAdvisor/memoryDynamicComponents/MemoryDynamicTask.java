/*
 * Fetches the dynamic memory component rows for one connection and hands them to
 * MemoryDynamicActivity. The constructor builds the Retrofit call, and onPreExecute sets up a
 * progress dialog with it. doInBackground executes the call and records lista, ok and msgErro.
 * onPostExecute closes the dialog and passes those three fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryDynamicComponents;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MemoryDynamicTask extends CancellableTask {

    private MemoryDynamicActivity activity;
    private Call<List<MemoryDynamic>> call;
    private List<MemoryDynamic> lista;
    private boolean ok;
    private String msgErro;

    public MemoryDynamicTask(MemoryDynamicActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is created when the task is constructed but executed only later in
        // doInBackground, and each task instance holds its own call.
        this.call = WebServiceFactory.create(activity).getMemoryDynamicComponent(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.loadingDialog = new ProgressDialog(this.activity);
        populateLoadingDialog(this.call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // execute blocks on the background thread. Its response passes through successful,
            // inherited from CancellableTask, before the body is read, and anything thrown by
            // either lands in the catch below.
            Response<List<MemoryDynamic>> response = successful(this.call.execute());
            this.lista = response.body();
            // A null body becomes an empty list, so that case shows an empty table.
            if (this.lista == null)
                this.lista = new ArrayList<>();
            this.ok = true;
        } catch (Exception e) {
            // On failure lista stays null and msgErro is null if the exception has no message;
            // popularLista then shows the error dialog without reading the list.
            this.msgErro = e.getMessage();
            this.ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The loading dialog from onPreExecute is closed on success and on failure alike before
        // the activity is updated.
        this.loadingDialog.cancel();
        this.activity.popularLista(this.lista, this.ok, this.msgErro);
    }
}
