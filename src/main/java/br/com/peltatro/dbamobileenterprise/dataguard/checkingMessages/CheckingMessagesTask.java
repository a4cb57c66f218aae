/*
 * Fetches the message status lines for one standby connection in a background step and passes them
 * to CheckingMessagesActivity. Like the gap task, it builds the call in the constructor and sets
 * up the loading dialog in onPreExecute. It keeps the outcome in fields during doInBackground,
 * then cancels the dialog and delivers the fields in onPostExecute.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.checkingMessages;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CheckingMessagesTask extends CancellableTask {
    private CheckingMessagesActivity activity;
    private Call<List<SupportString>> call;
    private List<SupportString> lista;
    private boolean ok;
    private String msgErro;

    public CheckingMessagesTask(CheckingMessagesActivity activity, Conexao standby) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getMessageStatus(standby);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        Response<List<SupportString>> response;
        try {
            response = call.execute();
            // A non-2xx reply is turned into an exception so that it follows the same failure path
            // as I/O errors; a 503 with the message "Service Unavailable" reaches the dialog as
            // "HTTP 503 Service Unavailable".
            if (!response.isSuccessful()) throw new Exception("HTTP " + response.code() + " " + response.message());
            lista = response.body();
            // A null body becomes an empty list, which the activity renders as empty text.
            if (lista == null) lista = new ArrayList<>();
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
