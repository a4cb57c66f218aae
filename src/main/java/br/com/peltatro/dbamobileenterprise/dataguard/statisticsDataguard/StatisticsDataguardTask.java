/*
 * Fetches the statistics list for one standby connection and hands the outcome to
 * StatisticsDataguardActivity. The constructor builds the Retrofit call, and onPreExecute sets up
 * the progress dialog for it. doInBackground runs the call and stores the list, the ok flag and
 * the error message in fields. onPostExecute closes the dialog and passes those three fields to
 * popularLista.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.statisticsDataguard;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class StatisticsDataguardTask extends CancellableTask {

    private StatisticsDataguardActivity activity;
    private Call<List<StatisticsDataguard>> call;
    private List<StatisticsDataguard> lista;
    private String msgErro;
    private boolean ok;

    public StatisticsDataguardTask(StatisticsDataguardActivity activity, Conexao standby) {
        this.activity = activity;

        call = WebServiceFactory.create(activity)
                                .getStatisticsDataguard(standby);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // loadingDialog is an inherited field. It must be assigned before populateLoadingDialog
        // runs, and onPostExecute cancels it.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {

        try {
            // Any exception thrown here or by successful is caught below. ok then stays false and
            // msgErro holds the exception message.
            Response<List<StatisticsDataguard>> response = successful(call.execute());

            lista = response.body();

            // A null body becomes an empty list, so the adapter's getCount never sees null.
            if(lista == null){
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
        activity.popularLista(lista, ok, msgErro);
    }
}
