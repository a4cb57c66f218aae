/*
 * Fetches the outage list and the availability summary for a connection off the main thread, then
 * hands both to AvailabilityActivity. Both Retrofit calls are built in the constructor so that
 * onPreExecute can pass them to the loading dialog. doInBackground runs them one after the other,
 * and onPostExecute closes the dialog and reports through popularDados.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.availability;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceDBA;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AvailabilityTask extends CancellableTask {
	private Call<List<Availability>> call1;
	private Call<AvailabilityDado> call2;
	private AvailabilityActivity activity;
	private List<Availability> lista;
	private AvailabilityDado dado;
	private String msgErro;
	private boolean ok;

	public AvailabilityTask(AvailabilityActivity activity, Conexao conexao) {
		this.activity = activity;
		WebServiceDBA webService = WebServiceFactory.create(activity);
		this.call1 = webService.getAvailabilities(conexao);
		this.call2 = webService.getAvailabilityDado(conexao);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		this.loadingDialog = new ProgressDialog(this.activity);
		this.populateLoadingDialog(call1, call2);
	}

	@Override
	protected Object doInBackground(Object... objects) {
		try {
			Response<List<Availability>> response = successful(call1.execute());
			lista = response.body();
			// Empty bodies become an empty list and an empty summary, so on success the activity
			// never gets null.
			if (lista == null) {
				lista = new ArrayList<>();
			}

			Response<AvailabilityDado> response2 = successful(call2.execute());
			dado = response2.body();
			if (dado == null) {
				dado = new AvailabilityDado();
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
		activity.popularDados(lista, dado, ok, msgErro);
	}
}
