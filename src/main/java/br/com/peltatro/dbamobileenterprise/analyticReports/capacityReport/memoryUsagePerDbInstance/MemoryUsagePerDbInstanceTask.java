/*
 * Fetches memory usage per database instance samples in the background and passes them to the
 * activity's chart method. Construction creates the web service call; onPreExecute opens a
 * progress dialog bound to that call; doInBackground executes it and records the list, an ok flag
 * or the exception's message; onPostExecute, on the UI thread, cancels the dialog and calls
 * popularChart with those three fields.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.memoryUsagePerDbInstance;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.CapacityReport;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MemoryUsagePerDbInstanceTask extends CancellableTask {

    private MemoryUsagePerDbInstanceActivity activity;
    private Call<List<CapacityReport>> call;
    private List<CapacityReport> lista;
    private boolean ok;
    private String msgErro;

    public MemoryUsagePerDbInstanceTask(MemoryUsagePerDbInstanceActivity activity, Conexao conexao) {
        this.activity = activity;
        // Only prepared here; executing happens in doInBackground, and refreshing creates a fresh
        // task because a Retrofit call runs at most once.
        call = WebServiceFactory.create(activity).getMemoryUsagePerDbInstance(conexao);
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
            Response<List<CapacityReport>> response = successful(call.execute());
            lista = response.body();
            // A successful response may still carry a null body; it charts as empty.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // May be null, in which case the error dialog has a title but no message text.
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
        // lista is never read by popularChart when ok is false, so its staying null then does no
        // harm.
        activity.popularChart(lista, ok, msgErro);
    }
}
