/*
 * Lists four performance overview reports and starts the chosen one. onCreate stores the
 * connection from the "conexaoSelecionada" extra in a field, fills the ListView via
 * ListDetalheAdapter and registers a click listener. The listener maps the row position to an
 * activity and attaches the stored connection under the same key.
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
import br.com.peltatro.dbamobileenterprise.performance.overview.cpuUsage.CpuUsageActivity;
import br.com.peltatro.dbamobileenterprise.performance.overview.gpi.GpiActivity;
import br.com.peltatro.dbamobileenterprise.performance.overview.memoryUsage.MemoryUsageActivity;
import br.com.peltatro.dbamobileenterprise.performance.overview.sga.SgaActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaPerformanceOverviewActivity extends AppCompatActivity {

	/**
	 * The listener reads this field when a row is tapped rather than when the listener is built,
	 * so whatever value it holds at that moment is what gets forwarded.
	 */
	private Conexao conexao;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lista_performance_overview);

		// Null when the launching Intent carried no such extra; the null is then passed on to
		// every report.
		conexao = (Conexao) getIntent().getSerializableExtra(
				"conexaoSelecionada");
		ListView listView = findViewById(R.id.lista_performance_overview);

		// Positions follow insertion order: 0 CPU, 1 memory, 2 SGA, 3 GPI, matching the case
		// numbers below.
		List<String> lista = new ArrayList<>();
		lista.add(getString(R.string.cpu_usage));
		lista.add(getString(R.string.memory_usage));
		lista.add(getString(R.string.sga));
		lista.add(getString(R.string.gpi));

		ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
									int position, long id) {
				// Example: tapping the third row gives position 2 and opens SgaActivity; positions
				// without a case do nothing.
				switch (position) {
					case 0: // CPU USAGE
						Intent iCpu = new Intent(
								ListaPerformanceOverviewActivity.this,
								CpuUsageActivity.class);
						iCpu.putExtra("conexaoSelecionada", conexao);
						startActivity(iCpu);
						break;
					case 1: // MEMORY USAGE
						Intent iMemory = new Intent(
								ListaPerformanceOverviewActivity.this,
								MemoryUsageActivity.class);
						iMemory.putExtra("conexaoSelecionada", conexao);
						startActivity(iMemory);
						break;
					case 2: // SGA
						Intent iSga = new Intent(
								ListaPerformanceOverviewActivity.this,
								SgaActivity.class);
						iSga.putExtra("conexaoSelecionada", conexao);
						startActivity(iSga);
						break;
					case 3: // GPI
						Intent iGpi = new Intent(
								ListaPerformanceOverviewActivity.this,
								GpiActivity.class);
						iGpi.putExtra("conexaoSelecionada", conexao);
						startActivity(iGpi);
						break;
				}
			}
		});
	}
}
