/*
 * Fetches the physical-reads SQL list from the web service and delivers it to
 * PhysicalReadsSqlActivity. The constructor builds the Retrofit call and onPreExecute sets up the
 * inherited loading dialog for it. doInBackground executes the call and sets lista, ok and
 * msgErro, then onPostExecute cancels the dialog and forwards those fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.physicalReadsSql;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PhysicalReadsSqlTask extends CancellableTask {

    private List<PhysicalReadsSql> lista;
    private boolean ok;
    private String msgErro;

    private PhysicalReadsSqlActivity activity;
    private Call<List<PhysicalReadsSql>> call;

    public PhysicalReadsSqlTask(PhysicalReadsSqlActivity activity, Conexao conexao) {
        this.activity = activity;
        // Each task holds one call, since a Retrofit Call executes at most once; the refresh
        // action therefore builds a new task.
        this.call = WebServiceFactory.create(activity).getPhysicalReadsSql(conexao);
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
            Response<List<PhysicalReadsSql>> response = call.execute();
            if (!response.isSuccessful()) {
                msgErro = "HTTP " + response.code() + " " + response.message();
                ok = false;
                return null;
            }
            lista = response.body();
            // A successful response with no body becomes an empty list and the screen shows no
            // rows.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // Any exception from the call, such as a network failure, sets ok to false, and the
            // exception message becomes the text of the error dialog.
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
