/*
 * Tests a stand-by connection in the background through two web service calls and reports the
 * outcome to ListaConexaoStandByActivity. The plain connection test runs first, and the Data Guard
 * check with the database name runs only if it succeeds. Results pass through the ok and msgErro
 * fields: doInBackground writes them, and onPostExecute closes the loading dialog and hands them
 * to activity.testarConexao.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class TestarConexaoStandByTask extends CancellableTask {

    private ListaConexaoStandByActivity activity;
    private boolean ok;
    private String msgErro;
    private Conexao conexao;
    private StandByConnectionDO standByConnectionDO;
    private Call<Boolean> call;
    private Call<Boolean> call2;

    public TestarConexaoStandByTask(ListaConexaoStandByActivity activity, Conexao conexao, String dbName) {
        this.activity = activity;
        this.conexao = conexao;
        this.standByConnectionDO = new StandByConnectionDO(conexao, dbName);
        // Both calls are built here, on the calling thread, and executed later in doInBackground.
        this.call = WebServiceFactory.create(activity).testaConexao(conexao);
        this.call2 = WebServiceFactory.create(activity).validaDataguard(standByConnectionDO);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {

            // Any failure ends in the catch with ok false and the exception's message. This
            // includes an exception from execute or successful, and a null body when it is
            // unboxed.
            Response<Boolean> response = successful(call.execute());
            boolean testeConexao = response.body();

            if (testeConexao) {

                Response<Boolean> response2 = successful(call2.execute());
                boolean testeDataguard = response2.body();

                // When the connection works but the Data Guard check returns false, the error
                // names the Data Guard failure instead.
                this.ok = testeDataguard;

                if (!ok) {
                    msgErro = activity.getString(R.string.fail_dataguard_connection);
                }
            } else {
                this.ok = false;
                msgErro = activity.getString(R.string.fail_connection);
            }
        } catch (Exception e) {
            this.msgErro = e.getLocalizedMessage();
            this.ok = false;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        this.loadingDialog.cancel();
        activity.testarConexao(ok, this.conexao, msgErro);
    }
}
