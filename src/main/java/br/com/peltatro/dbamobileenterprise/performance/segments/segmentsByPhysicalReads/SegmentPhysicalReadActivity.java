/*
 * Shows segments ranked by physical reads for the connection passed in the launching intent under
 * "conexaoSelecionada". onCreate builds a three-column title header and starts a
 * SegmentPhysicalReadTask. When that task finishes, it calls popularLista with the rows, a success
 * flag and an error text. The refresh menu action repeats the load with a new task on the same
 * connection. Success swaps in a new adapter, while failure keeps the current rows and opens an
 * error dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByPhysicalReads;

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

public class SegmentPhysicalReadActivity extends AppCompatActivity {
	
	/**
	 * Read from the intent once and reused by each refresh.
	 */
	private Conexao conexao;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_segment_physical_read);
		
		conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
		
		// Must run before popularLista sets an adapter, since on older Android versions adding a
		// header after an adapter throws.
		criarTituloColunas();

		new SegmentPhysicalReadTask(this, conexao).execute();
		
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
			// A fresh task means a fresh Retrofit Call, which is required because a Call cannot be
			// executed twice.
			new SegmentPhysicalReadTask(this, conexao).execute();
			retorno = true;
		} else
			retorno = super.onOptionsItemSelected(item);
		
		return retorno;
	}
	
	/**
	 * Callback from the task's onPostExecute; the list is used only when ok is true, so a null
	 * list from a failed load is ignored.
	 */
	public void popularLista(List<SegmentPhysicalRead> lista, boolean ok, String msgErro) {
		if (ok) {
			SegmentPhysicalReadAdapter adapter = new SegmentPhysicalReadAdapter(this, lista);
			ListView listView = (ListView) findViewById(R.id.segment_physical_read_lista);
			listView.setAdapter(adapter);
		} else {
			new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true).setIcon(R.drawable.ic_error).create().show();
		}
	}
	
	private void criarTituloColunas() {
		ListView listView = (ListView) findViewById(R.id.segment_physical_read_lista);
		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.HORIZONTAL);
		linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
		// Zero widths with weights split the row by weight: name 0.50, type 0.30 and total 0.20,
		// adding up to 1.00.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.50F);
		lp.setMargins(2, 2, 2, 2);
		LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.30F);
		lp2.setMargins(2, 2, 2, 2);
		LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.20F);
		lp3.setMargins(2, 2, 2, 2);
		
		TextView coluna1 = new TextView(this);
		coluna1.setText("Segment Name");
		coluna1.setLayoutParams(lp);
		coluna1.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna1);
		
		TextView coluna2 = new TextView(this);
		coluna2.setText("Object Type");
		coluna2.setLayoutParams(lp2);
		coluna2.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna2);
		
		TextView coluna3 = new TextView(this);
		coluna3.setText("Total Physical Reads");
		coluna3.setLayoutParams(lp3);
		coluna3.setGravity(Gravity.CENTER);
		linearLayout.addView(coluna3);
		// Header rows are not counted by the adapter, so its position 0 is still the first
		// segment.
		listView.addHeaderView(linearLayout);
	}
}
