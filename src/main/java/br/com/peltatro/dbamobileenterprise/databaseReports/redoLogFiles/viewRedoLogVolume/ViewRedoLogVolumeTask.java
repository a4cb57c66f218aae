/*
 * Fetches the redo log volume rows for one connection through the web service and returns them to
 * the activity. The Retrofit Call is built in the constructor and run synchronously in
 * doInBackground, off the UI thread. The outcome is left in lista, ok and msgErro, and
 * onPostExecute closes the loading dialog and passes them to popularDados.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogVolume;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ViewRedoLogVolumeTask extends CancellableTask {
    private ViewRedoLogVolumeActivity activity;
    private Call<List<ViewRedoLogVolume>> call;
    private List<ViewRedoLogVolume> lista;
    private boolean ok;
    private String msgErro;

    public ViewRedoLogVolumeTask(ViewRedoLogVolumeActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is built once here, so each task instance can run only one request.
        this.call = WebServiceFactory.create(activity).getViewRedoLogVolume(conexao);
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
            Response<List<ViewRedoLogVolume>> response = call.execute();

            if (!response.isSuccessful()) {
                // A non-2xx reply becomes the error text. For example, a 500 with that reason
                // phrase gives "HTTP 500: Internal Server Error".
                msgErro = "HTTP " + response.code() + ": " + response.message();
                ok = false;
                return null;
            }

            lista = response.body();

            // A successful response with no body arrives as an empty list.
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
        activity.popularDados(lista, ok, msgErro);
    }
}
