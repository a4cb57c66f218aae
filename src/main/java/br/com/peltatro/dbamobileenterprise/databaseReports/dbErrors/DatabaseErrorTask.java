/*
 * Background load of the database error list for one connection. The constructor builds the
 * Retrofit call on the caller's thread, onPreExecute creates the loading dialog and passes it the
 * call, and doInBackground runs the call and records the list, a success flag and an error
 * message. onPostExecute closes the dialog and passes those three results to
 * DatabaseErrorActivity.popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.dbErrors;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DatabaseErrorTask extends CancellableTask {

    /**
     * These three results are written in doInBackground and read in onPostExecute. When ok is
     * false, lista may be null.
     */
    private boolean ok;
    private String msgErro;
    private List<DatabaseError> lista;
    private DatabaseErrorActivity activity;
    private Call<List<DatabaseError>> call;

    public DatabaseErrorTask(DatabaseErrorActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is created once per task. A refresh needs a new task because a Retrofit Call
        // runs only once.
        this.call = WebServiceFactory.create(activity).getDatabaseErrors(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The dialog is assigned to the inherited field before the call is handed over, so it
        // exists when populateLoadingDialog runs.
        this.loadingDialog = new ProgressDialog(activity);
        this.populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Runs synchronously on the background thread. A non-success HTTP status is reported as
            // an error.
            Response<List<DatabaseError>> response = successful(this.call.execute());
            lista = response.body();
            // A successful response with an empty body becomes an empty list, so the adapter's
            // getCount never sees null.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // Any failure, including one from successful, ends up here. Its message, which may be
            // null, becomes the dialog text.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog closes before the callback, so an error dialog from popularLista is not
        // hidden behind it.
        this.loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
