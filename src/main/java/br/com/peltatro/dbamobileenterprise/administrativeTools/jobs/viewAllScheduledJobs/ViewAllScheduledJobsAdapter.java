/*
 * Turns each ViewAllScheduledJobs in the list into a row view for the jobs ListView. getView
 * inflates a fresh row on every call and ignores the view argument. It picks the landscape or
 * portrait item layout by the isLandscape flag, fills the four shared columns, and in landscape
 * also fills the last start date, enabled flag and failure count. Rows alternate between white and
 * light grey by position.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;

import java.util.List;

public class ViewAllScheduledJobsAdapter extends BaseAdapter
{
	private final Activity activity;
	/**
	 * Held by reference, not copied; a refresh sets a new adapter rather than changing this list.
	 */
	private final List<ViewAllScheduledJobs> lista;

	public ViewAllScheduledJobsAdapter( Activity activity, List<ViewAllScheduledJobs> lista )
	{
		this.activity = activity;
		this.lista = lista;
	}

	@Override
	public int getCount()
	{
		return lista.size();
	}

	@Override
	public Object getItem( int position )
	{
		return lista.get( position );
	}

	@Override
	public long getItemId( int position )
	{
		// Ids are just positions, so they do not identify a job across refreshes.
		return position;
	}

	@Override
	public View getView( int position, View view, ViewGroup parent )
	{
		View retorno = null;
		// This flag must agree with the one in criarTituloColunas so that the header columns line
		// up with the row columns.
		if ( activity.getResources().getBoolean( R.bool.isLandscape ) )
		{
			retorno = activity.getLayoutInflater().inflate( R.layout.item_view_all_scheduled_jobs_horizontal, parent, false );
		} else
		{
			retorno = activity.getLayoutInflater().inflate( R.layout.item_view_all_scheduled_jobs, parent, false );
		}

		ViewAllScheduledJobs item = lista.get( position );

		TextView tvViewAllScheduledJobsOwner = (TextView) retorno.findViewById( R.id.item_view_all_scheduled_jobs_owner );
		tvViewAllScheduledJobsOwner.setText( item.getOwner() );
		TextView tvViewAllScheduledJobsNextRunDate = (TextView) retorno.findViewById( R.id.item_view_all_scheduled_jobs_next_run_date );
		tvViewAllScheduledJobsNextRunDate.setText( item.getNextRunDate() );
		TextView tvViewAllScheduledJobsJobName = (TextView) retorno.findViewById( R.id.item_view_all_scheduled_jobs_job_name );
		tvViewAllScheduledJobsJobName.setText( item.getJobName() );
		TextView tvViewAllScheduledJobsState = (TextView) retorno.findViewById( R.id.item_view_all_scheduled_jobs_state );
		tvViewAllScheduledJobsState.setText( item.getState() );
		// These three fields are filled only for the landscape layout, matching the seven header
		// columns there.
		if ( activity.getResources().getBoolean( R.bool.isLandscape ) )
		{
			TextView tvViewAllScheduledJobsLastStartDate = (TextView) retorno.findViewById( R.id.item_view_all_scheduled_jobs_last_start_date );
			tvViewAllScheduledJobsLastStartDate.setText( item.getLastStartDate() );
			TextView tvViewAllScheduledJobsEnabled = (TextView) retorno.findViewById( R.id.item_view_all_scheduled_jobs_enabled );
			tvViewAllScheduledJobsEnabled.setText( item.getEnabled() );
			TextView tvViewAllScheduledJobsFailureCount = (TextView) retorno.findViewById( R.id.item_view_all_scheduled_jobs_failure_count );
			tvViewAllScheduledJobsFailureCount.setText( item.getFailureCount().toString() );
		}
		// Position counts adapter rows without the list header, so the first job (position 0) is
		// white and the second is grey.
		if ( position % 2 == 0 )
		{
			retorno.setBackgroundColor( Color.WHITE );
		} else
		{
			retorno.setBackgroundColor( Color.parseColor( "#F0F0F0" ) );
		}
		return retorno;
	}
}
