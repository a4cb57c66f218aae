/*
 * Fetches the fail-group rows for DbFailGroupActivity in four steps. The constructor builds the
 * call, onPreExecute prepares the loading dialog with it, doInBackground executes it and records
 * lista, ok and msgErro, and onPostExecute closes the dialog and passes those three fields to
 * popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.failGroup;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DbFailGroupTask extends CancellableTask {

    private DbFailGroupActivity activity;
    private Call<List<DbFailGroup>> call;
    private List<DbFailGroup> lista;

    private boolean ok;
    private String msgErro;

    //Construtor
    public DbFailGroupTask(DbFailGroupActivity activity, Conexao conexao){
        this.activity = activity;
        // The call is created here, once per task, because a Retrofit Call cannot be executed
        // twice.
        this.call = WebServiceFactory.create(activity).getDbFailGroup(conexao);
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

            Response<List<DbFailGroup>> response = successful(call.execute());
            // A null body becomes an empty list. It is shown as no rows.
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
        // The dialog is closed first, so it never stays over the list or over the error dialog.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);

    }
}
