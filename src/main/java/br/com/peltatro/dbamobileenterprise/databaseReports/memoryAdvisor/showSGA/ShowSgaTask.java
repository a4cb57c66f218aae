/*
 * Fetches memory area rows for one connection in the background and delivers them to whichever of
 * two screens created it, ShowSgaActivity or SgaActivity. Each constructor sets only its own
 * screen field, and onPreExecute and onPostExecute pick the screen by testing whether activity is
 * null. The call is built in the constructor and run synchronously in doInBackground. Its outcome
 * is kept in fields that are read back on the UI thread.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.showSGA;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.performance.overview.sga.SgaActivity;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ShowSgaTask extends CancellableTask {

    private Call<List<ShowSga>> call;
    private ShowSgaActivity activity;
    /**
     * Set only by the SgaActivity constructor; the two screen fields are never both set.
     */
    private SgaActivity activitySga;
    private List<ShowSga> lista;
    private boolean ok;
    private String msgErro;

    public ShowSgaTask(ShowSgaActivity activity, Conexao conexao) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getShowSga(conexao);
    }

    public ShowSgaTask(SgaActivity activitySga, Conexao conexao) {
        this.activitySga = activitySga;
        this.call = WebServiceFactory.create(activitySga).getShowSga(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (activity == null) {
            loadingDialog = new ProgressDialog(activitySga);
        } else {
            loadingDialog = new ProgressDialog(activity);
        }
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            // Any exception from the call or from successful is caught below and becomes ok false
            // with its message, so the receiving screen decides how to report it.
            Response<List<ShowSga>> response = successful(call.execute());
            lista = response.body();
            // A null body becomes an empty list and the run still counts as ok.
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
        // A null activity means the SgaActivity constructor was used.
        if (activity == null) {
            activitySga.popularDados(lista, ok, msgErro);
        } else {
            activity.popularDados(lista, ok, msgErro);
        }
    }
}
