/*
 * Shows ITL wait counts per object for one database connection. onCreate reads the connection from
 * the intent, builds a five-column header and starts ConcITLWaitsEventTask, and the refresh menu
 * item starts another. The task calls popularLista when done, which binds ConcITLWaitsEventAdapter
 * or shows the error in a dialog. Unlike the buffer busy wait screens, rows here have no click
 * action.
 */
package br.com.peltatro.dbamobileenterprise.performance.concurrency.concITLWaitsEvent;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class ConcITLWaitsEventActivity extends AppCompatActivity {

	/**
	 * Comes from the "conexaoSelecionada" intent extra and is passed to every
	 * ConcITLWaitsEventTask; it is null if the extra is missing.
	 */
	private Conexao conexao;

	public ConcITLWaitsEventActivity() {
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_conc_itlwaits_event);

		conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

		// Runs before the task so the header is on the list before popularLista calls setAdapter,
		// which older Android versions require. It is never repeated on refresh.
		criarTituloColunas();

		new ConcITLWaitsEventTask(this, conexao).execute();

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

		// A new task per tap; when it finishes, popularLista swaps in a new adapter under the same
		// header.
		if(item.getItemId() == R.id.action_refresh) {

			new ConcITLWaitsEventTask(this, conexao).execute();
			return true;

		} else {

			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * On success the adapter is replaced and no click listener is set. On failure lista is ignored
	 * and may be null.
	 */
	public void popularLista(final List<ConcITLWaitsEvent> lista, boolean ok, String msgErro){

		if(ok) {
			ConcITLWaitsEventAdapter adapter = new ConcITLWaitsEventAdapter(this, lista);
			ListView listView = (ListView) findViewById(R.id.conc_itl_waits_lista);
			listView.setAdapter(adapter);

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

		ListView listView = (ListView) findViewById(R.id.conc_itl_waits_lista);

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

		// Weights 0.15 for Inst. ID, Owner and ITL Waits, 0.35 for Object and 0.20 for Object Type
		// add up to 1.00. With zero base width, Object gets 35% of the row and each 0.15 column
		// gets 15%. The lp instance is shared by three columns.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.15);
		lp.setMargins(2, 2, 2, 2);

		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.35);
		lp2.setMargins(2, 2, 2, 2);

		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.20);
		lp3.setMargins(2, 2, 2, 2);

		TextView coluna1 = new TextView(this);
		coluna1.setText("Inst. ID");
		coluna1.setLayoutParams(lp);
		coluna1.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna1);

		TextView coluna2 = new TextView(this);
		coluna2.setText("Owner");
		coluna2.setLayoutParams(lp);
		coluna2.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna2);

		TextView coluna3 = new TextView(this);
		coluna3.setText("Object");
		coluna3.setLayoutParams(lp2);
		coluna3.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna3);

		TextView coluna4 = new TextView(this);
		coluna4.setText("Object Type");
		coluna4.setLayoutParams(lp3);
		coluna4.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna4);

		TextView coluna5 = new TextView(this);
		coluna5.setText("ITL Waits");
		coluna5.setLayoutParams(lp);
		coluna5.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna5);

		listView.addHeaderView(linearLayout);
	}
}
