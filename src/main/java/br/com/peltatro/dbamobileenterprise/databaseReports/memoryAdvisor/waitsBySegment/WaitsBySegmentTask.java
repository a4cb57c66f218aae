/*
 * Fetches the wait-by-segment rows for one connection and hands them to WaitsBySegmentActivity.
 * The Retrofit Call is built in the constructor and run synchronously in doInBackground. The
 * outcome is left in lista, ok and msgErro for onPostExecute, which cancels the loading dialog and
 * calls popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsBySegment;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class WaitsBySegmentTask extends CancellableTask
{
    private List<WaitsBySegment> lista;
    private String msgErro;
    private boolean ok;
    private WaitsBySegmentActivity activity;
    private Call<List<WaitsBySegment>> call;

    public WaitsBySegmentTask(WaitsBySegmentActivity activity, Conexao conexao)
    {
        this.activity = activity;
        // Building the Call does not send the request; that happens later in doInBackground.
        call = WebServiceFactory.create(activity).getWaitsBySegment(conexao);
    }


    @Override
    protected void onPreExecute()
    {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call);
    }


    @Override
    protected Object doInBackground(Object... param)
    {
        try
        {
            Response<List<WaitsBySegment>> response = call.execute();
            if(!response.isSuccessful())
            {
                String corpoErro = response.errorBody() != null ? response.errorBody().string() : "";
                // For example, a 500 response gives "500 ", then the status message, then the
                // error body text, or an empty tail when there is no error body; lista stays null
                // in this case.
                msgErro = response.code() + " " + response.message() + " " + corpoErro;
                ok = false;
                return null;
            }
            lista = response.body();

            // A successful response can still carry a null body; that is shown as an empty list.
            if(lista == null)
            {
                lista= new ArrayList<>();
            }

            ok = true;
        }
        catch (Exception e)
        {
            // msgErro can be null here if the exception carries no message.
            msgErro = e.getMessage();
            ok = false;
            e.printStackTrace();
        }

        return null;
    }


    @Override
    protected void onPostExecute(Object o)
    {
        super.onPostExecute(o);
        loadingDialog.cancel();
        activity.popularLista(lista,ok,msgErro);
    }
}
