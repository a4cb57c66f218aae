/*
 * Fetches the alert log rows from the web service off the main thread and hands them to
 * Last500RowsActivity. The call is built once in the constructor and run in doInBackground. Its
 * outcome is stored in lista, ok and msgErro, which onPostExecute passes to the activity after
 * closing the loading dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.last500Rows;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Last500RowsTask extends CancellableTask{

    private Last500RowsActivity activity;
    private Conexao conexao;
    private List<SupportString> lista;
    private String msgErro;
    private boolean ok;
    Call<List<SupportString>> call;

    public Last500RowsTask(Last500RowsActivity activity, Conexao conexao){
        this.activity = activity;
        this.conexao = conexao;

        // The call is created here, so one task instance serves a single request, and each refresh
        // needs a new task.
        this.call = WebServiceFactory.create(this.activity).getLast500Rows(this.conexao);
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
            Response<List<SupportString>> response = successful(call.execute());
            lista = response.body();
            // A successful response without a body ends here as an empty list.
            if(lista == null){
                lista = new ArrayList<SupportString>();
            }
            ok = true;
        } catch (Exception e) {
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
