/*
 * Fetches the current session wait list for a connection and returns it to
 * CurrentSessionWaitActivity. The constructor builds the Retrofit call, and a progress dialog is
 * prepared before the call runs. doInBackground executes the call synchronously and records lista,
 * ok and msgErro. onPostExecute closes the dialog and calls popularLista with those three values.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.currentSessionWait;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CurrentSessionWaitTask extends CancellableTask {

    private Call<List<CurrentSessionWait>> call;
    private List<CurrentSessionWait> lista;
    private boolean ok;
    private String msgErro;
    private CurrentSessionWaitActivity activity;

    public CurrentSessionWaitTask(CurrentSessionWaitActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getCurrentSessionWait(conexao);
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
            Response<List<CurrentSessionWait>> response = call.execute();
            // A non-2xx status is turned into an error message made of the status code and the
            // reason text; for example, a 404 with reason "Not Found" gives "404 Not Found".
            if(!response.isSuccessful()) {
                // On an HTTP error status lista stays null, as on an exception.
                this.msgErro = response.code() + " " + response.message();
                this.ok = false;
                return null;
            }
            this.lista = response.body();
            // An empty body is reported as success with an empty list, so the screen shows only
            // the header row.
            if(this.lista == null) {
                this.lista = new ArrayList<>();
            }
            this.ok = true;
        } catch (Exception e) {
            // Network and parsing failures end here. getMessage may return null, and that null
            // then becomes the dialog message.
            this.msgErro = e.getMessage();
            this.ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // The dialog is closed on both success and failure, before the activity is updated.
        loadingDialog.cancel();

        activity.popularLista(this.lista, this.ok, this.msgErro);
    }
}
