/*
 * Fetches the OS load per CPU rows for one connection and passes them to
 * OsLoadPerCpuActivity.popularChart. The constructor builds the Retrofit Call, onPreExecute
 * prepares the loading dialog from it, doInBackground runs it and stores lista, ok and msgErro,
 * and onPostExecute cancels the dialog and passes those fields to the activity.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.osLoadPerCpu;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.CapacityReport;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OsLoadPerCpuTask extends CancellableTask {
    private OsLoadPerCpuActivity activity;
    private List<CapacityReport> lista;
    private String msgErro;
    private boolean ok;
    private Call<List<CapacityReport>> call;

    public OsLoadPerCpuTask(OsLoadPerCpuActivity activity, Conexao conexao) {
        this.activity = activity;
        // The Call is created once per task, so each refresh must build a new task.
        this.call = WebServiceFactory.create(activity).getOsLoadPerCpu(conexao);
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
            // execute() is synchronous and throws on network or conversion failures, which the
            // catch below turns into an error result.
            Response<List<CapacityReport>> response = call.execute();

            // Retrofit gives a null body for unsuccessful responses; that case is reported as an
            // error, while a successful response without a body becomes an empty list.
            if (!response.isSuccessful()) {
                msgErro = "HTTP " + response.code() + " " + response.message();
                ok = false;
                return null;
            }

            lista = response.body();

            if (lista == null) {
                lista = new ArrayList<>();
            }

            ok = true;
        } catch (Exception e) {
            // Every exception type ends here with ok false; getMessage() may return null.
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

        // Runs after the dialog is cancelled; the activity draws the chart when ok is true and
        // otherwise shows msgErro.
        activity.popularChart(lista, ok, msgErro);
    }
}
