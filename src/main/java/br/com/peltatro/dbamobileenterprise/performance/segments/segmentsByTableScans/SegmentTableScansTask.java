/*
 * Fetches the table scan rows for one connection and hands them to
 * SegmentTableScanActivity.popularLista. The constructor builds the Retrofit call, onPreExecute
 * shows a loading dialog tied to it, doInBackground runs it and stores rows or error in fields,
 * and onPostExecute closes the dialog and passes those fields on.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByTableScans;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SegmentTableScansTask extends CancellableTask {

    private SegmentTableScanActivity activity;
    private boolean ok;
    private String msgErro;
    private Call<List<SegmentTableScan>> call;

    private List<SegmentTableScan> lista;

    public SegmentTableScansTask(SegmentTableScanActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is only built here; nothing is sent until doInBackground executes it.
        call = WebServiceFactory.create(activity).getSegmentTableScan(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... objects) {
        try {
            // An HTTP error status does not throw here, so it is checked below.
            Response<List<SegmentTableScan>> response = successful(call.execute());
            lista = response.body();
            // A missing body becomes an empty list, so the activity never gets null rows when ok
            // is true.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception ex) {
            // On this path lista stays null; popularLista does not read it when ok is false.
            msgErro = ex.getMessage();
            ok = false;
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Closes the dialog created in onPreExecute before the list or error dialog is shown.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
