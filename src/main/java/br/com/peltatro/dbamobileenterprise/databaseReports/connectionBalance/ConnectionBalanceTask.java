/*
 * Fetches connection balances for one connection through a Retrofit call built from
 * WebServiceFactory. The loading dialog set up in onPreExecute stays open while the request runs.
 * The blocking request runs off the UI thread, and the outcome is kept in fields. onPostExecute
 * closes the dialog and passes the list, the success flag and the error message to the activity.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.connectionBalance;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ConnectionBalanceTask extends CancellableTask {

    private ConnectionBalanceActivity activity;
    private Call<List<ConnectionBalance>> call;

    private List<ConnectionBalance> lista;
    private String msgErro;
    private boolean ok;

    public ConnectionBalanceTask(ConnectionBalanceActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is built at construction, so each task instance carries one request for the
        // connection given here.
        this.call = WebServiceFactory.create(activity).getConnectionBalances(conexao);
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
            // This is a blocking request on the background thread. A non-success HTTP response
            // is reported as a failure with an empty list.
            Response<List<ConnectionBalance>> response = call.execute();
            if (!response.isSuccessful()) {
                this.lista = new ArrayList<>();
                this.msgErro = response.code() + " " + response.message();
                this.ok = false;
                return null;
            }
            this.lista = response.body();

            // A successful response with no body is treated as an empty result, so the activity
            // never gets a null list when ok is true.
            if (lista == null) {
                lista = new ArrayList<>();
            }

            this.ok = true;
        } catch (Exception e) {
            this.msgErro = e.getMessage();
            this.ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);

        // The dialog is closed before the activity is handed the results.
        loadingDialog.cancel();
        activity.popularDados(lista, ok, msgErro);
    }
}
