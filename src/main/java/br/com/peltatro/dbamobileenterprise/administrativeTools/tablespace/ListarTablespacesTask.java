/*
 * Runs one tablespace-list request off the main thread and delivers the outcome to
 * ListaTableSpacesActivity. The constructor builds the Retrofit call from the connection and
 * criteria. onPreExecute creates a progress dialog and hands it the call, and doInBackground
 * executes the call and records ok, lista and msgErro. onPostExecute closes the dialog and passes
 * those three fields to popularListaTableSpaces.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments.TableSpaceDO;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ListarTablespacesTask extends CancellableTask {
    private ListaTableSpacesActivity activity;
    private Call<List<TableSpace>> call;
    private boolean ok;
    private List<TableSpace> lista;
    private String msgErro;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.loadingDialog = new ProgressDialog(this.activity);
        this.populateLoadingDialog(this.call);
    }

    public ListarTablespacesTask(ListaTableSpacesActivity activity, Conexao conexao, SearchTableSpace searchTableSpace) {
        this.activity = activity;
        TableSpaceDO tableSpaceDO = new TableSpaceDO(conexao, searchTableSpace);
        this.call = WebServiceFactory.create(activity).getTableSpace(tableSpaceDO);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Any exception from the call or from the successful check leaves lista null and ok
            // false, with the exception message as the error text, so the activity shows its error
            // dialog.
            Response<List<TableSpace>> response = successful(call.execute());
            lista = response.body();
            // A null body on a successful response becomes an empty list.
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
        loadingDialog.cancel();
        activity.popularListaTableSpaces(lista, ok, msgErro);
    }
}
