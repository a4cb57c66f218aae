/*
 * Fetches ITL wait events for a connection through the web service and hands the outcome to
 * ConcITLWaitsEventActivity. The constructor builds the call, onPreExecute opens a progress dialog
 * tied to it, doInBackground runs it and records either the list or an error message, and
 * onPostExecute closes the dialog and calls popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency.concITLWaitsEvent;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ConcITLWaitsEventTask extends CancellableTask {

	private ConcITLWaitsEventActivity activity;
	private boolean ok;
	private String msgErro;
	private List<ConcITLWaitsEvent> lista;
	private Call<List<ConcITLWaitsEvent>> call;

	public ConcITLWaitsEventTask(ConcITLWaitsEventActivity activity, Conexao conexao) {
		this.activity = activity;
		// The call is built here so it already exists when onPreExecute passes it to
		// populateLoadingDialog.
		call = WebServiceFactory.create(activity).getConcITLWaitsEvent(conexao);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();

		loadingDialog = new ProgressDialog(activity);
		populateLoadingDialog(call);
	}

	@Override
	protected Object doInBackground(Object... params) {
		try {
			// Any exception from execute or from successful lands in the catch below, setting ok
			// false and keeping the message; lista then stays null.
			Response<List<ConcITLWaitsEvent>> response = successful(call.execute());
			lista = response.body();
			// A successful response with no body shows as an empty list.
			if(lista == null){
				lista = new ArrayList<>();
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
		// The success flag tells popularLista whether to use lista or msgErro.
		activity.popularLista(lista, ok, msgErro);
	}
}
