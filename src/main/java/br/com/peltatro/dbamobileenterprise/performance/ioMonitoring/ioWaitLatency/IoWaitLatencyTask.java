/*
 * Fetches the I/O wait latency list for one connection and hands it to IoWaitLatencyActivity. The
 * constructor builds the call, and onPreExecute shows a loading dialog for it. doInBackground runs
 * the call and stores the list, a success flag and an error text in fields. onPostExecute closes
 * the dialog and passes those fields on.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioWaitLatency;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IoWaitLatencyTask extends CancellableTask {

    private IoWaitLatencyActivity activity;
    private Call<List<IoWaitLatency>> call;
    private List<IoWaitLatency> lista;
    private String msgErro;
    private boolean ok;

    public IoWaitLatencyTask(IoWaitLatencyActivity activity, Conexao conexao) {
        this.activity = activity;
        // A Retrofit Call runs only once, so each load or refresh in the activity creates a new
        // task and with it a new call.
        this.call = WebServiceFactory.create(activity).getIoWaitLatency(conexao);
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

            // This is a blocking call. A non-2xx reply does not throw, so its status is checked
            // here and reported as a failure.
            Response<List<IoWaitLatency>> response = call.execute();

            if (!response.isSuccessful()) {
                // For example a 404 reply gives "HTTP 404 Not Found", and lista stays null.
                msgErro = "HTTP " + response.code() + " " + response.message();
                ok = false;
                return null;
            }

            lista = response.body();

            // A reply with no body still counts as success and shows no rows.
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
        activity.popularListaIoWaitLatencies(lista, ok, msgErro);
    }
}
