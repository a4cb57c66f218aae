/*
 * Runs utlrp for one connection and reports the text that comes back to
 * UtlrpActivity.exibirResultado. The constructor wraps the connection and options in a UtlrpDO and
 * builds the call. onPreExecute sets up the progress dialog, and doInBackground executes the call
 * synchronously. onPostExecute cancels the dialog and then delivers ok, msg and msgErro.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.utlrp;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class UtlrpTask extends CancellableTask {
    private UtlrpActivity activity;
    private Call<SupportString> call;
    private boolean ok = true;
    private String msg, msgErro;

    public UtlrpTask(UtlrpActivity activity, Conexao conexao, Utlrp utlrp) {
        this.activity = activity;
        UtlrpDO utlrpDO = new UtlrpDO(conexao, utlrp);

        this.call = WebServiceFactory.create(activity).getrunUtlrp(utlrpDO);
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
            Response<SupportString> response = successful(call.execute());
            SupportString supportString = response.body();

            // A null string in the body becomes empty, so a successful run with no text still
            // shows a dialog, with an empty message.
            if (supportString.getSupportString() == null) {
                supportString.setSupportString("");
            }
            msg = supportString.getSupportString();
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
        activity.exibirResultado(ok, msg, msgErro);
    }
}
