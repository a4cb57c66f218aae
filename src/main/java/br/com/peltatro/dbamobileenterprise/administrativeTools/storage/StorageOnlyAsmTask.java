/*
 * Loads the storage list through a web-service call that is built in the constructor. onPreExecute
 * sets up a loading dialog bound to that call. doInBackground runs the call and records either the
 * list or an error message in fields. onPostExecute closes the dialog and hands those fields to
 * StorageOnlyAsmActivity.popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.storage;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StorageOnlyAsmTask extends CancellableTask {

    private StorageOnlyAsmActivity activity;
    private Call<List<StorageOnlyAsm>> call;
    private List<StorageOnlyAsm> lista;
    private String msgErro;
    private boolean ok;

    public StorageOnlyAsmTask(StorageOnlyAsmActivity activity, Conexao conexao) {
        this.activity = activity;
        // The call is only created here; it is run later, in doInBackground.
        this.call = WebServiceFactory.create(activity).getStorageOnlyAsm(conexao);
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
            // Any exception, whether thrown by execute or by successful, goes to the catch below.
            Response<List<StorageOnlyAsm>> response = successful(call.execute());
            lista = response.body();
            if (lista == null)
                lista = new ArrayList<>();
            ok = true;
        } catch (Exception e) {
            msgErro = e.getMessage();
            // On failure lista keeps its previous value, which is null for a new task. The
            // activity only reads the list when ok is true.
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is closed before the result is handed over, on both success and failure.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
