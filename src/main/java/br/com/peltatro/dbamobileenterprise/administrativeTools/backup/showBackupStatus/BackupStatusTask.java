/*
 * Fetches backup status rows for one connection in the background and hands the outcome to
 * BackupStatusActivity. The constructor builds the Retrofit call, and onPreExecute builds the
 * loading dialog around it. doInBackground runs the call and fills lista, ok and msgErro.
 * onPostExecute closes the dialog and passes those three values to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.backup.showBackupStatus;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BackupStatusTask extends CancellableTask {

    private Call<List<BackupStatus>> call;
    private List<BackupStatus> lista;
    private BackupStatusActivity activity;
    private boolean ok;
    private String msgErro;

    public BackupStatusTask(BackupStatusActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getBackupStatus(conexao);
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
            Response<List<BackupStatus>> response = call.execute();

            // Retrofit gives a null body for an unsuccessful HTTP response, so that case is
            // reported as a failure.
            if (!response.isSuccessful()) {
                // For example, a 404 reply with reason Not Found gives the message HTTP 404 Not
                // Found, and lista stays null.
                msgErro = "HTTP " + response.code() + " " + response.message();
                ok = false;
                return null;
            }

            lista = response.body();

            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;

        } catch (Exception e) {
            // getMessage may return null, in which case the error dialog shows no message text.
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
