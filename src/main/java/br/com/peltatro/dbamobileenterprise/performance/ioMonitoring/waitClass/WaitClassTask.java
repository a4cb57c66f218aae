/*
 * Fetches the wait class list for one connection and hands it to WaitClassActivity. The
 * constructor builds the request, the inherited loading dialog is prepared before the fetch,
 * doInBackground runs the call synchronously off the UI thread, and onPostExecute closes the
 * dialog and delivers the outcome.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClass;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WaitClassTask extends CancellableTask {

    private WaitClassActivity activity;
    private Call<List<WaitClass>> call;
    private boolean ok;
    private String msgErro;
    private List<WaitClass> lista;

    public WaitClassTask(WaitClassActivity activity, Conexao conexao) {

        this.activity = activity;
        // A Retrofit Call can run only once, so each refresh needs a new task and with it a new
        // call.
        this.call = WebServiceFactory.create(activity).getWaitClass(conexao);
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

            // Runs on the background thread. A non-2xx response does not throw, so it is
            // reported here as an error with ok = false.
            Response<List<WaitClass>> response = successful(call.execute());
            lista = response.body();

            // A missing body on success becomes an empty list, so the adapter never gets null; on
            // failure lista stays null, which popularLista ignores because ok is false.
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

        activity.popularLista(lista, ok, msgErro);

    }

}
