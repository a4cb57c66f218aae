/*
 * Fetches the segment lock-wait rows for one connection in the background and hands them to the
 * activity. The constructor builds the Retrofit call on the calling thread. onPreExecute shows a
 * progress dialog, and doInBackground runs the call synchronously, recording rows or an error
 * message. onPostExecute closes the dialog and passes the results to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsHighestLockWaits;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceDBA;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SegmentHighestLockWaitTask extends CancellableTask {

    private SegmentHighestLockWaitActivity activity;
    /**
     * Created once per task, which is why each refresh needs a new task.
     */
    private Call<List<SegmentHighestLockWait>> call;
    private List<SegmentHighestLockWait> lista;
    private boolean ok;
    private String msgErro;

    public SegmentHighestLockWaitTask(SegmentHighestLockWaitActivity activity, Conexao conexao) {
        this.activity = activity;
        WebServiceDBA webServiceDBA = WebServiceFactory.create(activity);
        call = webServiceDBA.getSegmentHighestLockWait(conexao);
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
            // execute blocks this background thread until the response arrives.
            Response<List<SegmentHighestLockWait>> response = successful(call.execute());
            lista = response.body();
            // Non-success HTTP responses are reported as errors above. A successful response
            // with a null body shows an empty list.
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
        // Runs on the UI thread, so the dialog is dismissed before the list or the error dialog
        // appears.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
