/*
 * Loads the PGA and UGA parameters for one connection. The constructor builds the web service
 * call, and onPreExecute creates a loading dialog and passes the call to populateLoadingDialog.
 * doInBackground executes the call and records the rows, the success flag and the error text in
 * fields. onPostExecute closes the dialog and hands those fields to
 * PgaUgaParametersActivity.popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaUgaParameters;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Calls the web service to get the PGA and UGA parameters.
 */
public class PgaUgaParametersTask extends CancellableTask {

    private PgaUgaParametersActivity activity;
    /**
     * This stays null if the call fails, which does no harm because popularLista reads it only
     * when ok is true.
     */
    private List<PgaUgaParameters> lista;
    private String msgErro;
    private boolean ok;

    private Call<List<PgaUgaParameters>> call;


    public PgaUgaParametersTask(PgaUgaParametersActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getPgaUgaParameters(conexao);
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
            // Blocks on the background thread. A non-2xx reply does not throw, so it is checked
            // here.
            Response<List<PgaUgaParameters>> response = successful(call.execute());
            lista = response.body();

            if(lista == null) {
                // A missing body is turned into an empty list so the activity can still build an
                // adapter over it.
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
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }

}
