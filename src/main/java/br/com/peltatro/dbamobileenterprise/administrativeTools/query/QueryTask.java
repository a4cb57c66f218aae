/*
 * Sends one query for a connection in the background and reports the outcome to QueryActivity.
 * Three results are possible: a missing body, a body with ok set, or a body with ok clear. Each
 * one sets ok and either result or msgErro. onPostExecute closes the progress dialog and passes
 * the original query back, so the console can echo it.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.query;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class QueryTask extends CancellableTask {

    private QueryActivity activity;
    private Call<QueryResponse> call;
    private List<String> result;
    private String query;
    private String msgErro;
    private boolean ok;

    public QueryTask(QueryActivity activity, Conexao conexao, String query) {

        this.activity = activity;
        this.query = query;

        QueryDO queryDO = new QueryDO(conexao, query);

        call = WebServiceFactory.create(activity).getQuery(queryDO);

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        Response<QueryResponse> response;
        try {

            // Unlike the running-jobs task, this response is not passed through successful. An
            // error HTTP status instead shows up as a null body below.
            response = call.execute();

            QueryResponse queryResponse = response.body();

            if (queryResponse == null) {
                // With no body, the HTTP status becomes the message, for example "500 Internal
                // Server Error".
                msgErro = response.code() + " " + response.message();
                ok = false;
            } else if (queryResponse.isOk()) {
                // result is set only here. It stays null on every failure path, which is safe
                // because popularConsole reads it only when ok is true.
                result = queryResponse.getResposta();
                ok = true;
            } else {
                msgErro = queryResponse.getMsgErro();
                ok = false;
            }
        } catch (Exception e) {
            // Network or conversion failures land here, and the exception message, possibly null,
            // is shown as the error.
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

        // The query string is passed back, so the transcript shows exactly the statement that was
        // sent.
        activity.popularConsole(query, result, ok, msgErro);

    }

}
