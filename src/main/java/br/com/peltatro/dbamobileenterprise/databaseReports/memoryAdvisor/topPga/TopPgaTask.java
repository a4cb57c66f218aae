/*
 * Fetches the top-PGA rows for one connection off the UI thread and hands them back to
 * TopPgaActivity. The Call is built in the constructor, a progress dialog covers the request, and
 * onPostExecute passes the list, a success flag and any error text to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.topPga;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TopPgaTask extends CancellableTask {

    private TopPgaActivity activity;
    private Call<List<TopPga>> call;
    private List<TopPga> lista;
    private boolean ok;
    private String msgErro;

    public TopPgaTask(TopPgaActivity activity, Conexao conexao){
        this.activity = activity;
        // Built on the UI thread when the task is created, so execute() only runs the request.
        call = WebServiceFactory.create(activity).getTopPga(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // loadingDialog is inherited from CancellableTask and must be set before
        // populateLoadingDialog uses it.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try{
            Response<List<TopPga>> response = successful(call.execute());
            lista = response.body();
            // A null body still counts as success. It shows an empty list.
            if(lista == null){
                lista = new ArrayList<>();
            }
            ok = true;
        }catch (Exception e){
            // On any exception, including one from successful, lista stays null and msgErro takes
            // the exception message, which may itself be null.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Runs on the UI thread, so the dialog is dismissed before the activity updates its list.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
