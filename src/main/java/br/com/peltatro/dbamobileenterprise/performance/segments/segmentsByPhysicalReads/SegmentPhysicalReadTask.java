/*
 * Loads the physical-reads ranking for one connection and returns it to
 * SegmentPhysicalReadActivity. The constructor prepares the Retrofit call, and onPreExecute shows
 * a progress dialog tied to it. doInBackground runs the call and fills the list, success flag and
 * error text fields. onPostExecute dismisses the dialog and passes those three values to
 * popularLista.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByPhysicalReads;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class SegmentPhysicalReadTask extends CancellableTask {
	private List<SegmentPhysicalRead> lista;
	private SegmentPhysicalReadActivity activity;
	private String msgErro;
	private Call<List<SegmentPhysicalRead>> call;
	/**
	 * False until doInBackground completes the call without an exception.
	 */
	private boolean ok;
	
	public SegmentPhysicalReadTask(SegmentPhysicalReadActivity activity, Conexao conexao) {
		this.activity = activity;
		call = WebServiceFactory.create(activity).getSegmentPhysicalRead(conexao);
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
			// The blocking Retrofit response goes through successful, inherited from
			// CancellableTask, before its body is read.
			Response<List<SegmentPhysicalRead>> response = successful(call.execute());
			lista = response.body();
			// A null body on a successful response becomes an empty list.
			if (lista == null) {
				lista = new ArrayList<>();
			}
			ok = true;
		} catch (Exception e) {
			// Any exception from the call or from successful ends up here, and its message is what
			// the error dialog shows.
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
