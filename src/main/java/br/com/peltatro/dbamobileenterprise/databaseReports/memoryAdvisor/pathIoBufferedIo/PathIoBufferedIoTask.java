/*
 * Fetches the physical read rows for one connection through the web service and hands them to
 * PathIoBufferedIoActivity.popularDados. The Retrofit call is built in the constructor and given
 * to the loading dialog setup in onPreExecute. doInBackground runs it synchronously and leaves
 * lista, ok and msgErro in fields, which onPostExecute reads after cancelling the dialog. A
 * Retrofit call can run only once, so the activity creates a new task for each refresh.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pathIoBufferedIo;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class PathIoBufferedIoTask extends CancellableTask {

    private PathIoBufferedIoActivity activity;
    private Call<List<PathIoBufferedIo>> call;
    private List<PathIoBufferedIo> lista;
    private String msgErro;
    private boolean ok;

    public PathIoBufferedIoTask(PathIoBufferedIoActivity activity, Conexao conexao) {
        this.activity = activity;

        call = WebServiceFactory.create(activity)
                .getPathIoBufferedIo(conexao);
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

            Response<List<PathIoBufferedIo>> response = successful(call.execute());
            // A null body shows as an empty list.
            lista = response.body();

            if( lista == null ) {
                lista = new ArrayList<>();
            }

            ok = true;

        } catch( Exception e ) {

            // Any exception in the try, including one raised by successful, ends here; lista then
            // stays null and only the message reaches the activity.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        loadingDialog.cancel();

        activity.popularDados(lista, ok, msgErro);
    }

}
