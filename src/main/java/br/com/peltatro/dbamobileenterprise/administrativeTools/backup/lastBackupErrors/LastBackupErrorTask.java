/*
 * Fetches the backup error records for one connection and hands the outcome to
 * LastBackupErrorActivity. The constructor builds the request and onPreExecute sets up the loading
 * dialog. doInBackground runs the call and fills lista, ok and msgErro, and onPostExecute closes
 * the dialog and passes those fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.backup.lastBackupErrors;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class LastBackupErrorTask extends CancellableTask {
    private LastBackupErrorActivity activity;
    private Call<List<LastBackupError>> call;
    private List<LastBackupError> lista;
    private boolean ok;
    private String msgErro;

    public LastBackupErrorTask(LastBackupErrorActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getLastBackupError(conexao);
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
            Response<List<LastBackupError>> response = call.execute();
            // A non-2xx reply is treated as an error without any exception. For example, a 500
            // with message Internal Server Error yields msgErro "HTTP 500 Internal Server Error",
            // and lista stays null.
            if (!response.isSuccessful()) {
                msgErro = "HTTP " + response.code() + " " + response.message();
                ok = false;
                return null;
            }
            lista = response.body();

            // A null body becomes an empty list, which the adapter shows as no rows under the
            // header.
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
