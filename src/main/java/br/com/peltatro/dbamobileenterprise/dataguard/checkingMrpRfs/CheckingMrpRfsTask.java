/*
 * Fetches the status lists for the primary and the standby connection through two web service
 * calls, run one after the other in doInBackground. It then hands both lists, a success flag and
 * any error message to CheckingMrpRfsActivity.popularDados. Results pass from the background step
 * to onPostExecute through fields instead of the return value.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.checkingMrpRfs;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class CheckingMrpRfsTask extends CancellableTask {

    private CheckingMrpRfsActivity activity;
    private Call<List<CheckingMrpRfs>> call;
    private Call<List<CheckingMrpRfs>> call2;
    private List<CheckingMrpRfs> listaPrimary;
    private List<CheckingMrpRfs> listaStandby;
    private boolean ok;
    private String msgErro;

    public CheckingMrpRfsTask(CheckingMrpRfsActivity activity, Conexao conexao, Conexao standby) {
        this.activity = activity;
        // Both calls are created up front so that onPreExecute can pass them to
        // populateLoadingDialog before either runs.
        call = WebServiceFactory.create(activity).getCheckingMrpRfs(conexao);
        call2 = WebServiceFactory.create(activity).getCheckingMrpRfs(standby);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // loadingDialog is inherited. It is cancelled in onPostExecute whatever the outcome.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call, call2);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Response<List<CheckingMrpRfs>> response = call.execute();
            // A status outside 2xx becomes an exception with text such as "HTTP 500 Internal
            // Server Error". If this first call fails, the standby call is never executed and
            // listaStandby stays null.
            if (!response.isSuccessful()) {
                throw new Exception("HTTP " + response.code() + " " + response.message());
            }
            listaPrimary = response.body();
            // A successful response may still carry a null body. This becomes an empty list,
            // so ok is still true.
            if (listaPrimary == null) {
                listaPrimary = new ArrayList<>();
            }
            Response<List<CheckingMrpRfs>> response2 = call2.execute();
            if (!response2.isSuccessful()) {
                throw new Exception("HTTP " + response2.code() + " " + response2.message());
            }
            listaStandby = response2.body();
            if (listaStandby == null) {
                listaStandby = new ArrayList<>();
            }
            // Reached only when both calls succeed.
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
        // Runs after the dialog is cancelled, passing the fields set in doInBackground.
        activity.popularDados(listaPrimary, listaStandby, ok, msgErro);
    }

}
