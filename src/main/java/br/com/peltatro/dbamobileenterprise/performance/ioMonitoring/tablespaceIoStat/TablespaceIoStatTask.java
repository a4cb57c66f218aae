/*
 * Fetches the tablespace I/O rows for one connection and hands them to TablespaceIoStatActivity.
 * The constructor prepares the call, onPreExecute creates the progress dialog, and doInBackground
 * runs the call synchronously. It records either the list or an error in the fields ok, lista and
 * msgErro. onPostExecute closes the dialog and passes those three fields to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.tablespaceIoStat;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class TablespaceIoStatTask extends CancellableTask {
    private Call<List<TablespaceIoStat>> call;
    private String msgErro;
    private boolean ok;
    private List<TablespaceIoStat> lista;
    private TablespaceIoStatActivity activity;

    public TablespaceIoStatTask(TablespaceIoStatActivity activity, Conexao conexao) {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getTablespaceIoStat(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The dialog is created here rather than in the constructor, and populateLoadingDialog is
        // given the call that this task will execute.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {

        try {
            //Chamada síncrona
            Response<List<TablespaceIoStat>> response = successful(call.execute());
            lista = response.body();

            //se nao retornou, inicializa lista vazia (evitar exception)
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

        // The dialog is closed before the results are handed over, for success and failure alike.
        loadingDialog.cancel();

        activity.popularLista(lista, ok, msgErro);
    }
}
