/*
 * Sends one data file resize request on a background thread and reports the server's message to
 * ResizeDataFileActivity. The constructor packs the arguments into a ResizeDataFileDO and builds
 * the call, and onPreExecute shows a progress dialog for it. doInBackground executes the call and
 * stores either the returned text or the exception message in msg, and onPostExecute closes the
 * dialog and calls exibirResultado.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.SupportString;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import retrofit2.Call;
import retrofit2.Response;

public class ResizeDataFileTask extends CancellableTask{

    private Call<SupportString> call;
    /**
     * Holds the success text or the error text; ok says which one it is.
     */
    private String msg;
    private ResizeDataFileActivity activity;
    private boolean ok;

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }

    public ResizeDataFileTask(ResizeDataFileActivity activity, Conexao conexao, TableSpaceDataFile dataFile, String medida, TableSpace tableSpace, String container) {
        this.activity = activity;
        ResizeDataFileDO resizeDO = new ResizeDataFileDO(conexao, dataFile, medida, tableSpace, container);
        call = WebServiceFactory.create(activity).getResizeDataFile(resizeDO);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try {
            Response<SupportString> response = successful(call.execute());
            SupportString supportString = response.body();
            // A null text becomes empty, so the success dialog shows a blank message instead of
            // none.
            if(supportString.getSupportString() == null){
                supportString.setSupportString("");
            }
            msg = supportString.getSupportString();
            ok = true;
        } catch (Exception e) {
            // The exception message can be null, in which case the error dialog shows no message
            // text.
            msg = e.getMessage();
            ok = false;
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        loadingDialog.cancel();
        activity.exibirResultado(ok, msg);
    }

}
