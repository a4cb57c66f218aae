/*
 * Loads the data files of one tablespace, optionally within a named container, on a background
 * thread and returns them to ListaTableSpaceDataFileActivity. The constructor builds the call from
 * a TableSpaceDataFileDO, and onPreExecute shows a progress dialog for it. doInBackground runs the
 * call and records the list or the error message, and onPostExecute closes the dialog and calls
 * popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ListaTableSpaceDataFileTask extends CancellableTask {

    private Call<List<TableSpaceDataFile>> call;
    private List<TableSpaceDataFile> lista;
    private ListaTableSpaceDataFileActivity activity;
    private String msgErro;
    private boolean ok;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    public ListaTableSpaceDataFileTask(ListaTableSpaceDataFileActivity activity, Conexao conexao, TableSpace tableSpace, String container) {
        this.activity = activity;
        TableSpaceDataFileDO tableSpaceDataFileDO = new TableSpaceDataFileDO(conexao, tableSpace, container);
        call = WebServiceFactory.create(activity).getTableSpaceDataFile(tableSpaceDataFileDO);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Response<List<TableSpaceDataFile>> response = successful(call.execute());
            // A null body becomes an empty list, so the activity shows only the header row instead
            // of looping over null.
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
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }

}
