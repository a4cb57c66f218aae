package br.com.peltatro.dbamobileenterprise.analyticReports.overview.osStat;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Classe para execucao do webservice OsStat;
 */
public class OsStatTask extends CancellableTask {

    private OsStatActivity activity;
    private Call<List<OsStat>> call;
    private List<OsStat> lista;
    private boolean ok;
    private String msgErro;

    /**
     * Construtor de OsStatTask.
     * @param activity Activity em que OsStatTask e instanciada;
     * @param conexao Conexao de onde o webservice OsStat obtem os dados;
     */
    public OsStatTask(OsStatActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getOsStat(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        this.populateLoadingDialog(call);
    }

    /**
     * Runs the blocking request. A non-2xx reply is an error; a null body becomes an empty list
     * with ok true.
     */
    @Override
    protected Object doInBackground(Object... params) {
        try {
            Response<List<OsStat>> response = successful(call.execute());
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
        // popularLista uses lista only when ok is true, so a null list on failure is never read.
        activity.popularLista(lista, ok, msgErro);
    }
}
