/*
 * Fetches the SQL work-area rows for one connection off the UI thread and hands them to
 * SqlWorkAreaActivity. The constructor builds the web-service call, onPreExecute creates a
 * progress dialog and passes the call to populateLoadingDialog, and doInBackground executes the
 * call into the fields. onPostExecute closes the dialog and passes the list, the success flag and
 * the error message to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sqlWorkarea;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SqlWorkAreaTask extends CancellableTask {

    private SqlWorkAreaActivity activity;
    private List<SqlWorkArea> lista;
    private boolean ok;
    private String msgErro;
    /**
     * Created once in the constructor, which is why the activity builds a new task for every
     * refresh instead of reusing one.
     */
    private Call<List<SqlWorkArea>> call;

    public SqlWorkAreaTask(SqlWorkAreaActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getSqlWorkArea(conexao);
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
            Response<List<SqlWorkArea>> response = successful(call.execute());
            lista = response.body();

            // A null body becomes an empty list, so the activity's adapter never receives null on
            // success.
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
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is closed before the callback on both outcomes, so an error dialog never
        // appears beneath the progress dialog.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
