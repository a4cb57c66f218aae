/*
 * Fetches the grouped invalid-object list for one connection in the background and hands it to
 * InvalidObjectGroupedActivity.popularLista. The request call is built in the constructor and a
 * progress dialog is set up before execution. The call then runs synchronously in doInBackground,
 * and the dialog is cancelled before the result is delivered. The fields ok, lista and msgErro
 * carry the outcome from the background step to the UI step.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.listGrouped;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InvalidObjectGroupedTask extends CancellableTask {
    private InvalidObjectGroupedActivity activity;
    private boolean ok;
    private Call<List<InvalidObjectGrouped>> call;
    private List<InvalidObjectGrouped> lista;
    private String msgErro;

    public InvalidObjectGroupedTask(InvalidObjectGroupedActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getInvalidObjectGrouped(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is created here on the UI thread, and onPostExecute cancels it later.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Retrofit returns a null body for non-2xx responses. Such responses are therefore
            // reported as errors.
            Response<List<InvalidObjectGrouped>> response = successful(call.execute());
            lista = response.body();

            // A successful response with no body becomes an empty list, so the adapter never
            // receives null when ok is true.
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
