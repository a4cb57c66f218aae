/*
 * Fetches the database memory list from the web service off the UI thread and hands it to
 * whichever of two screens created the task. Each constructor stores one activity and leaves the
 * other null, and builds the Retrofit call at once, so one task instance stands for one request.
 * onPreExecute, doInBackground and onPostExecute then use that null check to choose where the
 * progress dialog and the results go. The outcome passes from the background step to the UI step
 * through the lista, ok and msgErro fields.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseMemory;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.analyticReports.overview.charts.AnalyticReportsChartsActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceDBA;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DatabaseMemoryTask extends CancellableTask {

    /**
     * Exactly one of activity and activityCharts is non-null, depending on which constructor was
     * used.
     */
    private DatabaseMemoryActivity activity;
    private Call<List<DatabaseMemory>> call;

    private List<DatabaseMemory> lista;
    private String msgErro;
    private boolean ok;
    private AnalyticReportsChartsActivity activityCharts;

    public DatabaseMemoryTask(DatabaseMemoryActivity activity, Conexao conexao) {
        this.activity = activity;
        WebServiceDBA ws = WebServiceFactory.create(activity);
        call = ws.getDatabaseMemories(conexao);
    }

    public DatabaseMemoryTask(AnalyticReportsChartsActivity activityCharts, Conexao conexao) {
        this.activityCharts = activityCharts;
        WebServiceDBA ws = WebServiceFactory.create(activityCharts);
        call = ws.getDatabaseMemories(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if(activity != null) {
            loadingDialog = new ProgressDialog(activity);
            populateLoadingDialog(call);
        } else {
            loadingDialog = new ProgressDialog(activityCharts);
            populateLoadingDialog(call);
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Runs the request synchronously on the background thread; anything thrown here or by
            // successful lands in the catch below.
            Response<List<DatabaseMemory>> response = successful(call.execute());

            lista = response.body();

            // A null body is replaced by an empty list so the receiving chart method can iterate
            // without a null check.
            if(lista == null){
                lista = new ArrayList<DatabaseMemory>();
            }
            ok = true;
        } catch (Exception e) {
            // On failure lista stays null; the receivers only read it when ok is true.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is cancelled before the results are delivered, so it is closed whether the
        // request succeeded or failed.
        loadingDialog.cancel();
        if(activity != null) {
            activity.popularChart(lista, ok, msgErro);
        } else {
            activityCharts.popularChartDbMemory(lista, ok, msgErro);
        }
    }
}
