package br.com.peltatro.dbamobileenterprise.analyticReports.overview.objectsByWait;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Classe para execucao do webservice ObjectsByWait;
 */
public class ObjectsByWaitTask extends CancellableTask {

    private ObjectsByWaitActivity activity;
    private Call<List<ObjectsByWait>> call;
    private List<ObjectsByWait> lista;
    private boolean ok;
    private String msgErro;

    /**
     * Construtor de ObjectsByWaitTask.
     * @param activity Activity em que ObjectsByWaitTask e instanciada;
     * @param conexao Conexao de onde o webservice ObjectsByWait obtem os dados;
     */
    public ObjectsByWaitTask(ObjectsByWaitActivity activity, Conexao conexao) {
        this.activity = activity;
        // The Call is built once here, on the calling thread; a Retrofit Call cannot be executed
        // twice, so each run needs a new task.
        call = WebServiceFactory.create(activity).getObjectsByWait(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // onPostExecute cancels this dialog, so it must be created before the request starts.
        loadingDialog = new ProgressDialog(activity);
        this.populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // execute() blocks until the response arrives. A non-2xx reply does not throw, so it is
            // checked here.
            Response<List<ObjectsByWait>> response = successful(call.execute());
            lista = response.body();
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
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
        // lista is null only when ok is false, and popularChart reads it only when ok is true.
        activity.popularChart(lista, ok, msgErro);
    }
}
