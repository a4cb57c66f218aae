/*
 * Fetches the system privileges of one connection through a web-service call and hands them to
 * SysprivsActivity. The constructor builds the call, and onPreExecute shows a progress dialog for
 * it. doInBackground executes the call and fills the lista, ok and msgErro fields. onPostExecute
 * closes the dialog and passes those fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.sysprivs;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SysprivsTask extends CancellableTask {

    private SysprivsActivity activity;
    private Call<List<Sysprivs>> call;
    private List<Sysprivs> lista;
    private boolean ok;
    private String msgErro;

    public SysprivsTask(SysprivsActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getSysprivs(conexao);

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
            // A Retrofit call runs only once, so the activity creates a new task per refresh. The
            // response goes through successful before its body is read.
            Response<List<Sysprivs>> response = successful(call.execute());
            lista = response.body();
            // A null body becomes an empty list, so the adapter never receives null on success.
            if (lista == null){
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // On failure lista stays null and only msgErro is used by the activity's error dialog.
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
