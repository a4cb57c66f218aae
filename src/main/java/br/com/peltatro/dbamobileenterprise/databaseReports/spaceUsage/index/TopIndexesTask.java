/*
 * Fetches the top indexes list from the web service and hands the outcome to TopIndexesActivity.
 * The constructor builds the Retrofit call from a TopIndexes object. onPreExecute shows a progress
 * dialog for it. doInBackground runs the call synchronously and records lista, ok and msgErro.
 * onPostExecute closes the dialog and passes those three to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.index;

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

public class TopIndexesTask extends CancellableTask {

    private TopIndexesActivity activity;
    private Call<List<TopSpaceUsage>> call;
    private List<TopSpaceUsage> lista;
    private boolean ok;
    private String msgErro;

    public TopIndexesTask(TopIndexesActivity activity, Conexao conexao, SearchTopSpaceUsage search){
        this.activity = activity;

        TopIndexes topIndexes = new TopIndexes(conexao, search);

        call = WebServiceFactory.create(activity).getTopIndexes(topIndexes);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The inherited loadingDialog must be set before populateLoadingDialog uses it;
        // onPostExecute cancels it.
        loadingDialog = new ProgressDialog(activity);

        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try{
            Response<List<TopSpaceUsage>> response = call.execute();

            // For a non-2xx reply, msgErro joins the code and the message, for example "500
            // Internal Server Error", and lista stays null.
            if(!response.isSuccessful()){
                msgErro = response.code() + " " + response.message();
                ok = false;
                return null;
            }

            lista = response.body();

            // An empty body becomes an empty list, so the adapter never receives null when ok is
            // true.
            if(lista == null){
                lista = new ArrayList<>();
            }

            ok = true;

        }catch (Exception e){
            // Any exception, network or parsing, marks the run as failed. getMessage may be null.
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
