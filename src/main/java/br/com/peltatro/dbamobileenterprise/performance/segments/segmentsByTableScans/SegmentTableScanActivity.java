/*
 * Shows a list of segments with their table scan totals for the connection passed in the launching
 * Intent. onCreate adds a fixed column header to the ListView, then starts a
 * SegmentTableScansTask, and the refresh menu action starts another one. Each task ends by calling
 * popularLista, which either installs a new SegmentTableScanAdapter over the returned rows or
 * shows the error text in a dialog. The header is added once, so it stays in place when later
 * fetches swap the adapter.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByTableScans;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class SegmentTableScanActivity extends AppCompatActivity {

    /**
     * Connection read once in onCreate and reused by every refresh, so each fetch targets the same
     * database.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_segment_table_scan);

        // Read from the "conexaoSelecionada" extra; the value is passed to the task without any
        // check.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header must be added before popularLista first calls setAdapter, because older
        // Android versions reject addHeaderView after an adapter is set.
        criarTituloColunas();

        // Starts the first fetch; rows appear only when the task calls popularLista back.
        new SegmentTableScansTask(SegmentTableScanActivity.this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds the refresh action whose id onOptionsItemSelected checks; returning true makes the
        // menu visible.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);

        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean pressed;
        switch (item.getItemId()) {
            case R.id.action_refresh:
                // A fresh task is built each time because each task makes its own call object, and
                // a Retrofit call can be executed only once.
                new SegmentTableScansTask(SegmentTableScanActivity.this, conexao).execute();
                pressed = true;
                break;
            default:
                // Any other item, such as one handled by the framework, falls back to the default
                // handling.
                pressed = super.onOptionsItemSelected(item);
                break;
        }
        return pressed;
    }


    /**
     * Callback from SegmentTableScansTask; when ok is true, lista is never null but may be empty,
     * in which case only the header row shows.
     */
    public void popularLista(List<SegmentTableScan> lista, boolean ok, String msgErro) {
        if (ok) {
            //Cria o adaptador
            ListAdapter adaptador = new SegmentTableScanAdapter(this, lista);
            //Atribui o adaptador à lista
            ListView listView = (ListView) findViewById(R.id.segment_table_scan_lista);
            listView.setAdapter(adaptador);

        } else {
            // On failure, msgErro is the exception message, which may be null, and the current
            // list is left untouched.
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }


    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.segment_table_scan_lista);
        // Criando um novo layout para o título das colunas
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // LinearLayout.LayoutParams para definir o tamanho do TextView
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.4);
        layoutParams1.setMargins(2, 2, 2, 2);
        // This single params object is shared by three columns, so changing it resizes all three
        // together.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.2);
        lp2.setMargins(2, 2, 2, 2);
        // Criando o primeiro TextView - Segment Owner
        TextView coluna1 = new TextView(this);
        coluna1.setText("Segment Owner");
        coluna1.setLayoutParams(lp2);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);
        // Criando o segundo TextView - Segment Name
        TextView coluna2 = new TextView(this);
        coluna2.setText("Segment Name");
        coluna2.setLayoutParams(layoutParams1);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna2);
        // Criando o terceiro TextView - Segment Type
        TextView coluna3 = new TextView(this);
        coluna3.setText("Segment Type");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna3);
        // Criando o quarto TextView - Total
        TextView coluna4 = new TextView(this);
        coluna4.setText("Total Table Scans");
        coluna4.setLayoutParams(lp2);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna4);
        // The header counts as list position 0, so adapter rows start at position 1 in the
        // ListView.
        listView.addHeaderView(linearLayout);
    }
}
