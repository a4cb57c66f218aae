/*
 * Lists global cache buffer busy wait rows for one database connection. onCreate takes the
 * connection from the intent, builds a column header on the list and starts a
 * ConcBufferBusyWaitTask, and the refresh action starts another. popularLista either binds the
 * rows and opens DetalheConcBBWActivity when a row is tapped, or shows the error text in a dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency.concGlobalCacheBBW;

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
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.ConcBufferBusyWait;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.ConcBufferBusyWaitAdapter;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.ConcBufferBusyWaitTask;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.DetalheConcBBWActivity;

import java.io.Serializable;
import java.util.List;

public class ConcGlobalCacheBBWActivity extends AppCompatActivity {

	/**
	 * Set from the "conexaoSelecionada" intent extra and handed to every task this screen starts;
	 * it is null when the extra is absent.
	 */
	private Conexao conexao;

	public ConcGlobalCacheBBWActivity() {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conc_global_cache_bbw);

		conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

		// Header first: the list must have its header before an adapter is attached, since older
		// Android versions reject addHeaderView after setAdapter. onCreate is the only caller, so
		// a refresh leaves exactly one header.
		criarTituloColunas();

		new ConcBufferBusyWaitTask(this, conexao).execute();

		Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
		setSupportActionBar(toolbar);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		// Refresh starts a fresh task; the old adapter and listener are overwritten when results
		// arrive.
		if(item.getItemId() == R.id.action_refresh) {

			new ConcBufferBusyWaitTask(this, conexao).execute();
			return true;

		} else {

			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * With ok false, lista is not touched and only msgErro reaches the dialog, so a null list is
	 * harmless there.
	 */
	public void popularLista(final List<ConcBufferBusyWait> lista, boolean ok, String msgErro){

		if(ok) {
			ConcBufferBusyWaitAdapter adapter = new ConcBufferBusyWaitAdapter(this, lista);
			ListView listView = (ListView) findViewById(R.id.conc_global_cache_bbw_lista);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// position 0 is the column header row
					if (position == 0) {
						return;
					}
					Intent intent = new Intent(ConcGlobalCacheBBWActivity.this, DetalheConcBBWActivity.class);
					// The header takes position 0, so a tapped position is shifted down by one:
					// tapping position 3 sends lista.get(2).
					intent.putExtra(ConcBufferBusyWait.CONC_BBW, (Serializable) lista.get(position - 1));
					// This screen's title string goes to the detail activity as "headerText".
					intent.putExtra("headerText", ConcGlobalCacheBBWActivity.this.getString(R.string.concurrency_global_cache));
					startActivity(intent);
				}
			});

		} else {
			new AlertDialog.Builder(this).setTitle(R.string.error)
					.setMessage(msgErro)
					.setCancelable(true)
					.setIcon(R.drawable.ic_error)
					.create()
					.show();
		}
	}

	private void criarTituloColunas() {

		ListView listView = (ListView) findViewById(R.id.conc_global_cache_bbw_lista);

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

		// Weights 4 × 0.24 + 0.05 = 1.01 share the row width, because the base width is 0. Each
		// title gets about 23.8% and the spacer about 5%. The same params instance serves all four
		// titles.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.24);
		lp.setMargins(2, 2, 2, 2);

		TextView coluna1 = new TextView(this);
		coluna1.setText("Owner");
		coluna1.setLayoutParams(lp);
		coluna1.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna1);

		TextView coluna2 = new TextView(this);
		coluna2.setText("Object");
		coluna2.setLayoutParams(lp);
		coluna2.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna2);

		TextView coluna3 = new TextView(this);
		coluna3.setText("Object Type");
		coluna3.setLayoutParams(lp);
		coluna3.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna3);

		TextView coluna4 = new TextView(this);
		coluna4.setText("Event");
		coluna4.setLayoutParams(lp);
		coluna4.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna4);

		// Text-less spacer column, full height and weight 0.05, closing the header row.
		LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (float) 0.05);

		TextView colunaSeta = new TextView(this);
		colunaSeta.setLayoutParams(lpSeta);
		colunaSeta.setGravity(Gravity.CENTER);
		linearLayout.addView(colunaSeta);

		listView.addHeaderView(linearLayout);
	}
}
