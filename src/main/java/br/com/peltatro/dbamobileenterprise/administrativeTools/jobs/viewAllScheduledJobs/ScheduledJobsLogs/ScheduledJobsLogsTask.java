/*
 * Fetches the logs of one scheduled job in the background and hands them to
 * ScheduledJobsLogsActivity. The constructor builds the web service call, and onPreExecute creates
 * a ProgressDialog and passes the call to the base class's populateLoadingDialog. doInBackground
 * runs the call and records the list, ok flag and error text in fields. onPostExecute closes the
 * dialog and passes those three fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ViewAllScheduledJobs;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ScheduledJobsLogsTask extends CancellableTask {

    private ScheduledJobsLogsActivity activity;
    private List<ScheduledJobsLogs> lista;
    private String msgErro;
    private boolean ok;
    private Call<List<ScheduledJobsLogs>> call;

    public ScheduledJobsLogsTask(
            ScheduledJobsLogsActivity activity,
            Conexao conexao,
            ViewAllScheduledJobs job) {
        this.activity = activity;
        ScheduledJobsLogsDO jobsLogsDO = new ScheduledJobsLogsDO(conexao, job);
        // The call is only built here and runs later in doInBackground; since it can run only
        // once, each fetch needs a new task.
        this.call = WebServiceFactory.create(activity).getScheduledJobsLogs(jobsLogsDO);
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
            // This is a blocking execute, off the UI thread. Only a successful HTTP response counts
            // as ok, and a null body becomes an empty list, so a successful result is never null.
            Response<List<ScheduledJobsLogs>> response = successful(call.execute());
            lista = response.body();
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        }
        catch (Exception e) {
            // On failure lista stays null, which popularLista ignores because ok is false; the
            // message itself may also be null.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is closed whether or not the fetch succeeded, before the results reach the
        // activity.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
