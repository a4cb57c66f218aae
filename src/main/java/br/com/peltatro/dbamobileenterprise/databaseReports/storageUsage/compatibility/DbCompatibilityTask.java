/*
 * Loads the compatibility rows for DbCompatibilityActivity. The constructor builds the web-service
 * call, and onPreExecute sets up the loading dialog for it. doInBackground runs the call and
 * stores a list, a flag and a message in fields, which onPostExecute then hands to popularLista
 * after closing the dialog.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.compatibility;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DbCompatibilityTask extends CancellableTask {

    private DbCompatibilityActivity activity;
    private Call<List<DbCompatibility>> call;
    private List<DbCompatibility> lista;

    private boolean ok;
    private String msgErro;

    //Construtor
    public DbCompatibilityTask(DbCompatibilityActivity activity, Conexao conexao){
        this.activity = activity;
        // A Retrofit Call can be executed only once, so every task, and therefore every refresh,
        // needs its own call.
        this.call = WebServiceFactory.create(activity).getDbCompatibility(conexao);
    }

    //Executado antes de iniciar o processamento
    protected void onPreExecute (){
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    //Executa o processamento
    protected Object doInBackground(Object... params){
        try {

            Response<List<DbCompatibility>> response = successful(call.execute());
            // An empty reply is shown as an empty list.
            lista = response.body();

            if(lista == null){
                lista = new ArrayList<>();
            }

            ok = true;
        }catch(Exception e){
            msgErro=e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    //Executado após o processamento
    protected void onPostExecute(Object o){
        super.onPostExecute(o);
        // The dialog is cancelled before the callback, so it is gone whether a list or an error
        // dialog follows.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);

    }
}
