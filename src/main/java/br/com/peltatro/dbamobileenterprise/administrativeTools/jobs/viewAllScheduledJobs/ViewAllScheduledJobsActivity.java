/*
 * Shows the scheduled jobs for the connection passed in the starting intent. onCreate and the
 * refresh menu action each start a new ViewAllScheduledJobsTask, which calls popularLista with the
 * rows or an error message when it finishes. On success a column header is rebuilt for the current
 * orientation, a new adapter is set, and tapping a row opens the logs screen with the connection
 * and that job. The headerView field keeps the last header so that a refresh can remove it before
 * adding a new one.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs.ScheduledJobsLogsActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class ViewAllScheduledJobsActivity extends AppCompatActivity
{
	/**
	 * Read from the intent in onCreate, then reused by every refresh and forwarded to the logs
	 * screen.
	 */
	private Conexao conexao;
	/**
	 * Header built by the last criarTituloColunas call, kept so the next call can remove it from
	 * the list.
	 */
	private LinearLayout headerView;

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.activity_view_all_scheduled_jobs );

		this.conexao = (Conexao) getIntent().getSerializableExtra( "conexaoSelecionada" );
		// Loading starts at once; the rows reach popularLista only after the task ends.
		new ViewAllScheduledJobsTask( this, conexao ).execute();

		Toolbar toolbar = (Toolbar) findViewById( R.id.tb_secundaria );
		setSupportActionBar( toolbar );
	}

	@Override
	public boolean onCreateOptionsMenu( Menu menu )
	{
		getMenuInflater().inflate( R.menu.menu_action_atualizar, menu );
		return true;
	}

	@Override
	public boolean onOptionsItemSelected( MenuItem item )
	{
		boolean result = false;
		// Refresh runs a new task with the same connection; any other item goes to the default
		// handling.
		if ( item.getItemId() == R.id.action_refresh )
		{
			result = true;
			new ViewAllScheduledJobsTask( this, conexao ).execute();
		} else
		{
			result = super.onOptionsItemSelected( item );
		}
		return result;
	}

	/**
	 * Called by ViewAllScheduledJobsTask when it finishes. When ok is false, lista is not used:
	 * msgErro is shown in a cancelable error dialog and the list on screen keeps its earlier
	 * contents. When ok is true, the header and adapter are both replaced, so a refresh redraws
	 * the whole list.
	 */
	public void popularLista( final List<ViewAllScheduledJobs> lista, boolean ok, String msgErro )
	{
		if ( ok )
		{
			criarTituloColunas();
			ViewAllScheduledJobsAdapter adapter = new ViewAllScheduledJobsAdapter( this, lista );
			ListView listView = (ListView) findViewById( R.id.lista_view_all_scheduled_jobs );
			listView.setAdapter( adapter );

			// The listener captures this call's lista, so after a refresh it reads from the newest
			// list.
			listView.setOnItemClickListener( new AdapterView.OnItemClickListener()
			{
				@Override
				public void onItemClick( AdapterView<?> parent, View view, int position, long id )
				{
					// Position 0 is the column header
					if ( position < 1 )
					{
						return;
					}
					Intent intent = new Intent( ViewAllScheduledJobsActivity.this, ScheduledJobsLogsActivity.class );
					intent.putExtra( "conexaoSelecionada", conexao );
					// The header shifts adapter rows by one, so tapping position 3 opens
					// lista.get(2).
					intent.putExtra( ViewAllScheduledJobs.SCHEDULED_JOBS, lista.get( position - 1 ) );
					startActivity( intent );
				}
			} );
		} else
		{
			new AlertDialog.Builder( this ).setTitle( R.string.error ).setMessage( msgErro ).
					setCancelable( true ).setIcon( R.drawable.ic_error ).create().show();
		}
	}

	/**
	 * Builds a row of column titles that must match the row layout the adapter picks from the same
	 * isLandscape flag. Landscape gets seven titled columns and portrait four, and each ends with
	 * an untitled narrow column of weight 0.04 so the titles sit above the same widths as the row
	 * cells.
	 */
	private void criarTituloColunas()
	{
		ListView listView = (ListView) findViewById( R.id.lista_view_all_scheduled_jobs );
		// Removendo o Header caso ele já exista
		if ( listView.getHeaderViewsCount() > 0 )
		{
			listView.removeHeaderView( headerView );
		}
		// Widths come from layout weights with zero width: 0.13 for Owner, State and Failure
		// Count, 0.15 for Job Name and both dates, 0.12 for Enabled, plus 0.04, which adds up to
		// 1.0.
		if ( getResources().getBoolean( R.bool.isLandscape ) )
		{
			headerView = new LinearLayout( this );
			headerView.setOrientation( LinearLayout.HORIZONTAL );
			headerView.setBackgroundColor( Color.parseColor( "#FFFFFF" ) );

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( 0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.13f );
			lp.setMargins( 2, 2, 2, 2 );
			LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams( 0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.15f );
			lp2.setMargins( 2, 2, 2, 2 );
			LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams( 0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.12f );
			lp3.setMargins( 2, 2, 2, 2 );

			TextView coluna1 = new TextView( this );
			coluna1.setText( "Owner" );
			coluna1.setLayoutParams( lp );
			coluna1.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna1.setTextSize( 12 );
			headerView.addView( coluna1 );

			TextView coluna2 = new TextView( this );
			coluna2.setText( "Job Name" );
			coluna2.setLayoutParams( lp2 );
			coluna2.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna2.setTextSize( 12 );
			headerView.addView( coluna2 );

			TextView coluna3 = new TextView( this );
			coluna3.setText( "Next Run Date" );
			coluna3.setLayoutParams( lp2 );
			coluna3.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna3.setTextSize( 12 );
			headerView.addView( coluna3 );

			TextView coluna4 = new TextView( this );
			coluna4.setText( "Last Start Date" );
			coluna4.setLayoutParams( lp2 );
			coluna4.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna4.setTextSize( 12 );
			headerView.addView( coluna4 );

			TextView coluna5 = new TextView( this );
			coluna5.setText( "Enabled" );
			coluna5.setLayoutParams( lp3 );
			coluna5.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna5.setTextSize( 12 );
			headerView.addView( coluna5 );

			TextView coluna6 = new TextView( this );
			coluna6.setText( "State" );
			coluna6.setLayoutParams( lp );
			coluna6.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna6.setTextSize( 12 );
			headerView.addView( coluna6 );

			TextView coluna7 = new TextView( this );
			coluna7.setText( "Failure Count" );
			coluna7.setLayoutParams( lp );
			coluna7.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna7.setTextSize( 12 );
			headerView.addView( coluna7 );

			// MATCH_PARENT height lets this empty column stretch to the full height of the header.
			LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams( 0, ViewGroup.LayoutParams.MATCH_PARENT, 0.04f );

			TextView colunaSeta = new TextView( this );
			colunaSeta.setLayoutParams( lpSeta );
			colunaSeta.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			headerView.addView( colunaSeta );

			listView.addHeaderView( headerView );
		} else
		{
			// Portrait uses four titled columns at weight 0.24 each plus the 0.04 column, which
			// again adds up to 1.0.
			headerView = new LinearLayout( this );
			headerView.setOrientation( LinearLayout.HORIZONTAL );
			headerView.setBackgroundColor( Color.parseColor( "#FFFFFF" ) );

			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams( 0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.24f );
			lp.setMargins( 2, 2, 2, 2 );

			TextView coluna1 = new TextView( this );
			coluna1.setText( "Owner" );
			coluna1.setLayoutParams( lp );
			coluna1.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna1.setTextSize( 12 );
			headerView.addView( coluna1 );

			TextView coluna2 = new TextView( this );
			coluna2.setText( "Job Name" );
			coluna2.setLayoutParams( lp );
			coluna2.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna2.setTextSize( 12 );
			headerView.addView( coluna2 );

			TextView coluna3 = new TextView( this );
			coluna3.setText( "Next Run Date" );
			coluna3.setLayoutParams( lp );
			coluna3.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna3.setTextSize( 12 );
			headerView.addView( coluna3 );

			TextView coluna6 = new TextView( this );
			coluna6.setText( "State" );
			coluna6.setLayoutParams( lp );
			coluna6.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			coluna6.setTextSize( 12 );
			headerView.addView( coluna6 );

			LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams( 0, ViewGroup.LayoutParams.MATCH_PARENT, 0.04f );

			TextView colunaSeta = new TextView( this );
			colunaSeta.setLayoutParams( lpSeta );
			colunaSeta.setGravity( Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL );
			headerView.addView( colunaSeta );

			listView.addHeaderView( headerView );
		}
	}
}
