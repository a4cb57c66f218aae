/*
 * Loads the list of recent alert log errors from the web service in the background and reports it
 * to LastErrorsActivity. The Call built in the constructor is executed in doInBackground. The
 * result or the exception message is kept in fields, which onPostExecute hands to popularLista
 * once the loading dialog is cancelled.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastErrors;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LastErrorTask extends CancellableTask{

    private LastErrorsActivity activity;
    private Conexao conexao;
    private List<LastError> lista;
    private String msgErro;
    private boolean ok;
    private Call<List<LastError>> call;

    public LastErrorTask(LastErrorsActivity activity, Conexao conexao){
        this.activity = activity;
        this.conexao = conexao;

        this.call = WebServiceFactory.create(this.activity).getLastError(conexao);
    }

    @Override
    protected void onPreExecute(){
        super.onPreExecute();

        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params){

        try {
            Response<List<LastError>> response = successful(call.execute());
            lista = response.body();
            // A successful reply with no body becomes an empty list, so the adapter never gets
            // null when ok is true.
            if(lista == null){
                lista = new ArrayList<LastError>();
            }
            ok = true;
        } catch (Exception e) {
            // On failure lista stays null, and the activity uses msgErro instead.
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
