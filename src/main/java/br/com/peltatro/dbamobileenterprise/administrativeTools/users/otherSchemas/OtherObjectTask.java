/*
 * Fetches one type of object from a schema through the web service and returns the result to
 * OtherObjectActivity. The constructor builds the call, and onPreExecute ties a progress dialog to
 * it. doInBackground runs the call and records the list or the error message in fields.
 * onPostExecute closes the dialog and passes those fields to popularLista.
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

public class OtherObjectTask extends CancellableTask {

    private OtherObjectActivity activity;
    private Call<List<OtherObject>> call;
    private List<OtherObject> lista;
    private boolean ok;
    private String msgErro;

    public OtherObjectTask(OtherObjectActivity activity, Conexao conexao, OtherSchema otherSchema, String type) {
        this.activity = activity;

        OtherObjectDO otherObjectDO = new OtherObjectDO(conexao, otherSchema, type);

        // The call is created here, so one task instance serves exactly one request.
        call = WebServiceFactory.create(activity).getOtherObject(otherObjectDO);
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
            Response<List<OtherObject>> response = successful(call.execute());
            // A successful response may still have a null body; it shows an empty list.
            lista = response.body();
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // Any exception raised while executing or checking the response ends up here. Its
            // message becomes the dialog text, and lista stays null, which popularLista ignores
            // when ok is false.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is closed before the activity is updated, whether the request succeeded or
        // failed.
        loadingDialog.cancel();

        activity.popularLista(lista, ok, msgErro);
    }
}
