/*
 * Fetches the user activity timing list in the background for one connection and hands it to
 * TypesUserActivitiesActivity. The constructor builds the Retrofit call, and onPreExecute shows a
 * progress dialog tied to that call. doInBackground runs the call and records the list, success
 * flag and error text in fields. onPostExecute closes the dialog and passes those fields to
 * popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.typesUserActivities;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TypesUserActivitiesTask extends CancellableTask {

    private TypesUserActivitiesActivity activity;
    /**
     * Built once per task; a Retrofit Call can be executed only once, so each refresh needs a new
     * task.
     */
    private Call<List<TypesUserActivities>> call;

    private List<TypesUserActivities> lista;
    private boolean ok;
    private String msgErro;

    public TypesUserActivitiesTask(TypesUserActivitiesActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getTypesUserActivities(conexao);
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
            // The response passes through the inherited successful helper before its body is read.
            // Any exception from the call or the helper leaves ok false, with its message in
            // msgErro.
            Response<List<TypesUserActivities>> response = successful(call.execute());
            lista = response.body();
            // A null body becomes an empty list.
            if (lista == null) lista = new ArrayList<TypesUserActivities>();
            ok = true;
        } catch (Exception e) {
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object object) {
        super.onPostExecute(object);
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
