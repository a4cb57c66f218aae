/*
 * Fetches the file I/O list for one connection and hands it to FileIoStatActivity. The constructor
 * builds the Retrofit Call, and onPreExecute sets up the inherited loading dialog. doInBackground
 * executes the call and records the outcome in fields. onPostExecute then closes the dialog and
 * passes the list, flag and message to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.fileIoStat;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FileIoStatTask extends CancellableTask {

    private FileIoStatActivity activity;
    private Call<List<FileIoStat>> call;

    /**
     * Set by doInBackground and read by onPostExecute. After a failure, lista is left null and ok
     * is false.
     */
    private List<FileIoStat> lista;
    private boolean ok;
    private String msgErro;

    public FileIoStatTask(FileIoStatActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getFileIoStat(conexao);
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

            Response<List<FileIoStat>> response = successful(call.execute());

            lista = response.body();

            // Retrofit returns a null body for non-2xx responses, which are handled above. A
            // null body on a successful response becomes an empty list.
            if (lista == null) {
                lista = new ArrayList<FileIoStat>();
            }

            ok = true;

        } catch (Exception e) {

            // Any exception from executing or checking the request ends here. getMessage may
            // return null, and that value reaches the error dialog unchanged.
            msgErro = e.getMessage();
            ok = false;

            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {

        super.onPostExecute(o);

        //fecha o loading dialog
        loadingDialog.cancel();

        //inicia listagem na activity pai
        activity.popularLista(lista, ok, msgErro);
    }
}
