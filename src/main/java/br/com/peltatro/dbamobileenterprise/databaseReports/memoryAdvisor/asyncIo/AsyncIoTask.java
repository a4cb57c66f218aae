/*
 * Fetches the async I/O report for one connection and hands it to AsyncIoActivity. The constructor
 * prepares the Retrofit call, and onPreExecute shows a loading dialog tied to it. doInBackground
 * runs the blocking request and records lista, ok and msgErro. onPostExecute then closes the
 * dialog and passes those three values to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.asyncIo;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AsyncIoTask extends CancellableTask {

	private AsyncIoActivity activity;
	private Call<List<AsyncIo>> call;

	/**
	 * Results written by doInBackground and read by onPostExecute.
	 */
	private List<AsyncIo> lista;
	private String msgErro;
	private boolean ok;

	public AsyncIoTask(AsyncIoActivity activity, Conexao conexao) {
		this.activity = activity;
		call = WebServiceFactory.create(activity).getAsyncIo(conexao);
	}

	protected void onPreExecute() {
		super.onPreExecute();

		loadingDialog = new ProgressDialog(activity);
		populateLoadingDialog(call);
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			Response<List<AsyncIo>> response = call.execute();
			if (!response.isSuccessful()) {
				// An HTTP failure yields a message such as "500 Internal Server Error" and leaves
				// lista null.
				msgErro = response.code() + " " + response.message();
				ok = false;
				return null;
			}
			lista = response.body();

			// A successful response with no body becomes an empty list, so popularLista gets a
			// non-null list whenever ok is true.
			if (lista == null) {
				lista = new ArrayList<>();
			}

			ok = true;
		} catch (Exception ex) {
			msgErro = ex.getMessage();
			ok = false;
			ex.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(final Object object) {
		super.onPostExecute(object);
		loadingDialog.cancel();
		activity.popularLista(lista, ok, msgErro);
	}
}
