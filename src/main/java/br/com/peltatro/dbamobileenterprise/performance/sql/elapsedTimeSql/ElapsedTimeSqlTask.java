/*
 * Fetches the elapsed-time statement list for a connection off the main thread and hands the
 * outcome to ElapsedTimeSqlActivity. The constructor builds the request call, and onPreExecute
 * shows a progress dialog tied to it. doInBackground runs the call and stores the list, the
 * success flag and the error message in fields. onPostExecute then closes the dialog and passes
 * those fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.elapsedTimeSql;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ElapsedTimeSqlTask extends CancellableTask {

    private ElapsedTimeSqlActivity activity;
    private Call<List<ElapsedTimeSql>> call;
    private List<ElapsedTimeSql> lista;
    private boolean ok;
    private String msgErro;

    public ElapsedTimeSqlTask(ElapsedTimeSqlActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is created here but only executed later, in doInBackground.
        call = WebServiceFactory.create(activity).getElapsedTimeSql(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is kept in the inherited loadingDialog field, which onPostExecute cancels.
        this.loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(this.call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // The response passes through the inherited successful before its body is read. Any
            // exception thrown there or by execute lands in the catch block.
            Response<List<ElapsedTimeSql>> response = successful(call.execute());
            lista = response.body();

            // A missing body becomes an empty list, so on success the activity's adapter is always
            // given a list.
            if (lista == null) {
                lista = new ArrayList<>();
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
        this.loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
