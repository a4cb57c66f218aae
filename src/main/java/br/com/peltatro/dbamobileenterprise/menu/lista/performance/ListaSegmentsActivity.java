/*
 * Shows five segment statistics reports as a list and opens the one selected. onCreate pulls the
 * connection from the "conexaoSelecionada" extra, adds the five labels and binds them through
 * ListDetalheAdapter. A click listener switches on the row position, builds an Intent for the
 * corresponding segment activity and puts the same connection under the same key before starting
 * it.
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
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByDbBlockChange.SegmentDbBlockChangeActivity;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByPhysicalReads.SegmentPhysicalReadActivity;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByTableScans.SegmentTableScanActivity;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByUnoptimizedReads.SegmentUnoptimizedReadActivity;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsHighestLockWaits.SegmentHighestLockWaitActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaSegmentsActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lista_segments);

		// Final so the anonymous listener can use it; if the extra was not supplied the value is
		// null and is forwarded as null.
		final Conexao conexao = (Conexao) getIntent().getSerializableExtra(
				"conexaoSelecionada");
		ListView listView = findViewById(R.id.lista_segments);

		// The insertion order defines the positions the switch relies on: 0 physical reads, 1
		// unoptimized reads, 2 table scans, 3 block changes, 4 lock waits. Reordering here without
		// renumbering the cases sends taps to the wrong screen.
		List<String> lista = new ArrayList<>();
		lista.add(getString(R.string.segment_physical));
		lista.add(getString(R.string.segment_unoptimized));
		lista.add(getString(R.string.segment_table_scans));
		lista.add(getString(R.string.segment_db_blocks));
		lista.add(getString(R.string.segment_lock_wait));

		ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Example: tapping the fourth row gives position 3, so
				// SegmentDbBlockChangeActivity starts; any position with no case starts nothing.
				switch (position) {
					case 0: // SEGMENTS PHYSICAL READ
						Intent iP = new Intent(ListaSegmentsActivity.this,
								SegmentPhysicalReadActivity.class);
						iP.putExtra("conexaoSelecionada", conexao);
						startActivity(iP);
						break;
					case 1: // SEGMENTS UNOPTIMIZED READ
						Intent iU = new Intent(ListaSegmentsActivity.this,
								SegmentUnoptimizedReadActivity.class);
						iU.putExtra("conexaoSelecionada", conexao);
						startActivity(iU);
						break;
					case 2: // SEGMENT TABLE SCANS
						Intent iTS = new Intent(ListaSegmentsActivity.this,
								SegmentTableScanActivity.class);
						iTS.putExtra("conexaoSelecionada", conexao);
						startActivity(iTS);
						break;
					case 3: // SEGMENT DB BLOCK CHANGES
						Intent iDB = new Intent(ListaSegmentsActivity.this,
								SegmentDbBlockChangeActivity.class);
						iDB.putExtra("conexaoSelecionada", conexao);
						startActivity(iDB);
						break;
					// Last row, index 4, matching the fifth label added above.
					case 4: // SEGMENT HIGHEST LOCK WAIT
						Intent iLock = new Intent(ListaSegmentsActivity.this,
								SegmentHighestLockWaitActivity.class);
						iLock.putExtra("conexaoSelecionada", conexao);
						startActivity(iLock);
						break;
				}
			}
		});
	}
}
