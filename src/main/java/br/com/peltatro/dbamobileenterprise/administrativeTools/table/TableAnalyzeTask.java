/*
 * Sends the chosen tables to the analyze service and reports its text reply. The constructor
 * bundles the connection and the tables into an AnalyzeTableDO and builds the call. onPreExecute
 * sets up the loading dialog, doInBackground runs the call and stores either the reply or the
 * error message, and onPostExecute closes the dialog and passes the result to
 * TableActivity.exibirResultado.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TableAnalyzeTask extends CancellableTask {

    private TableActivity activity;
    private Call<AnalyzeTableString> call;
    private String msg;
    private boolean ok;

    public TableAnalyzeTask(TableActivity activity, Conexao conexao, List<Table> tables) {
        this.activity = activity;
        // The tables list is the copy that TableActivity builds from the ticked rows.
        AnalyzeTableDO analyzeTableDO = new AnalyzeTableDO(conexao, tables);
        this.call = WebServiceFactory.create(activity).getrunTableAnalyze(analyzeTableDO);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        try {
            Response<AnalyzeTableString> response = successful(call.execute());
            AnalyzeTableString ats = response.body();
            // A null reply text is replaced with "", so the success dialog always gets a string.
            if (ats.getAtString() == null)
                ats.setAtString("");

            msg = ats.getAtString();
            ok = true;
        } catch (Exception e) {
            // Any exception, including one thrown by successful, supplies the message shown with
            // ok set to false.
            msg = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        loadingDialog.cancel();
        // Both ok and msg were set in doInBackground, on one of its two paths.
        activity.exibirResultado(ok, msg);
    }
}
