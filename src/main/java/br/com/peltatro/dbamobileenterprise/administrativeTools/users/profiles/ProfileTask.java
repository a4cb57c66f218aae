/*
 * Fetches the profile list for a Conexao in the background and hands it back to ProfilesActivity.
 * The constructor builds the web-service call, onPreExecute shows a progress dialog tied to that
 * call, and doInBackground runs the call synchronously. onPostExecute then closes the dialog and
 * passes the list, the success flag and the error text to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.profiles;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ProfileTask extends CancellableTask {

    private ProfilesActivity activity;
    private List<Profile> lista;
    private Call<List<Profile>> call;
    private boolean ok;
    private String msgErro;

    public ProfileTask(ProfilesActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is built once per task, and a Retrofit Call can execute only once, so each
        // refresh needs a new ProfileTask.
        call = WebServiceFactory.create(activity).getProfile(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);

    }

    @Override
    protected Object doInBackground(Object... params){
        try {
            Response<List<Profile>> response = call.execute();
            lista = response.body();
            // Retrofit gives a null body for non-success responses. That case becomes an empty
            // list and does not count as ok.
            if (lista == null)
                lista = new ArrayList<>();

            ok = response.isSuccessful();
            if (!ok)
                msgErro = response.code() + " " + response.message();

        }catch(Exception e){
            // On an exception lista is never assigned, so popularLista receives null with ok set
            // to false.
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
