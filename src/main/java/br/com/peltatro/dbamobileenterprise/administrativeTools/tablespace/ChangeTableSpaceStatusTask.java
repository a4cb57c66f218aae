/*
 * Sends a tablespace online/offline change to the web service in the background and reports the
 * outcome to DetalheTableSpaceActivity. The constructor builds the request call, and onPreExecute
 * shows a progress dialog tied to it. doInBackground runs the call and stores a success flag and a
 * message, then onPostExecute closes the dialog and passes both to exibirResultado.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class ChangeTableSpaceStatusTask extends CancellableTask {

    private DetalheTableSpaceActivity activity;
    private boolean ok;
    private Call<SupportString> call;
    private String msg;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Created here, on the UI thread, because onPostExecute cancels this same dialog; the call
        // is handed to the base class along with it.
        loadingDialog = new ProgressDialog(activity);

        populateLoadingDialog(call);
    }

    public ChangeTableSpaceStatusTask(DetalheTableSpaceActivity activity, Conexao conexao, TableSpace tableSpace, boolean online) {
        this.activity = activity;

        ChangeTablespaceStatus changeTablespaceStatus = new ChangeTablespaceStatus(conexao, tableSpace, online);

        call = WebServiceFactory.create(activity).changeTablespace(changeTablespaceStatus);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            // Retrofit's execute blocks this background thread until the server answers or the
            // request fails.
            Response<SupportString> response = call.execute();
            SupportString supportString = response.body();
            // A non-2xx response or a missing body counts as a failure whose message is the HTTP
            // status, e.g. "500 Internal Server Error".
            if (!response.isSuccessful() || supportString == null) {
                msg = response.code() + " " + response.message();
                ok = false;
                return null;
            }
            msg = supportString.getSupportString();
            // A body without text still counts as success and is shown as an empty message.
            if (msg == null) {
                msg = "";
            }
            ok = true;
        } catch (Exception e) {
            msg = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        loadingDialog.cancel();

        activity.exibirResultado(ok, msg);
    }
}
