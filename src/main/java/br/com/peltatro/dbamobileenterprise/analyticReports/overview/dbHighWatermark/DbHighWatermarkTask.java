package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbHighWatermark;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Loads the high-water list for one connection and passes it to
 * DbHighWatermarkActivity.popularLista.
 */
public class DbHighWatermarkTask extends CancellableTask {

    private DbHighWatermarkActivity activity;
    private Call<List<DbHighWatermark>> call;

    private List<DbHighWatermark> lista;
    private boolean ok;
    private String msgErro;

    public DbHighWatermarkTask(DbHighWatermarkActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getDbHighWatermark(conexao);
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
            // A non-success HTTP response reports ok false with its status, and lista stays null.
            // A null body from a successful response becomes an empty list reported as ok. Any
            // exception reports ok false with its message, and lista stays null.
            Response<List<DbHighWatermark>> response = successful(call.execute());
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

        // The dialog is closed before the result is delivered, on both success and failure.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
