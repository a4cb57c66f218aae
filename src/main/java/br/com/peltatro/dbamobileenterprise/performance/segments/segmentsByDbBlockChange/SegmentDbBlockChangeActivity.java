/*
 * Shows segments ranked by DB block changes for the connection passed in the launching intent
 * under "conexaoSelecionada". onCreate adds a column-title header to the list and then starts a
 * SegmentDbBlockChangeTask. That task fetches the rows and calls back popularLista with the list,
 * a success flag and an error text. The refresh menu action starts a fresh task on the same
 * connection. A successful load installs a new adapter each time, while a failed one leaves the
 * current rows in place and shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByDbBlockChange;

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

public class SegmentDbBlockChangeActivity extends AppCompatActivity {
	
	/**
	 * Set once from the intent in onCreate and reused by every refresh.
	 */
	private Conexao conexao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_segment_db_block_change);
		
		conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
		
		// The header has to be added before popularLista sets an adapter, because on older Android
		// versions addHeaderView throws once an adapter is set.
		criarTituloColunas();

		new SegmentDbBlockChangeTask(this, conexao).execute();
		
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
		boolean retorno;
		int id = item.getItemId();
		
		if (id == R.id.action_refresh){
			// A new task is built each time because it wraps a new Retrofit Call, and a Call can
			// be executed only once.
			new SegmentDbBlockChangeTask(this, conexao).execute();
			retorno = true;
		} else
			retorno = super.onOptionsItemSelected(item);
		
		return retorno;
	}
	
	/**
	 * Called by the task when loading ends; lista is read only when ok is true, so the null list
	 * left by a failed load is never used.
	 */
	public void popularLista(List<SegmentDbBlockChange> lista, boolean ok, String msgErro) {
		if (ok) {
			SegmentDbBlockChangeAdapter adapter = new SegmentDbBlockChangeAdapter(this, lista);
			ListView listView = (ListView) findViewById(R.id.segment_db_block_lista);
			listView.setAdapter(adapter);
		} else {
			new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true).setIcon(R.drawable.ic_error).create().show();
		}
	}
	
	private void criarTituloColunas() {
		ListView listView = (ListView) findViewById(R.id.segment_db_block_lista);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
		// Widths are 0 with weights, so the columns share the row by weight: owner, type and total
		// get 0.21 each and name gets 0.37, a total of 1.00.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.37F);
		lp.setMargins(2, 2, 2, 2);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.21F);
		lp2.setMargins(2, 2, 2, 2);
		
		TextView coluna1 = new TextView(this);
		coluna1.setText("Segment Owner");
		coluna1.setLayoutParams(lp2);
		coluna1.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna1);
		
		TextView coluna2 = new TextView(this);
		coluna2.setText("Segment Name");
		coluna2.setLayoutParams(lp);
		coluna2.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna2);
		
		TextView coluna3 = new TextView(this);
		coluna3.setText("Segment Type");
		coluna3.setLayoutParams(lp2);
		coluna3.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna3);
		
		TextView coluna4 = new TextView(this);
		coluna4.setText("DB Block Changes Total");
		coluna4.setLayoutParams(lp2);
		coluna4.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna4);
		// The header sits above the data rows, so the adapter's positions still start at 0 with
		// the first segment.
		listView.addHeaderView(linearLayout);
	}
}
