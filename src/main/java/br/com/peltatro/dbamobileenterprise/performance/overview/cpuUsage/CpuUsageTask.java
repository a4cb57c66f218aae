/*
 * Runs the capacity-report request off the UI thread and returns the outcome to CpuUsageActivity.
 * The constructor builds the Retrofit call, and onPreExecute opens a progress dialog tied to it.
 * doInBackground executes the call and records lista, ok and msgErro; onPostExecute closes the
 * dialog and passes those three fields to popularChart.
 */
package br.com.peltatro.dbamobileenterprise.performance.overview.cpuUsage;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.CapacityReport;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CpuUsageTask extends CancellableTask {

    private CpuUsageActivity activity;
    private List<CapacityReport> lista;
    private boolean ok;
    private String msgErro;
    private Call<List<CapacityReport>> call;

    public CpuUsageTask(CpuUsageActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is only built here; nothing is sent until doInBackground executes it.
        this.call = WebServiceFactory.create(activity).getCpuUsage(conexao);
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
            // Retrofit gives no body for an unsuccessful HTTP status, so that case is reported as
            // an error.
            Response<List<CapacityReport>> response = successful(call.execute());
            lista = response.body();
            // A missing body becomes an empty list, which still counts as success and draws an
            // empty chart.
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
        loadingDialog.cancel();
        activity.popularChart(lista, ok, msgErro);
    }
}
