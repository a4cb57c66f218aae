/*
 * Loads system statistics from the web service in the background and delivers them to whichever of
 * two screens created the task. Each constructor stores one activity, leaving the other null, and
 * builds the Retrofit call right away; the lifecycle methods use that null check to choose the
 * progress dialog owner and the result receiver. A non-2xx response is reported as a text made
 * from its status, for example "HTTP 404 Not Found". Results cross from doInBackground to
 * onPostExecute through the lista, ok and msgErro fields.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseSysStat;

import android.app.ProgressDialog;
import android.widget.ProgressBar;

import br.com.peltatro.dbamobileenterprise.analyticReports.overview.charts.AnalyticReportsChartsActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceDBA;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DbSysStatTask extends CancellableTask {

    /**
     * Exactly one of activity and activityCharts is set, by the constructor that was used.
     */
    private DbSysStatActivity activity;
    private ProgressBar pbLoading;
    private Call<List<DbSysStat>> call;

    private List<DbSysStat> lista;
    private String msgErro;
    private boolean ok;
    private AnalyticReportsChartsActivity activityCharts;
    private Conexao conexao;

    public DbSysStatTask(DbSysStatActivity activity, Conexao conexao) {
        this.activity = activity;
        this.conexao = conexao;
        WebServiceDBA ws = WebServiceFactory.create(activity);
        call = ws.getDbSysStats(conexao);
    }

    public DbSysStatTask(AnalyticReportsChartsActivity activityCharts, Conexao conexao) {
        this.activityCharts = activityCharts;
        this.conexao = conexao;
        WebServiceDBA ws = WebServiceFactory.create(activityCharts);
        call = ws.getDbSysStats(conexao);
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
            // Runs the request synchronously on the background thread; network errors are thrown
            // and land in the catch.
            Response<List<DbSysStat>> response = call.execute();

            // A non-2xx status is a failure: the message is built from the status code and reason,
            // lista stays null, and the method returns early.
            if(!response.isSuccessful()){
                msgErro = "HTTP " + response.code() + " " + response.message();
                ok = false;
                return null;
            }

            lista = response.body();

            // A successful response with no body is treated as an empty list, so the receivers
            // never get null when ok is true.
            if(lista == null){
                lista = new ArrayList<DbSysStat>();
            }

            ok = true;
        } catch (Exception e) {
            // The exception message may be null, and that null is passed on to the error dialog.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is closed before the results are handed over, on both success and failure.
        loadingDialog.cancel();
        if(activity != null) {
            activity.popularChart(lista, ok, msgErro);
        } else {
            activityCharts.popularChartDbSysStat(lista, ok, msgErro);
        }
    }
}
