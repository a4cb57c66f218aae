/*
 * Presents three concurrency wait reports as a tappable list and launches the selected one.
 * onCreate takes the connection passed in the "conexaoSelecionada" extra and builds the labels,
 * shown through ListDetalheAdapter. A click listener turns the row position into an Intent for the
 * matching activity, which receives the same connection under the same key.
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
import br.com.peltatro.dbamobileenterprise.performance.concurrency.concBufferBusyWaits.ConcBufferBusyWaitActivity;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.concGlobalCacheBBW.ConcGlobalCacheBBWActivity;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.concITLWaitsEvent.ConcITLWaitsEventActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaConcurrencyActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_lista_concurrency);

		// Final so the click listener can capture it; a missing extra yields null, which is passed
		// on as is.
		final Conexao conexao = (Conexao) getIntent().getSerializableExtra(
				"conexaoSelecionada");
		ListView listView = findViewById(R.id.lista_concurrency);

		// Indices here must line up with the switch cases: 0 buffer busy waits, 1 global cache, 2
		// ITL.
		List<String> lista = new ArrayList<>();
		lista.add(getString(R.string.concurrency_buffer_busy_waits));
		lista.add(getString(R.string.concurrency_global_cache));
		lista.add(getString(R.string.concurrency_itl));

		ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);

		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				// Example: tapping the third row gives position 2 and starts
				// ConcITLWaitsEventActivity; unmatched positions do nothing.
				switch (position) {
				case 0: // BUFFER BUSY WAITS
					Intent iP = new Intent(ListaConcurrencyActivity.this,
							ConcBufferBusyWaitActivity.class);
					iP.putExtra("conexaoSelecionada", conexao);
					startActivity(iP);
					break;
				case 1: // GLOBAL CACHE WAITS
					Intent iU = new Intent(ListaConcurrencyActivity.this,
							ConcGlobalCacheBBWActivity.class);
					iU.putExtra("conexaoSelecionada", conexao);
					startActivity(iU);
					break;
				case 2: // ITL WAITS
					Intent iTS = new Intent(ListaConcurrencyActivity.this,
							ConcITLWaitsEventActivity.class);
					iTS.putExtra("conexaoSelecionada", conexao);
					startActivity(iTS);
					break;
				}
			}
		});
	}
}
