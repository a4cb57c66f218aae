/*
 * Fetches the application usage list for one connection in the background and hands it to
 * whichever screen created the task. A constructor fixes the caller and prepares the Retrofit
 * call. onPreExecute shows a progress dialog on that caller, and doInBackground runs the call and
 * records lista, ok and msgErro. onPostExecute then closes the dialog and passes those three
 * values to popularChart or popularChartApp.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.appByCpuUsage;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.analyticReports.overview.charts.AnalyticReportsChartsActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceDBA;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ApplicationByCpuUsageTask extends CancellableTask {

	/**
	 * Only one of activity and activityCharts is set, depending on the constructor used; the other
	 * stays null, and the null checks pick the caller from that.
	 */
	private ApplicationByCpuUsageActivity activity;
	private AnalyticReportsChartsActivity activityCharts;
	/**
	 * Built in the constructor but sent only in doInBackground.
	 */
	private Call<List<ApplicationByCpuUsage>> call;
	/**
	 * These three fields carry the result from the background work to onPostExecute.
	 */
	private List<ApplicationByCpuUsage> lista;
	private boolean ok;
	private String msgErro;

	public ApplicationByCpuUsageTask(ApplicationByCpuUsageActivity activity, Conexao conexao) {
		this.activity = activity;
		WebServiceDBA ws = WebServiceFactory.create(activity);
		this.call = ws.getApplicationByCpuUsages(conexao);
	}
	
	public ApplicationByCpuUsageTask(AnalyticReportsChartsActivity activityCharts, Conexao conexao) {
		this.activityCharts = activityCharts;
		WebServiceDBA ws = WebServiceFactory.create(activityCharts);
		this.call = ws.getApplicationByCpuUsages(conexao);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
		
		if (activity != null) {
			loadingDialog = new ProgressDialog(activity);
			populateLoadingDialog(call);
		}
		else {
			loadingDialog = new ProgressDialog(activityCharts);
			populateLoadingDialog(call);
		}
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			Response<List<ApplicationByCpuUsage>> response = call.execute();
			// A non-2xx reply becomes an exception, so a 404 with message "Not Found" leaves
			// msgErro as "HTTP 404 Not Found" and ok false.
			if (!response.isSuccessful())
				throw new Exception("HTTP " + response.code() + " " + response.message());
			// A successful response with a null body is reported as ok with an empty list.
			lista = response.body();
			
			if (lista == null)
				lista = new ArrayList<>();
							
			// Tudo correu conforme o previsto.
			ok = true;
		}
		catch (Exception e) {
			// The message can be null for exceptions thrown without one; lista is not set on this
			// path.
			msgErro = e.getMessage();
			// WebService com problemas.
			ok = false;

			e.printStackTrace();
		}

		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		super.onPostExecute(result);

		// Closes the dialog created in onPreExecute on success and failure alike, before the
		// result is handed on.
		loadingDialog.cancel();

		if (activity != null)
			activity.popularChart(lista, ok, msgErro);		
		else
			activityCharts.popularChartApp(lista, ok, msgErro);
	}
}
