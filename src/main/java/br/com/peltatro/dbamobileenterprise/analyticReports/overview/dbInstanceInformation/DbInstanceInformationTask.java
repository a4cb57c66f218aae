/*
 * Runs the web-service call for the instance list in the background and returns the result to
 * DbInstanceInformationActivity.popularLista. The call is built in the constructor from
 * WebServiceFactory, and a progress dialog shows while it runs. doInBackground writes lista, ok
 * and msgErro, and onPostExecute reads them afterwards to make the callback.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbInstanceInformation;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class DbInstanceInformationTask extends CancellableTask {

    private List<DbInstanceInformation> lista;
    private DbInstanceInformationActivity activity;
    private Call<List<DbInstanceInformation>> call;
    private boolean ok;
    private String msgErro;

    public DbInstanceInformationTask(DbInstanceInformationActivity activity,
                           Conexao conexao) {
        this.activity = activity;
        // One call per task, built at construction time with the activity as context.
        call = WebServiceFactory.create(activity).getDbInstanceInformation(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // loadingDialog is inherited from CancellableTask; it is created here and handed the call
        // through populateLoadingDialog.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Anything thrown by execute or by the inherited successful check lands in the catch,
            // which sets ok false and keeps the exception's message.
            Response<List<DbInstanceInformation>> response = successful(call.execute());
            lista = response.body();
            // A null body becomes an empty list, so popularLista always gets a non-null list when
            // ok is true.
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
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // The dialog is closed before the callback, so it is gone whether the activity shows rows
        // or an error.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }

}
