/*
 * Runs one web service request for buffer busy wait rows off the main thread and hands the outcome
 * to the screen that created the task. Each constructor sets one of the two activity fields and
 * picks a different service call, leaving the other field null; the lifecycle methods branch on
 * that null check. A loading dialog is shown before the request and the call runs synchronously in
 * the background. Afterwards the dialog is closed and the list, success flag and error message go
 * to the screen's popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.concBufferBusyWaits.ConcBufferBusyWaitActivity;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.concGlobalCacheBBW.ConcGlobalCacheBBWActivity;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Task para chamada assíncrona de Buffer Busy Waits no webservice
 * DBA Mobile: Performance
 */
public class ConcBufferBusyWaitTask extends CancellableTask {

    private ConcBufferBusyWaitActivity activity;
    private ConcGlobalCacheBBWActivity activityGlobal;
    private Call<List<ConcBufferBusyWait>> call;
    private boolean ok;
    private String msgErro;
    private List<ConcBufferBusyWait> lista;

    public ConcBufferBusyWaitTask(ConcBufferBusyWaitActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getConcBufferBusyWait(conexao);
    }

    /**
     * The global cache variant reuses the same result type and flow; only the endpoint and the
     * callback target differ.
     */
    public ConcBufferBusyWaitTask(ConcGlobalCacheBBWActivity activityGlobal, Conexao conexao) {
        this.activityGlobal = activityGlobal;
        this.call = WebServiceFactory.create(activityGlobal).getConcGlobalCacheBBW(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (activity != null)
            loadingDialog = new ProgressDialog(activity);
        else
            loadingDialog = new ProgressDialog(activityGlobal);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Response<List<ConcBufferBusyWait>> response = call.execute();
            // A non-2xx status is turned into an exception so it shares the catch path, with a
            // message such as "HTTP 500".
            if (!response.isSuccessful())
                throw new Exception("HTTP " + response.code());
            // An empty successful response has a null body. It is turned into an empty list
            // and still counts as ok, so the screen shows no rows.
            lista = response.body();
            if (lista == null)
                lista = new ArrayList<>();
            ok = true;
        } catch (Exception e) {
            // On any failure lista is never assigned. The screen then receives a null list with ok
            // false and this message, for example "HTTP 404" from the status check above.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Closes the dialog created in onPreExecute before delivering the results to the screen.
        loadingDialog.cancel();
        if (activity != null)
            activity.popularLista(lista, ok, msgErro);
        else
            activityGlobal.popularLista(lista, ok, msgErro);
    }
}
