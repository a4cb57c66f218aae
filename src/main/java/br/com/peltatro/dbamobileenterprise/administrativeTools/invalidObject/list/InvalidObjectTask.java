/*
 * Runs the invalid object query for one connection in the background and hands the outcome back to
 * InvalidObjectActivity. onPreExecute builds the loading dialog for the call, and doInBackground
 * fills lista, ok and msgErro. onPostExecute cancels the dialog before calling
 * popularListaInvalidObjects.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.list;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class InvalidObjectTask extends CancellableTask {

    Call<List<InvalidObject>> call;
    private InvalidObjectActivity activity;
    private boolean ok;
    private String msgErro;
    private List<InvalidObject> lista;

    public InvalidObjectTask(InvalidObjectActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getInvalidObject(conexao);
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
            // The response goes through successful before its body is read. Any exception thrown
            // by execute or by successful is caught below, which leaves ok false and lista null.
            Response<List<InvalidObject>> response = successful(call.execute());
            // A null body on a successful response becomes an empty list with ok still true.
            lista = response.body();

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

        // The loading dialog is closed before the result is shown, so an error dialog never sits
        // under it.
        loadingDialog.cancel();

        activity.popularListaInvalidObjects(lista, ok, msgErro);
    }
}
