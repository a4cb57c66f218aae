/*
 * Fetches the dashboard for one connection and reports the outcome back to MenuActivity.
 * doInBackground performs a blocking Retrofit call and records the body, a success flag and any
 * error message in fields. onPostExecute then passes those three fields to popularDashboard, so
 * the fields are the only channel between the two steps.
 */
package br.com.peltatro.dbamobileenterprise.menu.dashboard;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.menu.MenuActivity;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class DashboardTask extends CancellableTask {

    private MenuActivity activity;
    private Conexao conexao;

    /**
     * Result state written in doInBackground and read in onPostExecute. Until the call finishes,
     * the three fields hold their defaults: null, false and null.
     */
    private Dashboard dashboard;
    private boolean ok;
    private String msgErro;

    public DashboardTask(MenuActivity activity, Conexao conexao) {
        this.activity = activity;
        this.conexao = conexao;
    }

    @Override
    protected Object doInBackground(final Object... args) {
        try {
            // execute is the synchronous Retrofit call, so this must not run on the Android main
            // thread. Any exception from building or running the call, or from successful, goes to
            // the catch.
            Call<Dashboard> call = WebServiceFactory.create(activity).getDashboards(conexao);
            Response<Dashboard> response = successful(call.execute());
            dashboard = response.body();
            // A null body counts as a failure: the panel has nothing to show.
            ok = dashboard != null;
        } catch (Exception e) {
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
            msgErro = e.getMessage();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        super.onPostExecute(result);
        // Called whether or not the fetch worked. After a failure ok is false, and after a null
        // body msgErro also stays null, so the flag, not the message, tells popularDashboard which
        // case it is in.
        activity.popularDashboard(dashboard, ok, msgErro);
    }
}
