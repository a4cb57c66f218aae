/*
 * Fetches the ASM disk group list for one Conexao from the web service and hands it to
 * SpaceUsedAsmDiskGroupsActivity.popularLista. The constructor builds the Retrofit call, and
 * onPreExecute creates the progress dialog and passes the call to populateLoadingDialog.
 * doInBackground executes the call synchronously and records either the list or the message of any
 * Exception. onPostExecute cancels the dialog and passes lista, ok and msgErro on.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.spaceUsedAsmDiskGroups;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SpaceUsedAsmDiskGroupsTask extends CancellableTask {

    private SpaceUsedAsmDiskGroupsActivity activity;
    private Call<List<SpaceUsedAsmDiskGroups>> call;
    private List<SpaceUsedAsmDiskGroups> lista;
    private boolean ok;
    private String msgErro;

    public SpaceUsedAsmDiskGroupsTask(SpaceUsedAsmDiskGroupsActivity activity, Conexao conexao) {
        this.activity = activity;

        // A Retrofit Call can be executed only once, so each fetch needs a new task.
        call = WebServiceFactory.create(activity).getSpaceUsedAsmDiskGroups(conexao);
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
            Response<List<SpaceUsedAsmDiskGroups>> response = successful(call.execute());

            lista = response.body();

            // A successful response with no body becomes an empty list, so the adapter never gets
            // null when ok is true.
            if (lista == null) {
                lista = new ArrayList<SpaceUsedAsmDiskGroups>();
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
