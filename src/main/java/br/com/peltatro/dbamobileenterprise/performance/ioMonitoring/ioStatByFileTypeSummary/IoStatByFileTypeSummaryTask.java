/*
 * Fetches the per-file-type I/O statistics for one Conexao and hands them to
 * IoStatByFileTypeSummaryActivity. The constructor builds the Call, onPreExecute creates the
 * loading dialog, doInBackground runs the call and sets lista, ok and msgErro, and onPostExecute
 * cancels the dialog and passes those three to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioStatByFileTypeSummary;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IoStatByFileTypeSummaryTask extends CancellableTask {

    private IoStatByFileTypeSummaryActivity activity;

    private Call<List<IoStatByFileTypeSummary>> call;
    private List<IoStatByFileTypeSummary> lista;

    private String msgErro;
    /**
     * Stays false unless a 2xx response is read without an exception.
     */
    private boolean ok;

    public IoStatByFileTypeSummaryTask(IoStatByFileTypeSummaryActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getIoStatByFileTypeSummary(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // loadingDialog comes from CancellableTask; onPostExecute cancels it, so it must be
        // created here first.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Response<List<IoStatByFileTypeSummary>> response = call.execute();
            // A non-2xx response is reported as an error rather than as an empty list.
            if (!response.isSuccessful()) {
                // For example a 503 with message Service Unavailable gives "HTTP 503 Service
                // Unavailable"; lista stays null since the body is never read on this path.
                msgErro = "HTTP " + response.code() + " " + response.message();
                ok = false;
                return null;
            }
            lista = response.body();

            // A null body on a 2xx response becomes an empty list so the adapter's size() call
            // never sees null.
            if (lista == null) {
                lista = new ArrayList<>();
            }

            ok = true;
        }
        catch (Exception e) {
            // Any exception from execute or the body read lands here, with lista left null.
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
