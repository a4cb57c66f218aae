/*
 * Fetches the attribute rows for one connection and hands them to DbAttributeActivity. The request
 * is built in the constructor. onPreExecute creates the progress dialog and passes the call to
 * populateLoadingDialog. doInBackground executes the call and records lista, ok and msgErro.
 * onPostExecute closes the dialog and calls popularLista with those three fields.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.attribute;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DbAttributeTask extends CancellableTask{

    private DbAttributeActivity activity;
    private Call<List<DbAttribute>> call;
    private List<DbAttribute> lista;
    private boolean ok;
    private String msgErro;

    public DbAttributeTask(DbAttributeActivity activity, Conexao conexao) {
        this.activity = activity;
        // A Retrofit Call runs only once, so each refresh creates a new task.
        call = WebServiceFactory.create(activity).getDbAttribute(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The inherited loadingDialog must be set before populateLoadingDialog runs, and it is
        // cancelled in onPostExecute.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // A non-2xx response is an error. A null body becomes an empty list.
            Response<List<DbAttribute>> response = successful(call.execute());
            lista = response.body();

            if (lista == null){
                lista = new ArrayList<>();
            }

            ok = true;
        } catch (Exception e) {
            // Every exception is reported through msgErro. lista stays null then, which
            // popularLista ignores because ok is false.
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
