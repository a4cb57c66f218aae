/*
 * Requests the ASM template list for a connection from the web service and reports back to
 * AsmTemplateActivity. The constructor builds the Retrofit call, and onPreExecute prepares the
 * loading dialog for it. doInBackground executes the call and records the list, a success flag and
 * an error message in fields. onPostExecute reads those fields after closing the dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmTemplate;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AsmTemplateTask extends CancellableTask {
    private AsmTemplateActivity activity;
    /**
     * One Call per task instance, so one fetch per task.
     */
    private Call<List<AsmTemplate>> call;
    private List<AsmTemplate> lista;
    private boolean ok;
    private String msgErro;

    public AsmTemplateTask(AsmTemplateActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getAsmTemplate(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        try {
            Response<List<AsmTemplate>> response = successful(call.execute());
            lista = response.body();
            // A null body is treated as no templates, so on success the activity always gets a
            // list.
            if (lista == null) {
                lista = new ArrayList<>();
            }
            ok = true;
        } catch (Exception e) {
            // Exceptions from execute or successful end up here, and only their message is passed
            // on to the error dialog.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is closed first, whether the request succeeded or failed, and then the stored
        // results go to popularLista.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
