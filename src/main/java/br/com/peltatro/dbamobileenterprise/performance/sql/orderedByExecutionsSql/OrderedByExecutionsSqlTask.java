/*
 * Fetches the ordered-by-executions SQL list from the web service and hands the outcome to
 * OrderedByExecutionsSqlActivity. The constructor builds the Retrofit call and onPreExecute sets
 * up the inherited loading dialog with it. doInBackground runs the call synchronously and records
 * lista, ok and msgErro, then onPostExecute closes the dialog and passes those three fields to
 * popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.orderedByExecutionsSql;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderedByExecutionsSqlTask extends CancellableTask {

    private List<OrderedByExecutionsSql> lista;
    private boolean ok;
    private String msgErro;

    private OrderedByExecutionsSqlActivity activity;
    private Call<List<OrderedByExecutionsSql>> call;

    public OrderedByExecutionsSqlTask(OrderedByExecutionsSqlActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is created once per task; a Retrofit Call can be executed only once, which is
        // why a refresh builds a new task.
        this.call = WebServiceFactory.create(activity).getOrderedByExecutionsSql(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Response<List<OrderedByExecutionsSql>> response = call.execute();
            if (!response.isSuccessful()) {
                // A non-2xx status such as 404 becomes a message with the status code and reason
                // phrase, and lista stays null.
                msgErro = "HTTP " + response.code() + " " + response.message();
                ok = false;
                return null;
            }
            // A successful response without a body becomes an empty list.
            lista = response.body();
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
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
