/*
 * Loads the list of other schemas for a connection through the web service and delivers it to
 * OtherSchemasActivity. The call is built in the constructor and run in doInBackground, with a
 * progress dialog shown from onPreExecute. The outcome is kept in lista, ok and msgErro until
 * onPostExecute closes the dialog and calls popularListaOtherSchemas.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OtherSchemasTask extends CancellableTask {

    private OtherSchemasActivity activity;
    private Call<List<OtherSchema>> call;
    private List<OtherSchema> lista;
    private boolean ok;
    private String msgErro;

    public OtherSchemasTask(OtherSchemasActivity activity, Conexao conexao) {
        this.activity = activity;

        // Creating the call here ties this task to a single request, so the activity makes a new
        // task for each load.
        call = WebServiceFactory.create(activity).getOtherSchema(conexao);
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
            Response<List<OtherSchema>> response = successful(call.execute());
            // A successful response with a null body becomes an empty list.
            lista = response.body();
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // On any exception its message becomes the error text and ok is false, so the activity
            // shows a dialog and leaves the list untouched.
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

        activity.popularListaOtherSchemas(lista, ok, msgErro);
    }
}
