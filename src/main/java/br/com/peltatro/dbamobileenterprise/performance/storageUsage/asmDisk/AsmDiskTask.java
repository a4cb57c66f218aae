/*
 * Loads the ASM disk list for one connection and passes it to AsmDiskActivity. The constructor
 * builds the Retrofit Call, and onPreExecute opens a progress dialog for it. doInBackground
 * executes the Call and stores lista, ok and msgErro. onPostExecute cancels the dialog and calls
 * popularLista with those three values.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmDisk;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AsmDiskTask extends CancellableTask {

    private AsmDiskActivity activity;
    private Call<List<AsmDisk>> call;
    private List<AsmDisk> lista;
    private String msgErro;
    private boolean ok;

    public AsmDiskTask(AsmDiskActivity activity, Conexao conexao) {
        this.activity = activity;
        // One Call per task: a Retrofit Call runs only once, so AsmDiskActivity builds a new task
        // for each refresh.
        call = WebServiceFactory.create(activity).getAsmDisk(conexao);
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
            Response<List<AsmDisk>> response = call.execute();
            lista = response.body();
            // A null body becomes an empty list; a non-2xx response is reported as an error.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = response.isSuccessful();
            if (!ok) {
                // Status code and reason form the message, e.g. 404 with Not Found gives "404 Not
                // Found".
                msgErro = response.code() + " " + response.message();
            }
        } catch (Exception e) {
            // With ok false, the activity shows this text and ignores lista, which may still be
            // null when execute threw.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Closing the dialog first means it is gone whether the callback shows the list or an
        // error.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
