/*
 * Fetches the memory target advice rows for one connection and hands them to
 * MemoryTargetAdviceActivity. The constructor builds the Retrofit call, and onPreExecute prepares
 * the progress dialog with it. doInBackground runs the call and sets lista, ok and msgErro.
 * onPostExecute closes the dialog and passes those fields to popularLista. A response outside the
 * 2xx range is reported as an error here rather than thrown.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryTargetAdvice;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MemoryTargetAdviceTask extends CancellableTask {

    private MemoryTargetAdviceActivity activity;
    private Call<List<MemoryTargetAdvice>> call;
    private List<MemoryTargetAdvice> lista;
    private boolean ok;
    private String msgErro;

    public MemoryTargetAdviceTask(MemoryTargetAdviceActivity activity, Conexao conexao) {
        this.activity = activity;
        // Building the call here gives each task its own single-use call.
        this.call = WebServiceFactory.create(activity).getMemoryTargetAdvice(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.loadingDialog = new ProgressDialog(this.activity);
        populateLoadingDialog(this.call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // execute runs the request synchronously on the background thread. Network and
            // conversion failures throw and go to the catch, while HTTP error statuses come back
            // as a normal response.
            Response<List<MemoryTargetAdvice>> response = this.call.execute();
            if (!response.isSuccessful()) {
                // A response outside 200 to 299 becomes code plus reason: status 500 with message
                // Internal Server Error gives "500 Internal Server Error". lista stays null, and
                // the early return skips reading the body.
                this.msgErro = response.code() + " " + response.message();
                this.ok = false;
                return null;
            }
            this.lista = response.body();
            // A null body from a successful response becomes an empty list, so that case shows
            // an empty table and no error.
            if (this.lista == null)
                this.lista = new ArrayList<>();
            this.ok = true;
        } catch (Exception e) {
            // A thrown exception sets ok to false, and its message may be null.
            this.msgErro = e.getMessage();
            this.ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The loading dialog is closed on every outcome before the activity receives the result.
        this.loadingDialog.cancel();
        this.activity.popularLista(this.lista, this.ok, this.msgErro);
    }
}
