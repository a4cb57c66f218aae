/*
 * Fetches control file records and names for one connection on a background thread and hands them
 * to ControlFileActivity. The constructor only prepares the two service calls. onPreExecute shows
 * a loading dialog, and doInBackground runs both calls one after the other and stores the outcome
 * in fields. onPostExecute then closes the dialog and passes those fields to popularDados.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceDBA;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ControlFileTask extends CancellableTask {

    //Atributos
    private ControlFileActivity activity;
    private Call<List<ControlFile>> call1;
    private List<ControlFile> listaRecords;
    private Call<List<ControlFileName>> call2;
    private List<ControlFileName> listaNames;
    private String msgErro;
    private boolean ok;

    //Construtor
    public ControlFileTask(ControlFileActivity activity, Conexao conexao) {
        this.activity = activity;
        WebServiceDBA webService = WebServiceFactory.create(activity);
        this.call1 = webService.getControlFilesRecords(conexao);
        this.call2 = webService.getControlFilesNames(conexao);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        loadingDialog = new ProgressDialog(activity);
        populateLoadingDialog(call1, call2);
    }

    @Override
    protected Object doInBackground(Object... params) {

        try {
            // Records are fetched first. If this call or successful throws, the names call never
            // runs and the catch keeps the message.
            Response<List<ControlFile>> response1 = successful(call1.execute());
            listaRecords = response1.body();
            // An empty body becomes an empty list, so the activity can iterate over it without a
            // null check.
            if (listaRecords==null) listaRecords = new ArrayList<>();
            Response<List<ControlFileName>> response2 = successful(call2.execute());
            listaNames = response2.body();
            if (listaNames==null) listaNames = new ArrayList<>();
            ok = true;
        } catch (Exception e){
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
        activity.popularDados(listaRecords, listaNames, ok, msgErro);
    }
}
