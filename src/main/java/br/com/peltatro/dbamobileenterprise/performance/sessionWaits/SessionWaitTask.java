/*
 * Fetches the session wait data for one connection in the background, using two Retrofit calls:
 * one for the table rows and one for the chart rows. Both calls are built in the constructor. They
 * execute one after the other in doInBackground. The combined result is handed to popularDados on
 * the UI thread.
 */
package br.com.peltatro.dbamobileenterprise.performance.sessionWaits;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceDBA;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SessionWaitTask extends CancellableTask {

    private SessionWaitActivity activity;
    private Conexao conexao;

    private Call<List<SessionWait>> call1;
    private List<SessionWait> lista;

    private Call<List<SessionWait>> call2;
    private List<SessionWait> chart;

    /**
     * This is true only when both calls succeeded.
     */
    private boolean ok;
    private String msgErro;

    public SessionWaitTask(SessionWaitActivity activity, Conexao conexao) {
        this.activity = activity;
        this.conexao = conexao;
        WebServiceDBA webService = WebServiceFactory.create(activity);
        // Both calls are created up front on the calling thread, and each can execute only once,
        // so every refresh needs a new task.
        call1 = webService.getSessionWaitsLista(conexao);
        call2 = webService.getSessionWaitsChart(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        // Both calls are handed to the loading dialog setup, since both run while it is shown.
        populateLoadingDialog(call1, call2);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // The calls run in sequence: if this one fails, call2 never executes, and the
            // exception handler below takes over.
            Response<List<SessionWait>> response1 = successful(call1.execute());
            this.lista = response1.body();
            if (lista == null) {
                lista = new ArrayList<>();
            }

            // If only this call fails, lista is already filled, but ok stays false, so the
            // activity shows just the error.
            Response<List<SessionWait>> response2 = successful(call2.execute());
            this.chart = response2.body();
            // As with the list, a null body becomes an empty list, which the chart then skips.
            if (chart == null) {
                chart = new ArrayList<>();
            }

            ok = true;
        } catch (Exception e) {
            // The exception message becomes the dialog text, whether the cause is the network or
            // the non-success check in successful.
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
        // Passes both lists even on failure; the activity ignores them unless ok is true.
        activity.popularDados(lista, chart, ok, msgErro);
    }
}
