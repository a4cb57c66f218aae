/*
 * Background load of the hot object list for one connection. The Retrofit call is built in the
 * constructor, onPreExecute sets up the loading dialog with that call, and doInBackground executes
 * it. It records the list, whether the HTTP status was a success, and an error text. onPostExecute
 * closes the dialog and hands all three results to HotObjectActivity.popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.hotObjects;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HotObjectTask extends CancellableTask {

    /**
     * Set in doInBackground and read in onPostExecute. msgErro is set only on failure.
     */
    private boolean ok;
    private String msgErro;
    private List<HotObject> lista;
    private HotObjectActivity activity;
    private Call<List<HotObject>> call;

    public HotObjectTask(HotObjectActivity activity, Conexao conexao) {
        this.activity = activity;
        // One call per task, since a Retrofit Call can be executed only once.
        this.call = WebServiceFactory.create(activity).getHotObjects(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is created and stored in the inherited field before populateLoadingDialog
        // receives the call.
        this.loadingDialog = new ProgressDialog(activity);
        this.populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Runs synchronously on the background thread. Retrofit returns a null body for a
            // non-success HTTP status, and that becomes an empty list reported as an error.
            Response<List<HotObject>> response = this.call.execute();
            lista = response.body();
            if (lista == null) {
                lista = new ArrayList<>();
            }
            // Unlike an exception, a non-success status sets ok to false without throwing. The
            // list is still replaced by an empty one, but popularLista ignores it.
            ok = response.isSuccessful();
            if (!ok) {
                // Builds text such as "500 Internal Server Error" from the status code and reason
                // phrase.
                msgErro = response.code() + " " + response.message();
            }
        } catch (Exception e) {
            // Network or conversion failures land here. Their message, possibly null, is what the
            // dialog shows.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog closes first, so any error dialog from popularLista appears on top.
        this.loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
