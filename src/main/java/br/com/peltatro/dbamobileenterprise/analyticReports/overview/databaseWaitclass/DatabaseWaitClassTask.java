/*
 * Fetches the wait class rows from the web service off the UI thread and hands them to the screen
 * that created it. That screen is either the standalone DatabaseWaitClassActivity or the charts
 * overview screen. Each constructor stores one of the two activities and builds the request; the
 * other activity field stays null, and later steps branch on whether activity is null. Results
 * pass from doInBackground to onPostExecute through the lista, ok and msgErro fields.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseWaitclass;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.ProgressBar;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.charts.AnalyticReportsChartsActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceDBA;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DatabaseWaitClassTask extends CancellableTask {

    private DatabaseWaitClassActivity activity;
    private AnalyticReportsChartsActivity activityCharts;
    /**
     * Built in the constructor, and a Retrofit call can run only once, so each task runs one
     * request and every refresh creates a new task.
     */
    private Call<List<DatabaseWaitClass>> call;

    private ProgressBar pbLoading;

    private List<DatabaseWaitClass> lista;
    private boolean ok;
    private String msgErro;

    public DatabaseWaitClassTask(DatabaseWaitClassActivity activity, Conexao conexao) {
        this.activity = activity;
        WebServiceDBA ws = WebServiceFactory.create(activity);
        call = ws.getDatabaseWaitClass(conexao);
    }

    public DatabaseWaitClassTask(AnalyticReportsChartsActivity activityCharts, Conexao conexao) {
        this.activityCharts = activityCharts;
        WebServiceDBA ws = WebServiceFactory.create(activityCharts);
        call = ws.getDatabaseWaitClass(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        if (activity != null) {
            loadingDialog = new ProgressDialog(activity);
            populateLoadingDialog(call);
        } else {
            // The charts screen shows its own inline progress bar instead, but a dialog is still
            // created so that onPostExecute can cancel loadingDialog on either path.
            loadingDialog = new ProgressDialog(activityCharts);
            pbLoading = (ProgressBar) activityCharts.findViewById(R.id.database_wait_loading);
            pbLoading.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Blocking request. A non-success HTTP status is reported as an error with lista null;
            // a null body on a successful response becomes an empty list reported as ok.
            Response<List<DatabaseWaitClass>> response = successful(call.execute());
            lista = response.body();

            if (lista == null) {
                lista = new ArrayList<>();
            }

            ok = true;
        } catch (Exception e) {
            // On the DatabaseWaitClassActivity path this text becomes the message of the error
            // dialog.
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

        if (activity != null) {
            activity.popularChart(lista, ok, msgErro);
        } else {
            activityCharts.popularChartDatabaseWaitClass(lista, ok, msgErro);
        }
    }
}
