/*
 * Shows a menu of four space-usage reports and opens whichever one the user taps. onCreate reads
 * the connection handed in under the "conexaoSelecionada" extra and fills the ListView through
 * ListDetalheAdapter with four labels. It then installs a click listener whose switch maps each
 * row position to a report activity. The listener puts the same connection back under the same
 * key, so every report started here works against the connection this menu received.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.dbReports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.completeReport.CompleteReportActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.index.SearchTopIndexesActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments.SearchNumberSegmentActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.tables.SearchTopTablesActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaSpaceUsageActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lista_space_usage);

		// Declared final so the anonymous listener can capture it; if the extra is missing,
		// getSerializableExtra returns null and that null is forwarded unchanged to the report.
		final Conexao conexao = (Conexao) getIntent().getSerializableExtra(
				"conexaoSelecionada");
		ListView listView = findViewById(R.id.lista_space_usage);

		// Row order is the contract with the switch below: index 0 tables, 1 indexes, 2 segments,
		// 3 complete report. Adding or reordering a label without renumbering the cases opens the
		// wrong report.
		List<String> lista = new ArrayList<>();
		lista.add(getString(R.string.tables_header));
		lista.add(getString(R.string.indexes));
		lista.add(getString(R.string.segments_header));
		lista.add(getString(R.string.complete_report));

		ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// The position is the row's index in lista; any position without a matching case
				// starts nothing.
				switch (position) {
				case 0: // TABLES
					Intent iTables = new Intent(ListaSpaceUsageActivity.this,
							SearchTopTablesActivity.class);
					iTables.putExtra("conexaoSelecionada", conexao);
					startActivity(iTables);
					break;
				case 1: // INDEXES
					Intent iIndexes = new Intent(ListaSpaceUsageActivity.this,
							SearchTopIndexesActivity.class);
					iIndexes.putExtra("conexaoSelecionada", conexao);
					startActivity(iIndexes);
					break;
				case 2: // SEGMENTS
					Intent iSegments = new Intent(ListaSpaceUsageActivity.this,
							SearchNumberSegmentActivity.class);
					iSegments.putExtra("conexaoSelecionada", conexao);
					startActivity(iSegments);
					break;
				case 3: // COMPLETE REPORT
					Intent iCompleteReport = new Intent(
							ListaSpaceUsageActivity.this,
							CompleteReportActivity.class);
					iCompleteReport.putExtra("conexaoSelecionada",
							conexao);
					startActivity(iCompleteReport);
					break;
				}
			}
		});
	}
}
