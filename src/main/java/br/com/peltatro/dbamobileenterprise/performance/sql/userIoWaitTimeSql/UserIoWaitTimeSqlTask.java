/*
 * Fetches the SQL timing rows for one connection and hands them to UserIoWaitTimeSqlActivity. The
 * constructor builds the Call, and onPreExecute shows a progress dialog for it. doInBackground
 * executes the Call and keeps the outcome in lista, ok and msgErro. onPostExecute then closes the
 * dialog and passes those three values to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.userIoWaitTimeSql;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class UserIoWaitTimeSqlTask extends CancellableTask {

    private UserIoWaitTimeSqlActivity activity;
    private Call<List<UserIoWaitTimeSql>> call;
    private List<UserIoWaitTimeSql> lista;
    private String msgErro;
    private boolean ok;

    public UserIoWaitTimeSqlTask(UserIoWaitTimeSqlActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getUserIoWaitTimeSql(conexao);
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
            // Retrofit's execute runs the request synchronously, returning once a response arrives
            // or throwing on a transport failure.
            Response<List<UserIoWaitTimeSql>> response = call.execute();
            lista = response.body();
            // Retrofit returns a null body for non-2xx responses. Replacing it with an empty list
            // keeps the adapter's size() from throwing. In that case ok is false and the error
            // status is passed on with an empty table.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = response.isSuccessful();
            if (!ok) {
                // The error text joins status code and reason, e.g. 500 and Internal Server Error
                // give "500 Internal Server Error".
                msgErro = response.code() + " " + response.message();
            }
        } catch (Exception e) {
            // Here ok is false, so popularLista shows msgErro and never reads lista, which may
            // still be null on this path.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // The dialog is cancelled before the callback, so it closes whether the callback fills the
        // list or opens an error dialog.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
