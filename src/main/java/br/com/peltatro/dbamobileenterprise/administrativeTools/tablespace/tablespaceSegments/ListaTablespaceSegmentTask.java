/*
 * Fetches the segments of one tablespace on a background thread and hands the outcome back to
 * ListaTablespaceSegmentActivity. The constructor prepares the web-service call, and onPreExecute
 * shows a progress dialog tied to that call. doInBackground runs the call synchronously and
 * records the list, the ok flag and the message. onPostExecute then closes the dialog and calls
 * popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ListaTablespaceSegmentTask extends CancellableTask {

    private ListaTablespaceSegmentActivity activity;
    /**
     * Created in the constructor so that it already exists when onPreExecute passes it to
     * populateLoadingDialog.
     */
    private Call<List<TableSpaceSegment>> call;
    private List<TableSpaceSegment> lista;
    private boolean ok;
    private String msgErro;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    public ListaTablespaceSegmentTask(ListaTablespaceSegmentActivity activity, Conexao conexao,
                                      TableSpace tableSpace) {
        this.activity = activity;
        TableSpaceSegmentDO tableSpaceSegmentDO = new TableSpaceSegmentDO(conexao,
                tableSpace);

        call = WebServiceFactory.create(activity).getTableSpaceSegments(tableSpaceSegmentDO);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // call.execute blocks until the reply arrives, which works here because doInBackground
            // runs off the main thread.
            Response<List<TableSpaceSegment>> response = successful(call.execute());
            lista = response.body();
            // A non-2xx response does not throw, so it is reported as an error above. A successful
            // response without a body ends up here as an empty list with ok = true.
            if (lista == null) lista = new ArrayList<>();
            ok = true;
        } catch (Exception e) {
            // On any exception lista stays null, so popularLista receives null with ok false and
            // relies on msgErro alone; getMessage may itself return null.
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
