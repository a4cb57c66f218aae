/*
 * Fetches the top statements for one connection and hands them to TopStatementActivity. The
 * constructor prepares the call, onPreExecute creates the progress dialog, and doInBackground runs
 * the call synchronously. It stores the outcome in ok, lista and msgErro, which onPostExecute
 * passes to popularLista after closing the dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.topStatement;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TopStatementTask extends CancellableTask {
    private Call<List<TopStatement>> call;
    private String msgErro;
    private boolean ok;
    private List<TopStatement> lista;
    private TopStatementActivity activity;

    public TopStatementTask(TopStatementActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getTopStatement(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The dialog is built here and given the call this task will run, via
        // populateLoadingDialog.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {

        try {
            //Chamada síncrona
            Response<List<TopStatement>> response = successful(call.execute());
            lista = response.body();

            //se nao retornou, inicializa lista vazia (evitar exception)
            if(lista == null){
                lista = new ArrayList<>();
            }

            ok = true;
        } catch (Exception e) {
            // Any exception from the call or from successful lands here. lista stays null and ok
            // stays false, so the activity shows msgErro in a dialog instead of building an
            // adapter.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        // The dialog is closed before popularLista runs, whether the call succeeded or failed.
        loadingDialog.cancel();

        activity.popularLista(lista, ok, msgErro);
    }
}
