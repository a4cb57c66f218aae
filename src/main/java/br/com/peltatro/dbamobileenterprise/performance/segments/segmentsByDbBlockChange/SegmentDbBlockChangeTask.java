/*
 * Loads the block-change ranking for one connection and hands it to SegmentDbBlockChangeActivity.
 * The constructor builds the Retrofit call, and onPreExecute shows a progress dialog tied to that
 * call. doInBackground runs the call and stores the list, a success flag and an error text in
 * fields. onPostExecute closes the dialog and passes those three values to popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByDbBlockChange;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SegmentDbBlockChangeTask extends CancellableTask {
	private List<SegmentDbBlockChange> lista;
	private SegmentDbBlockChangeActivity activity;
	private String msgErro;
	private Call<List<SegmentDbBlockChange>> call;
	/**
	 * Stays false unless doInBackground completes a successful call.
	 */
	private boolean ok;
	
	public SegmentDbBlockChangeTask(SegmentDbBlockChangeActivity activity, Conexao conexao) {
		this.activity = activity;
		call = WebServiceFactory.create(activity).getSegmentDbBlockChange(conexao);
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
			// execute is Retrofit's blocking call, so it runs here and not in onPreExecute.
			Response<List<SegmentDbBlockChange>> response = call.execute();
			lista = response.body();
			// Retrofit gives a null body for non-2xx responses, so those are reported as errors.
			if (!response.isSuccessful()) {
				// Gives text such as "404 Not Found" from the status code and reason phrase.
				msgErro = response.code() + " " + response.message();
				ok = false;
				return null;
			}
			if (lista == null) {
				// Turns a successful but empty body into an empty list, so the adapter shows no
				// rows instead of failing on null.
				lista = new ArrayList<>();
			}
			ok = true;
		} catch (Exception e) {
			// The exception message becomes the text of the activity's error dialog.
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
