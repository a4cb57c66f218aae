/*
 * Fetches the top-tables rows for one connection and search, and hands them to TopTablesActivity.
 * The constructor builds the request. onPreExecute creates the progress dialog and passes the call
 * to populateLoadingDialog. doInBackground runs the call synchronously and records lista, ok and
 * msgErro. onPostExecute closes the dialog and passes those three fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.tables;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.SearchTopSpaceUsage;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.TopSpaceUsage;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TopTablesTask extends CancellableTask{

    private TopTablesActivity activity;
    private Call<List<TopSpaceUsage>> call;
    private List<TopSpaceUsage> lista;
    private boolean ok;
    private String msgErro;

    public TopTablesTask(TopTablesActivity activity, Conexao conexao, SearchTopSpaceUsage search) {
        this.activity = activity;
        TopTables topTables = new TopTables(conexao, search);
        // A Retrofit Call runs only once, so every refresh needs a new task.
        call = WebServiceFactory.create(activity).getTopTables(topTables);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The inherited loadingDialog must be created before populateLoadingDialog runs, and it is
        // cancelled again in onPostExecute.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // An unsuccessful HTTP response is reported as an error; a successful one with a
            // null body is shown as an empty list.
            Response<List<TopSpaceUsage>> response = call.execute();
            if (!response.isSuccessful()) {
                throw new Exception("HTTP " + response.code() + " " + response.message());
            }
            lista = response.body();

            if (lista == null){
                lista = new ArrayList<>();
            }

            ok = true;
        } catch (Exception e) {
            // Any failure, including the HTTP error thrown above, ends up here. For example, a 500
            // response gives "HTTP 500 Internal Server Error". In that case lista stays null,
            // which is harmless because popularLista only reads it when ok is true.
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
        // Runs after doInBackground, so the fields it set are read here.
        activity.popularLista(lista, ok, msgErro);
    }
}
