/*
 * Loads the waits-by-buffer-type rows for one connection in the background and returns them to
 * WaitsByBufferTypeActivity. The Call is prepared in the constructor, a progress dialog covers the
 * request, and the outcome goes to popularLista as a list, a success flag and an error message.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsByBufferType;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WaitsByBufferTypeTask extends CancellableTask {

    private WaitsByBufferTypeActivity activity;
    private Call<List<WaitsByBufferType>> call;
    private List<WaitsByBufferType> lista;
    private boolean ok;
    private String msgErro;

    public WaitsByBufferTypeTask(WaitsByBufferTypeActivity activity, Conexao conexao){
        this.activity = activity;
        // Created on the UI thread; execute() later runs this single-use Call.
        call = WebServiceFactory.create(activity).getWaitsByBufferType(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // The inherited loadingDialog is assigned before populateLoadingDialog receives the call.
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try{
            Response<List<WaitsByBufferType>> response = call.execute();
            // A non-2xx status is reported as a failure without reading the body. For a 500 whose
            // reason phrase is "Internal Server Error", msgErro becomes "500 Internal Server
            // Error", and lista stays null.
            if(!response.isSuccessful()){
                msgErro = response.code() + " " + response.message();
                ok = false;
                return null;
            }
            lista = response.body();
            // A null body from a successful HTTP status is treated as success: the list is
            // empty and no dialog appears.
            if(lista == null){
                lista = new ArrayList<>();
            }
            ok = true;
        }catch (Exception e){
            // The exception message may be null, in which case the dialog has a title but no text.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // Runs on the UI thread after doInBackground, so the result fields are complete when
        // popularLista reads them.
        loadingDialog.cancel();
        activity.popularLista(lista, ok, msgErro);
    }
}
