/*
 * Shows the buffer busy wait rows for one database connection. onCreate reads the connection from
 * the launching intent, puts a fixed column header on the list and starts a
 * ConcBufferBusyWaitTask, and the refresh menu item starts another. popularLista takes the loaded
 * list, a success flag and error text. On success it binds the rows and opens
 * DetalheConcBBWActivity for a tapped row; on failure it shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency.concBufferBusyWaits;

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

public class ConcBufferBusyWaitActivity extends AppCompatActivity {

	/**
	 * Read once in onCreate and reused by every refresh; it stays null if the caller put no
	 * "conexaoSelecionada" extra.
	 */
	private Conexao conexao;

	public ConcBufferBusyWaitActivity() {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conc_buffer_busy_wait);

		conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

		// The header must be added before popularLista sets an adapter, because on older Android
		// versions addHeaderView after setAdapter throws. Since this runs only in onCreate,
		// refreshes never add a second header.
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

		// Each tap builds a new task; popularLista then replaces the adapter and the click
		// listener, and the one header stays.
		if(item.getItemId() == R.id.action_refresh) {

			new ConcBufferBusyWaitTask(this, conexao).execute();
			return true;

		} else {

			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Only the ok flag picks the branch: when it is false only msgErro is read, so lista may be
	 * null.
	 */
	public void popularLista(final List<ConcBufferBusyWait> lista, boolean ok, String msgErro){

		if(ok) {
			ConcBufferBusyWaitAdapter adapter = new ConcBufferBusyWaitAdapter(this, lista);
			ListView listView = (ListView) findViewById(R.id.conc_buffer_busy_wait_lista);
			listView.setAdapter(adapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					// position 0 is the column header row
					if (position == 0) {
						return;
					}
					Intent intent = new Intent(ConcBufferBusyWaitActivity.this, DetalheConcBBWActivity.class);
					// ListView positions count the header, so position 1 is the first data row and
					// maps to lista.get(0).
					intent.putExtra(ConcBufferBusyWait.CONC_BBW, (Serializable) lista.get(position - 1));
					// The detail activity gets this screen's title string under the "headerText"
					// key.
					intent.putExtra("headerText", ConcBufferBusyWaitActivity.this.getString(R.string.concurrency_buffer_busy_waits));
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

		ListView listView = (ListView) findViewById(R.id.conc_buffer_busy_wait_lista);

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

		// Four columns of weight 0.24 plus a 0.05 spacer add up to 1.01. With zero base width,
		// each text column gets 0.24/1.01, about 23.8% of the row, and the spacer about 5%. This
		// one params object is shared by all four titles.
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

		// Empty last column with weight 0.05 and full height, so the four titles do not fill the
		// whole width.
		LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, (float) 0.05);

		TextView colunaSeta = new TextView(this);
		colunaSeta.setLayoutParams(lpSeta);
		colunaSeta.setGravity(Gravity.CENTER);
		linearLayout.addView(colunaSeta);

		listView.addHeaderView(linearLayout);
	}
}
