/*
 * Fetches the ASM file list for one connection with a Retrofit call and hands the result to
 * AsmFileActivity. onPreExecute shows a progress dialog. doInBackground runs the call and fills
 * lista, ok and msgErro, and onPostExecute reads those fields, closes the dialog and calls
 * popularLista. The call is created in the constructor, so each task instance performs exactly one
 * request.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmFile;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AsmFileTask extends CancellableTask {

    private AsmFileActivity activity;
    private Call<List<AsmFile>> call;

    private List<AsmFile> lista;

    private boolean ok;
    private String msgErro;

    public AsmFileTask(AsmFileActivity activity, Conexao conexao) {
        this.activity = activity;
        // The request is only prepared here; it is sent later in doInBackground.
        call = WebServiceFactory.create(activity).getAsmFile(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // loadingDialog is an inherited field; it must be set before onPostExecute cancels it.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // A synchronous Retrofit execute that blocks the background thread until the response
            // arrives.
            Response<List<AsmFile>> response = call.execute();
            if (!response.isSuccessful()) {
                // For a non-2xx response, the text of the error body becomes the message shown in
                // the error dialog.
                msgErro = response.errorBody().string();
                ok = false;
                return null;
            }
            lista = response.body();
            // A missing body becomes an empty list, so the adapter never receives null. HTTP error
            // responses are reported above with ok set to false.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // Any failure, for example a network error, leaves lista null, but popularLista reads
            // lista only when ok is true.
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
