/*
 * Fetches redo log switch data for one connection through the web service and hands it to
 * ViewRedoLogSwitchActivity. The Retrofit call is prepared in the constructor, and a progress
 * dialog is set up with it in onPreExecute. doInBackground runs the call and stores the list or
 * the error message, and onPostExecute closes the dialog and calls popularDados with lista, ok and
 * msgErro.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogSwitch;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ViewRedoLogSwitchTask extends CancellableTask {

    private ViewRedoLogSwitchActivity activity;
    private Call<List<ViewRedoLogSwitch>> call;
    private List<ViewRedoLogSwitch> lista;
    private boolean ok;
    private String msgErro;

    public ViewRedoLogSwitchTask(ViewRedoLogSwitchActivity activity, Conexao conexao) {
        this.activity = activity;
        // Building the call here fixes the connection for this task. Each execution needs a new
        // instance.
        this.call = WebServiceFactory.create(activity).getViewRedoLogSwitch(conexao);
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
            // The blocking Retrofit execute and the successful check both run inside the try, so
            // any failure from either becomes ok false with its message.
            Response<List<ViewRedoLogSwitch>> response = successful(call.execute());
            lista = response.body();
            // A missing body on a successful response becomes an empty list with ok true, so the
            // chart and table get an empty list rather than null.
            if (lista == null){
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // msgErro may be null if the exception has no message. The activity shows it as given.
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
        // popularDados is called whether the fetch succeeded or failed, and ok decides which
        // branch it takes.
        activity.popularDados(lista, ok, msgErro);
    }
}
