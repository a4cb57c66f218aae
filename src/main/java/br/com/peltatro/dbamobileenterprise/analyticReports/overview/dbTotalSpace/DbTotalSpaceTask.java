/*
 * Fetches a DbTotalSpace from the web service for a connection and delivers it to
 * DbTotalSpaceActivity or AnalyticReportsChartsActivity, depending on the constructor used. The
 * constructor sets exactly one of activity and activityCharts. onPreExecute and onPostExecute test
 * activity for null to pick the context for the progress dialog and the callback to make.
 * doInBackground fills dbTotalSpace, ok and msgErro, and onPostExecute reads them afterwards.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbTotalSpace;

import android.app.ProgressDialog;
import android.widget.ProgressBar;

import br.com.peltatro.dbamobileenterprise.analyticReports.overview.charts.AnalyticReportsChartsActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceDBA;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class DbTotalSpaceTask extends CancellableTask {

    private DbTotalSpace dbTotalSpace;
    private DbTotalSpaceActivity activity;
    /**
     * Non-null only when the second constructor was used; activity is then null, and that null is
     * what selects this screen.
     */
    private AnalyticReportsChartsActivity activityCharts;
    private Call<DbTotalSpace> call;
    private boolean ok;
    private String msgErro;
    private Conexao conexao;
    private ProgressBar pbLoading;

    public DbTotalSpaceTask(DbTotalSpaceActivity activity,
                            Conexao conexao) {
        this.activity = activity;
        this.conexao = conexao;

        WebServiceDBA ws = WebServiceFactory.create(activity);
        call = ws.getDbTotalSpace(conexao);
    }

    public DbTotalSpaceTask(AnalyticReportsChartsActivity activityCharts,
                            Conexao conexao) {
        this.activityCharts = activityCharts;
        this.conexao = conexao;

        WebServiceDBA ws = WebServiceFactory.create(activityCharts);
        // Same call as the first constructor, built with the charts screen as the context.
        call = ws.getDbTotalSpace(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Picks whichever screen this task was built for as the dialog's context.
        if (activity != null) {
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
            // The response status is checked here directly rather than through an inherited
            // helper.
            Response<DbTotalSpace> response = call.execute();
            dbTotalSpace = response.body();
            // An error status or a null body sets ok false; a null body becomes a DbTotalSpace with
            // all fields null.
            ok = response.isSuccessful() && dbTotalSpace != null;
            if (dbTotalSpace == null) {
                dbTotalSpace = new DbTotalSpace();
            }
            // The error text comes from the HTTP status, so a 404 with reason "Not Found" gives
            // "404 Not Found". A 200 with an empty body gives "200" plus its reason phrase.
            if (!ok) {
                msgErro = response.code() + " " + response.message();
            }
        } catch (Exception e) {
            // If execute throws, dbTotalSpace may still be null. The callbacks only read it when
            // ok is true, so a null is not dereferenced here.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // The dialog is closed before either callback runs.
        loadingDialog.cancel();
        // Same null test as in onPreExecute, so the result reaches the screen that started the
        // task.
        if (activity != null) {
            activity.popularChart(dbTotalSpace, ok, msgErro);
        } else {
            activityCharts.popularChartDbTotalSpace(dbTotalSpace, ok, msgErro);
        }
    }
}
