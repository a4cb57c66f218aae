/*
 * Fetches the scheduled jobs for one connection through a Retrofit call built in the constructor,
 * and shows a progress dialog while it runs. doInBackground runs the call synchronously and stores
 * either the list or an error text in fields. onPostExecute then closes the dialog and hands those
 * fields to the activity's popularLista.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs;

import android.app.ProgressDialog;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.CancellableTask;
import br.com.peltatro.dbamobileenterprise.util.WebServiceFactory;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ViewAllScheduledJobsTask extends CancellableTask
{
	private ViewAllScheduledJobsActivity activity;
	/**
	 * A Retrofit call can be executed only once, so each refresh needs a new task.
	 */
	private Call<List<ViewAllScheduledJobs>> call;
	private List<ViewAllScheduledJobs> lista;
	private boolean ok;
	private String msgErro;

	public ViewAllScheduledJobsTask( ViewAllScheduledJobsActivity activity, Conexao conexao )
	{
		this.activity = activity;
		this.call = WebServiceFactory.create( activity ).getViewAllScheduledJobs( conexao );
	}

	@Override
	protected void onPreExecute()
	{
		super.onPreExecute();
		loadingDialog = new ProgressDialog( activity );
		// The dialog is assigned just above, so it exists before populateLoadingDialog is given
		// the call.
		populateLoadingDialog( call );
	}

	@Override
	protected Object doInBackground( Object... params )
	{
		try
		{
			Response<List<ViewAllScheduledJobs>> response = call.execute();
			if ( !response.isSuccessful() )
			{
				// For an HTTP error the text is the status code followed by the response's
				// message, for example 404 and then its reason.
				this.msgErro = response.code() + " " + response.message();
				this.ok = false;
				return null;
			}
			this.lista = response.body();
			// Retrofit returns a null body for an empty successful response. That case
			// becomes an empty list with ok set to true.
			if ( lista == null )
			{
				lista = new ArrayList<>();
			}
			this.ok = true;
		} catch ( Exception e )
		{
			// Network or parsing failures end here: lista stays null and only msgErro reaches the
			// activity.
			this.msgErro = e.getMessage();
			this.ok = false;
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute( Object o )
	{
		super.onPostExecute( o );
		loadingDialog.cancel();
		activity.popularLista( this.lista, ok, msgErro );
	}
}
