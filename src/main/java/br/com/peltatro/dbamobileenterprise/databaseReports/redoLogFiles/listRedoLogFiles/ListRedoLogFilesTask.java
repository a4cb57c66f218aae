/*
 * Fetches the redo log file list for one connection through the web service and hands the result
 * to ListRedoLogFilesActivity. The Retrofit call is created in the constructor. onPreExecute shows
 * a progress dialog tied to that call, doInBackground runs the call and records the list or the
 * error message, and onPostExecute closes the dialog and passes lista, ok and msgErro to
 * popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.listRedoLogFiles;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ListRedoLogFilesTask extends CancellableTask {

    private ListRedoLogFilesActivity activity;
    private Call<List<ListRedoLogFiles>> call;
    private List<ListRedoLogFiles> lista;
    private boolean ok;
    private String msgErro;

    public ListRedoLogFilesTask(ListRedoLogFilesActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is built at construction, so each task instance runs exactly one request.
        // Running again needs a new task.
        this.call = WebServiceFactory.create(activity).getListRedoLogFiles(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // loadingDialog is a field of CancellableTask. It must be set here before
        // populateLoadingDialog receives the call.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // call.execute() is Retrofit's blocking call. Both it and successful(...) can throw,
            // and any exception goes to the catch, which records the failure instead of
            // propagating it.
            Response<List<ListRedoLogFiles>> response = successful(call.execute());
            lista = response.body();
            // A missing body becomes an empty list, so the adapter never gets null. Non-2xx
            // responses are reported as failures above.
            if (lista == null){
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // The message may be null, and it is passed unchanged to the activity's error dialog.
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
        // The dialog is cancelled before the activity is updated. The result is then delivered in
        // both the success and failure cases.
        activity.popularLista(lista, ok, msgErro);
    }
}
