/*
 * Fetches the IoSize list for one Conexao and hands it to IoSizeActivity. The constructor builds
 * the Call, onPreExecute creates the loading dialog, doInBackground runs the call and sets lista,
 * ok and msgErro, and onPostExecute cancels the dialog and passes those three to
 * popularListaIoSizes.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioSize;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class IoSizeTask extends CancellableTask {

    private IoSizeActivity activity;

    private Call<List<IoSize>> call;
    private List<IoSize> lista;

    private String msgErro;
    /**
     * Defaults to false and becomes true only after the call and body read finish without an
     * exception.
     */
    private boolean ok;

    public IoSizeTask(IoSizeActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getIoSize(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // loadingDialog comes from CancellableTask; onPostExecute cancels it, so it has to be
        // created here first.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Retrofit returns a null body for non-2xx responses, so those are reported as errors.
            Response<List<IoSize>> response = successful(call.execute());
            lista = response.body();

            // A null body becomes an empty list so the adapter never calls size() on null.
            if (lista == null) {
                lista = new ArrayList<>();
            }

            ok = true;
        }
        catch (Exception e) {
            // lista stays null on this path; the activity reads it only when ok is true.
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
        activity.popularListaIoSizes(lista, ok, msgErro);
    }

}
