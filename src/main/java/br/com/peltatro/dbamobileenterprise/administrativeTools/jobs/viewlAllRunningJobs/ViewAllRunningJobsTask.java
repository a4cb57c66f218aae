/*
 * Fetches the running-jobs list for one connection in the background and hands it to the activity.
 * The constructor builds the Retrofit call. onPreExecute shows a progress dialog tied to that
 * call. doInBackground runs the call and records the list, the ok flag and any error message.
 * onPostExecute closes the dialog and passes all three to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewlAllRunningJobs;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ViewAllRunningJobsTask extends CancellableTask {

    private ViewAllRunningJobsActivity activity;
    private Call<List<ViewAllRunningJobs>> call;
    private List<ViewAllRunningJobs> lista;
    private String msgErro;
    private boolean ok;

    public ViewAllRunningJobsTask(ViewAllRunningJobsActivity activity, Conexao conexao) {
        this.activity = activity;

        // The call is created once per task, so each task can run only once. The activity builds a
        // new task for each refresh.
        call = WebServiceFactory.create(activity).getViewAllRunningJobs(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        Response<List<ViewAllRunningJobs>> response;
        try {
            // Any exception from execute or from successful ends in the catch block, leaving ok
            // false and lista unset.
            response = successful(call.execute());
            lista = response.body();
            // A missing body is treated as "no jobs running", so a success always delivers a
            // non-null list.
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
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // The progress dialog is closed before the activity reacts, so an error dialog never
        // appears under it.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }

}
