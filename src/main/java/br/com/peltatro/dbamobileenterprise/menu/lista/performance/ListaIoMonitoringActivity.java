/*
 * Offers thirteen I/O monitoring reports in a list and opens the one tapped. onCreate reads the
 * connection from the "conexaoSelecionada" extra, adds the thirteen labels in a fixed order and
 * hands them to ListDetalheAdapter. The click listener switches on the row position, builds an
 * Intent for the matching report activity and attaches the same connection under the same key. Row
 * order and case numbers are the only link between a label and its screen, so the two must be
 * edited together.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.performance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.bps.BpsActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.currentSessionWait.CurrentSessionWaitActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.fileIoStat.FileIoStatActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.individualWaitEvent.IndividualWaitEventActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioSize.IoSizeActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioStatByFileTypeSummary.IoStatByFileTypeSummaryActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioWaitLatency.IoWaitLatencyActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.responseTimeMetric.ResponseTimeMetricActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.tablespaceIoStat.TablespaceIoStatActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.topStatement.TopStatementActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.typesUserActivities.TypesUserActivitiesActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.userIoWait.UserIoWaitActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClass.WaitClassActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaIoMonitoringActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lista_io_monitoring);

		// Captured by the listener below, hence final; when the caller supplied no extra this is
		// null and each report receives null.
		final Conexao conexao = (Conexao) getIntent().getSerializableExtra(
				"conexaoSelecionada");
		ListView listView = findViewById(R.id.lista_io_monitoring);

		// Each add sets a position: bps is 0 and file_io_stat is 12. The switch below relies on
		// exactly this sequence, so inserting a label shifts every later row onto the wrong
		// activity unless the cases are renumbered too.
		List<String> lista = new ArrayList<>();
		lista.add(getString(R.string.bps));
		lista.add(getString(R.string.io_wait_latency));
		lista.add(getString(R.string.io_size));
		lista.add(getString(R.string.response_time_metric));
		lista.add(getString(R.string.types_user_activities));
		lista.add(getString(R.string.wait_class));
		lista.add(getString(R.string.individual_wait_event));
		lista.add(getString(R.string.current_session_wait));
		lista.add(getString(R.string.user_io_wait));
		lista.add(getString(R.string.top_statement));
		lista.add(getString(R.string.io_stat_filetype));
		lista.add(getString(R.string.tablespace_io_stat));
		lista.add(getString(R.string.file_io_stat));

		// The adapter only renders the labels; which activity a row opens is decided solely by its
		// index in the switch.
		ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The extra key is repeated literally in all thirteen cases and in the read above,
				// so renaming it means changing every occurrence.
				switch (position) {
				case 0: // BPS
					Intent iBps = new Intent(ListaIoMonitoringActivity.this,
							BpsActivity.class);
					iBps.putExtra("conexaoSelecionada", conexao);
					startActivity(iBps);
					break;
				// Second row, position 1, opens IoWaitLatencyActivity.
				case 1: // IO WAIT LATENCY
					Intent iWaitLatency = new Intent(
							ListaIoMonitoringActivity.this,
							IoWaitLatencyActivity.class);
					iWaitLatency.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iWaitLatency);
					break;
				case 2: // IO SIZE
					Intent iIoSize = new Intent(ListaIoMonitoringActivity.this,
							IoSizeActivity.class);
					iIoSize.putExtra("conexaoSelecionada", conexao);
					startActivity(iIoSize);
					break;
				case 3: // RESPONSE TIME METRIC
					Intent iResponseTimeMetric = new Intent(
							ListaIoMonitoringActivity.this,
							ResponseTimeMetricActivity.class);
					iResponseTimeMetric.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iResponseTimeMetric);
					break;
				case 4: // TYPES USER ACTIVITIES
					Intent iTypesUserActivities = new Intent(
							ListaIoMonitoringActivity.this,
							TypesUserActivitiesActivity.class);
					iTypesUserActivities.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iTypesUserActivities);
					break;
				// Sixth label, wait_class, sits at index 5 and lands here.
				case 5: // WAIT CLASS
					Intent iWaitClasses = new Intent(ListaIoMonitoringActivity.this,
							WaitClassActivity.class);
					iWaitClasses.putExtra("conexaoSelecionada", conexao);
					startActivity(iWaitClasses);
					break;
				case 6: // INDIVIDUAL WAIT EVENT
					Intent iIndividualWE = new Intent(
							ListaIoMonitoringActivity.this,
							IndividualWaitEventActivity.class);
					iIndividualWE.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iIndividualWE);
					break;
				case 7: // CURRENT SESSION WAIT
					Intent iCurrentSessionWT = new Intent(
							ListaIoMonitoringActivity.this,
							CurrentSessionWaitActivity.class);
					iCurrentSessionWT.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iCurrentSessionWT);
					break;
				case 8: // USER IO WAIT
					Intent iUserIoWait = new Intent(
							ListaIoMonitoringActivity.this,
							UserIoWaitActivity.class);
					iUserIoWait.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iUserIoWait);
					break;
				case 9: // TOP STATEMENT
					Intent iTopStatement = new Intent(
							ListaIoMonitoringActivity.this,
							TopStatementActivity.class);
					iTopStatement.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iTopStatement);
					break;
				// Eleventh label, io_stat_filetype, is at index 10, so tapping it starts
				// IoStatByFileTypeSummaryActivity.
				case 10: // IO STAT BY FILE TYPE SUMMARY
					Intent iIoStatFileType = new Intent(
							ListaIoMonitoringActivity.this,
							IoStatByFileTypeSummaryActivity.class);
					iIoStatFileType.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iIoStatFileType);
					break;
				case 11: // TABLESPACE IO STAT
					Intent iTablespaceIoStat = new Intent(
							ListaIoMonitoringActivity.this,
							TablespaceIoStatActivity.class);
					iTablespaceIoStat.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iTablespaceIoStat);
					break;
				// Last row, position 12, matching the thirteenth add above; a position past this
				// has no case and starts nothing.
				case 12: // FILE IO STAT
					Intent iFileIoStat = new Intent(
							ListaIoMonitoringActivity.this,
							FileIoStatActivity.class);
					iFileIoStat.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iFileIoStat);
					break;
				}
			}
		});
	}
}
