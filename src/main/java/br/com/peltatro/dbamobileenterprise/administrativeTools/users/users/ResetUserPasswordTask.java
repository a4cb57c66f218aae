/*
 * Sends one password reset for one connection and returns the server's reply text to
 * ResetUserPasswordActivity. The constructor wraps the connection and the request in a
 * ResetUserPasswordDO and builds the call. onPreExecute shows a progress dialog for that call.
 * doInBackground runs it and stores the reply or the error in fields. onPostExecute closes the
 * dialog and passes ok, msg and msgErro to exibirResultado.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class ResetUserPasswordTask extends CancellableTask {


    private ResetUserPasswordActivity activity;
    private Call<SupportString> call;
    private boolean ok;
    private String msgErro;
    private String msg;

    public ResetUserPasswordTask(ResetUserPasswordActivity activity, Conexao conexao, ResetUserPassword resetUserPassword) {
        this.activity = activity;
        ResetUserPasswordDO resetUserPasswordDO = new ResetUserPasswordDO(conexao,resetUserPassword);
        call = WebServiceFactory.create(activity).getResetUserPassword(resetUserPasswordDO);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... voids) {
        try {

            Response<SupportString> response = successful(call.execute());
            SupportString supportString = response.body();
            // Any exception thrown while executing the call or reading its body lands in the catch
            // below and is reported as a failure.
            msg = supportString.getSupportString();
            // A null reply text becomes empty, so the success dialog always gets a non-null
            // message.
            if (msg == null){
                msg = "";
            }
            ok = true;
        } catch (Exception e) {
            // On failure msg stays null and the activity shows only msgErro.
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
