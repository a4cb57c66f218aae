/*
 * Fetches segment counts from the web service and reports them to NumberSegmentActivity. The call
 * is built in the constructor from a NumberSegmentDO. onPreExecute shows a progress dialog for it.
 * doInBackground runs it synchronously, and onPostExecute closes the dialog and calls popularLista
 * with lista, ok and msgErro.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NumberSegmentTask extends CancellableTask {

    private NumberSegmentActivity activity;
    private Call<List<NumberSegment>> call;
    private List<NumberSegment> lista;
    private boolean ok;
    private String msgErro;

    public NumberSegmentTask(NumberSegmentActivity activity, Conexao conexao, SearchNumberSegment search){
        this.activity = activity;

        NumberSegmentDO numberSegmentDO = new NumberSegmentDO(conexao, search);

        call = WebServiceFactory.create(activity).getNumberSegment(numberSegmentDO);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();

        // The inherited loadingDialog has to exist before populateLoadingDialog; onPostExecute
        // cancels it.
        loadingDialog = new ProgressDialog(activity);

        populateLoadingDialog(call);
    }

    @Override
    protected Object doInBackground(Object... params) {
        try{
            Response<List<NumberSegment>> response = call.execute();

            if(!response.isSuccessful()){
                // For a non-2xx reply, the message is the code plus the status text, for example
                // "404 Not Found", and lista stays null.
                msgErro = response.code() + " " + response.message();
                ok = false;
                return null;
            }

            lista = response.body();

            // A null body is turned into an empty list so the adapter gets a non-null list on
            // success.
            if(lista == null){
                lista = new ArrayList<>();
            }

            ok = true;

        }catch (Exception e){
            // Any thrown exception is reported as a failure; the message may be null.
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
