package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the tables matching a TableSearch and gives them to TableActivity.
 */
public class TableTask extends CancellableTask {

    private TableActivity activity;
    private Call<List<Table>> call;
    private String msgErro;
    private boolean ok;
    private List<Table> lista;

    public TableTask(TableActivity activity, Conexao conexao, TableSearch tableSearch) {

        this.activity = activity;

        TableDO tableDO = new TableDO(conexao, tableSearch);
        call = WebServiceFactory.create(activity).getTable(tableDO);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);

        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            // Runs the request on this thread. Retrofit's execute blocks until the call completes.
            // Retrofit returns a null body for non-2xx responses. That case reaches the activity
            // as a failure with the HTTP status as the message.
            Response<List<Table>> response = successful(call.execute());
            lista = response.body();
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // On failure lista stays null, and the message may itself be null.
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

        activity.popularListaUserTable(lista, ok, msgErro);
    }
}
