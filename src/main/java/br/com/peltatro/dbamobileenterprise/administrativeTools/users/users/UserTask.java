/*
 * Fetches the users matching a SearchUser on a given connection in the background and returns the
 * list, a success flag and an error text to UsersActivity.popularLista. The Retrofit call is built
 * in the constructor and executed in doInBackground, which fills the fields that onPostExecute
 * passes on.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UserTask extends CancellableTask {
    private UsersActivity activity;
    private Call<List<User>> call;
    private List<User> lista;
    private String msgErro;
    private boolean ok;

    public UserTask(UsersActivity activity, Conexao conexao, SearchUser searchUser) {
        this.activity = activity;
        SearchUserDO searchUserDO = new SearchUserDO(conexao, searchUser);
        // Retrofit calls are single-use, so every fetch, including a refresh, builds a new task.
        call = WebServiceFactory.create(activity).getUser(searchUserDO);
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
            Response<List<User>> response = successful(call.execute());

            lista = response.body();
            // A null body becomes an empty list, so a successful result always hands the adapter a
            // list.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // On failure, lista stays null; popularLista only uses the list when ok is true.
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
