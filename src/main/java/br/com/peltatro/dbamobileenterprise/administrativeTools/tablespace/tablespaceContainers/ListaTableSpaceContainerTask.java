/*
 * Loads the containers of one connection and tablespace on a background thread and hands the
 * result back to ListaTablespaceContainerActivity. The constructor builds the Retrofit call.
 * onPreExecute shows a progress dialog tied to that call. doInBackground runs the call
 * synchronously and stores either the list or the error text, and onPostExecute closes the dialog
 * and calls popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceContainers;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ListaTableSpaceContainerTask extends CancellableTask {

    /**
     * Built in the constructor so it already exists when onPreExecute passes it to
     * populateLoadingDialog.
     */
    private Call<List<SupportString>> call;
    private List<SupportString> lista;
    private ListaTablespaceContainerActivity activity;
    private String msgErro;
    /**
     * Tells popularLista which branch to take; when it is false, lista may still be null, so lista
     * must only be read when ok is true.
     */
    private boolean ok;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    public ListaTableSpaceContainerTask(ListaTablespaceContainerActivity activity, Conexao conexao, TableSpace tableSpace) {
        this.activity = activity;
        TableSpaceContainerDO tableSpaceDO = new TableSpaceContainerDO(conexao, tableSpace);
        call = WebServiceFactory.create(activity).getTableSpaceContainer(tableSpaceDO);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Response<List<SupportString>> response = successful(call.execute());
            // Retrofit returns a null body for an empty payload. The empty list
            // lets popularLista loop without a null check.
            lista = response.body();
            if(lista == null){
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
        // The dialog is closed on success and on failure alike, because doInBackground never lets
        // an exception escape.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }

}
