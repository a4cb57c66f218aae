/*
 * Fetches memory usage rows off the main thread and hands them to
 * MemoryUsageActivity.popularChart. The constructor builds the call, and onPreExecute shows a
 * loading dialog tied to it. doInBackground runs the call and records either the rows or the error
 * message, then onPostExecute closes the dialog and passes lista, ok and msgErro on.
 */
package br.com.peltatro.dbamobileenterprise.performance.overview.memoryUsage;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.CapacityReport;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MemoryUsageTask extends CancellableTask {

    /**
     * Written in doInBackground and read in onPostExecute; lista stays null when ok is false.
     */
    private List<CapacityReport> lista;
    private String msgErro;
    private boolean ok;

    private MemoryUsageActivity activity;
    private Call<List<CapacityReport>> call;

    public MemoryUsageTask(MemoryUsageActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getMemoryUsage(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            Response<List<CapacityReport>> response = successful(call.execute());

            // A null body becomes an empty list with ok still true, so the chart is drawn empty.
            lista = response.body();

            if(lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch(Exception e) {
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
