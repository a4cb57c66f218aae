/*
 * Loads archived-log generation rows for one connection and hands them to
 * ArchivedLogGenerationActivity.popularDados. The Call is created in the constructor and executed
 * synchronously in doInBackground. The results stay in lista, ok and msgErro until onPostExecute
 * cancels the loading dialog and passes them on.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.archivedLogGeneration;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ArchivedLogGenerationTask extends CancellableTask
{
    private List<ArchivedLogGeneration> lista;
    private String msgErro;
    private boolean ok;
    private ArchivedLogGenerationActivity activity;
    private Call<List<ArchivedLogGeneration>> call;

    public ArchivedLogGenerationTask(ArchivedLogGenerationActivity activity, Conexao conexao)
    {
        this.activity = activity;
        call = WebServiceFactory.create(activity).getArchivedLogGeneration(conexao);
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
            Response<List<ArchivedLogGeneration>> response = call.execute();

            // Retrofit gives a null body for error statuses, so those are reported as failures.
            if(!response.isSuccessful())
            {
                // Thrown inside the try so that the catch below records it. A 404 with message Not
                // Found yields "HTTP 404 Not Found", with no error body text, unlike
                // WaitsBySegmentTask.
                throw new Exception("HTTP " + response.code() + " " + response.message());
            }

            lista = response.body();

            // A successful response with no body is shown as an empty list and an empty chart
            // rather than as an error.
            if(lista == null)
            {
                lista= new ArrayList<>();
            }

            ok = true;
        }
        catch (Exception e)
        {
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
        activity.popularDados(lista,ok,msgErro);
    }
}
