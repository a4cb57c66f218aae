/*
 * Tests a connection through the web service away from the UI thread and reports the outcome to
 * the list activity. The three calls are built in the constructor so that onPreExecute can pass
 * them to populateLoadingDialog. doInBackground runs them in sequence, asking about version 12
 * only after a passed test and about CDB only on version 12. onPostExecute hands ok, the possibly
 * updated Conexao and any error text to testarConexao, then closes the dialog.
 */
package br.com.peltatro.dbamobileenterprise.conexao;

import android.app.ProgressDialog;
import android.util.Log;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class TestarConexaoTask extends CancellableTask {
    private Conexao conexao;
    private ListaConexoesActivity activity;
    private Call<Boolean> call;
    private Call<Boolean> call2;
    private Call<Boolean> call3;
    private boolean ok;
    private String msgErro;

    public TestarConexaoTask(ListaConexoesActivity listaConexoesActivity, Conexao conexaoSelecionada) {
        activity = listaConexoesActivity;
        this.conexao = conexaoSelecionada;
        call = WebServiceFactory.create(activity).testaConexao(conexaoSelecionada);
        call2 = WebServiceFactory.create(activity).isVersao12(conexaoSelecionada);
        call3 = WebServiceFactory.create(activity).isCDB(conexaoSelecionada);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call, call2, call3);
    }

    @Override
    protected Object doInBackground(Object[] objects) {

        try {
            Response<Boolean> conexaoResposta = successful(call.execute());

            // The HTTP message is taken first so a failed test still reports it. The catch fills
            // msgErro only when it is null.
            msgErro = conexaoResposta.message();

            // Unboxing the body throws if it is null; the catch then marks the test as failed and
            // keeps the HTTP message already stored.
            boolean testeOk = conexaoResposta.body();
            if (testeOk) {
                // Cleared so that an exception in the later calls reports the exception's message
                // instead of the first call's HTTP message.
                msgErro = null;
                Response<Boolean> response2 = successful(call2.execute());
                boolean isVersion12 = response2.body();
                if (isVersion12) {
                    Response<Boolean> response3 = successful(call3.execute());
                    boolean isCDB = response3.body();
                    if (isCDB) {
                        conexao.setCdb(true);
                    }
                }
                // A server that is not version 12, or not a CDB, still counts as a passed test;
                // only the CDB flag stays unset.
                ok = true;
            } else {
                // The HTTP message of a refused test is "OK": show why it failed instead.
                msgErro = activity.getString(R.string.fail_connection);
                ok = false;
            }
        } catch (Exception e) {
            Log.d("Exception", e.toString());
            // For example, if call.execute throws, msgErro is still null and takes the exception's
            // message; if the first body is null, the HTTP message stored earlier is kept.
            if (msgErro == null) {
                msgErro = e.getMessage();
            }
            ok = false;
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);

        activity.testarConexao(ok, conexao, msgErro);

        loadingDialog.cancel();
    }
}
