/*
 * Fetches buffer pool I/O statistics for one connection and delivers them to BufferPoolIoActivity.
 * The constructor builds the Retrofit call, and onPreExecute shows a loading dialog for it.
 * doInBackground runs the blocking request and fills lista, ok and msgErro. onPostExecute closes
 * the dialog and passes those values to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.bufferPoolIo;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BufferPoolIoTask extends CancellableTask {

	private BufferPoolIoActivity activity;
	private Call<List<BufferPoolIoStatistics>> call;

	private List<BufferPoolIoStatistics> lista;
	private String msgErro;
	private boolean ok;

	public BufferPoolIoTask(BufferPoolIoActivity activity, Conexao conexao) {
		this.activity = activity;
		call = WebServiceFactory.create(activity).getBufferPoolIo(conexao);
	}

	protected void onPreExecute() {
		super.onPreExecute();

		loadingDialog = new ProgressDialog(activity);
		populateLoadingDialog(call);
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			Response<List<BufferPoolIoStatistics>> response = call.execute();
			if (!response.isSuccessful()) {
				// A non-2xx response is raised as an exception so the same catch handles it
				// together with network errors; msgErro then reads, for example, "HTTP 404 Not
				// Found".
				throw new Exception("HTTP " + response.code() + " " + response.message());
			}
			lista = response.body();

			// A missing body becomes an empty list, so success always delivers a non-null list.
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
		// The loading dialog is closed after both success and failure before the results go to the
		// activity.
		loadingDialog.cancel();
		activity.popularLista(lista, ok, msgErro);
	}
}
