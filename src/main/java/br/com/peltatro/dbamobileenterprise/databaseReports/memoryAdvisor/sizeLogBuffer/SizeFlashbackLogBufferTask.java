/*
 * Fetches the flashback log buffer rows for one connection off the UI thread and hands them to
 * SizeFlashbackLogBufferActivity. The constructor builds the web-service call. onPreExecute
 * creates a progress dialog and passes the call to populateLoadingDialog. doInBackground executes
 * the call and records the list, a success flag and an error message in fields. onPostExecute
 * closes the dialog and passes those three fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sizeLogBuffer;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SizeFlashbackLogBufferTask extends CancellableTask {

    private SizeFlashbackLogBufferActivity activity;
    /**
     * Written in doInBackground and read in onPostExecute; the fields carry the result between the
     * two.
     */
    private List<SizeFlashbackLogBuffer> lista;
    private boolean ok;
    private String msgErro;
    private Call<List<SizeFlashbackLogBuffer>> call;

    public SizeFlashbackLogBufferTask(SizeFlashbackLogBufferActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getSizeFlashbackLogBuffer(conexao);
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
            Response<List<SizeFlashbackLogBuffer>> response = successful(call.execute());
            lista = response.body();

            // A null body becomes an empty list, so popularLista never receives null on success.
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
