/*
 * Loads CPU usage per database host samples from the web service off the UI thread and hands them
 * to the activity to chart. The constructor builds the request, onPreExecute shows a progress
 * dialog for it, doInBackground runs it and stores the list, a success flag and the error message
 * in fields, and onPostExecute closes the dialog and passes those fields to popularChart.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.cpuUsagePerDbHost;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.CapacityReport;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CpuUsagePerDbHostTask extends CancellableTask {

    private CpuUsagePerDbHostActivity activity;
    private Call<List<CapacityReport>> call;
    private List<CapacityReport> lista;
    private boolean ok;
    private String msgErro;

    public CpuUsagePerDbHostTask(CpuUsagePerDbHostActivity activity, Conexao conexao) {
        this.activity = activity;
        // Built here but run only in doInBackground; a Retrofit call runs once, so each refresh
        // makes a new task.
        call = WebServiceFactory.create(activity).getCpuUsagePerDbHost(conexao);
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
            // Any exception from the request or from successful goes to the catch below.
            Response<List<CapacityReport>> response = successful(call.execute());
            lista = response.body();
            // A null body charts as empty.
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
        loadingDialog.cancel();
        // When ok is false, lista may still be null, but popularChart only reads msgErro in that
        // branch.
        activity.popularChart(lista, ok, msgErro);
    }
}
