/*
 * Fetches basic status for the primary and standby connections and hands both lists to
 * BasicInformationActivity. The constructor builds one Retrofit Call per connection. onPreExecute
 * opens a progress dialog with both Calls, and doInBackground runs them one after the other.
 * onPostExecute closes the dialog and calls popularDados with the lists, a success flag and any
 * error text.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.basicInformation;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BasicInformationTask extends CancellableTask {

    private BasicInformationActivity activity;
    private Call<List<BasicInformation>> call;
    /**
     * Standby request, run only after the primary request has succeeded.
     */
    private Call<List<BasicInformation>> call2;
    private List<BasicInformation> listaPrimary;
    private List<BasicInformation> listaStandby;
    private String msgErro;
    private boolean ok;

    public BasicInformationTask(BasicInformationActivity activity, Conexao conexao, Conexao standby) {
        this.activity = activity;
        this.call = WebServiceFactory.create(activity).getBasicInformation(conexao);
        this.call2 = WebServiceFactory.create(activity).getBasicInformation(standby);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        this.loadingDialog = new ProgressDialog(this.activity);
        populateLoadingDialog(call, call2);
    }

    @Override
    protected Object doInBackground(Object... objects) {
        try {
            Response<List<BasicInformation>> response = successful(this.call.execute());
            this.listaPrimary = response.body();
            // A null body, which Retrofit gives for an empty reply, becomes an empty list, shown
            // as a table with only its header.
            if(this.listaPrimary == null) {
                this.listaPrimary = new ArrayList<>();
            }

            // If the primary request throws, this line is never reached and listaStandby stays
            // null. A standby failure leaves listaPrimary filled but ok false, and the activity
            // then shows only the error.
            response = successful(this.call2.execute());
            this.listaStandby = response.body();
            if(this.listaStandby == null) {
                this.listaStandby = new ArrayList<>();
            }

            this.ok = true;
        } catch (Exception e) {
            //Erro ao executa a chamada REST
            this.msgErro = e.getMessage();
            // Either request failing marks the whole fetch as failed, so neither table is updated.
            this.ok = false;
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(Object o) {
        super.onPostExecute(o);
        // The dialog is closed before the results are handed over, whether the requests succeeded
        // or not.
        this.loadingDialog.cancel();
        this.activity.popularDados(this.listaPrimary, this.listaStandby, this.ok, this.msgErro);
    }
}
