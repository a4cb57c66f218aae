/*
 * Fetches the data for the wait class pie chart for one connection and passes it to
 * WaitClassesChartActivity.popularChart. It calls getWaitClassChart, builds the call in the
 * constructor, prepares the loading dialog, runs the call synchronously off the UI thread, then
 * closes the dialog and delivers the result.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClassChart;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClass.WaitClass;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WaitClassesChartTask extends CancellableTask {

    private WaitClassesChartActivity activity;
    private Call<List<WaitClass>> call;
    private boolean ok;
    private String msgErro;
    private List<WaitClass> lista;

    public WaitClassesChartTask(WaitClassesChartActivity activity, Conexao conexao) {

        this.activity = activity;
        // Built once per task; a Retrofit Call can execute only once, which is why refresh creates
        // a new task.
        this.call = WebServiceFactory.create(activity).getWaitClassChart(conexao);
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

            // Blocks the background thread. An HTTP error status leads to the error dialog, as do
            // exceptions. A null body on success becomes an empty list.
            Response<List<WaitClass>> response = successful(call.execute());

            lista = response.body();

            if (lista == null) {
                lista = new ArrayList<>();
            }

            ok = true;

        } catch (Exception e) {

            msgErro = e.getMessage();
            // lista stays null here, and popularChart reads the list only when ok is true.
            ok = false;

            e.printStackTrace();

        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {

        super.onPostExecute(o);

        // The loading dialog closes before popularChart runs, whether the fetch succeeded or
        // failed.
        loadingDialog.cancel();

        activity.popularChart(lista, ok, msgErro);

    }

}
