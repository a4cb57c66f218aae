/*
 * Fetches the disk group list for one connection off the main thread and returns it to
 * DiskGroupActivity. The constructor prepares the Retrofit call. onPreExecute shows a progress
 * dialog. doInBackground runs the call synchronously and stores the list, the success flag and the
 * error message in fields. onPostExecute closes the dialog and passes those fields to
 * popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.diskGroup;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DiskGroupTask extends CancellableTask {

    private DiskGroupActivity activity;
    private Call<List<DiskGroup>> call;
    private boolean ok;
    private String msgErro;
    private List<DiskGroup> lista;

    public DiskGroupTask(DiskGroupActivity activity, Conexao conexao){
        this.activity = activity;
        call = WebServiceFactory.create(activity).getDiskGroup(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Each run creates its own dialog, and every refresh starts a new task.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        Response<List<DiskGroup>> response;
        try {
            response = successful(call.execute());
            // A missing body becomes an empty list. The screen then shows no rows.
            lista = response.body();
            if (lista == null){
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
