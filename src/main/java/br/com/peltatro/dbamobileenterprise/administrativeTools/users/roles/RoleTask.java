/*
 * Fetches the roles of one connection through a web-service call and hands them to RolesActivity.
 * The constructor builds the call, and onPreExecute shows a progress dialog tied to it.
 * doInBackground runs the call and stores the list, a success flag and an error message in fields.
 * onPostExecute closes the dialog and passes those three fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.roles;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RoleTask extends CancellableTask {


    private RolesActivity activity;
    private Call<List<Role>> call;
    private List<Role> lista;
    private boolean ok;
    private String msgErro;

    public RoleTask(RolesActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getRole(conexao);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... voids) {

        try {
            // A Retrofit call can be executed only once, so each refresh in RolesActivity needs a
            // new task. The response passes through successful before its body is read.
            Response<List<Role>> response = successful(call.execute());
            lista = response.body();
            // A null body becomes an empty list, so popularLista gets a non-null list whenever ok
            // is true.
            if (lista == null){
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // On failure lista stays null, and only msgErro reaches the activity, which shows it
            // in an error dialog.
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
