/*
 * Fetches the throughput samples for one connection and hands them to ThroughputActivity. The
 * constructor only builds the Retrofit Call. onPreExecute opens a progress dialog, and
 * doInBackground runs the blocking request and stores the list, a success flag and any error text
 * in fields. onPostExecute then closes the dialog and passes those fields to popularChart.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.throughput;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Classe para realizar uma requisição assincrona na API
 */
public class ThroughputTask extends CancellableTask {

    private ThroughputActivity activity;
    private List<Throughput> lista;
    private String msgErro;
    /**
     * Stays false unless the request and its checks all succeeded, and the activity checks it
     * before reading lista.
     */
    private boolean ok;

    private Call<List<Throughput>> call;

    public ThroughputTask(ThroughputActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getThroughputs(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.loadingDialog = new ProgressDialog(this.activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... objects) {
        try {
            Response<List<Throughput>> response = successful(this.call.execute());
            // Retrofit gives a null body for an empty reply, so it ends as ok with an empty chart.
            this.lista = response.body();
            if(this.lista == null) {
                this.lista = new ArrayList<>();
            }
            this.ok = true;
        } catch (Exception e) {
            //Erro ao executa a chamada REST
            this.msgErro = e.getMessage();
            this.ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is closed before the results are shown, for failures as well as successes.
        this.loadingDialog.cancel();
        this.activity.popularChart(this.lista, this.ok, this.msgErro);
    }
}
