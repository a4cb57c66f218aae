/*
 * Lists the high watermark rows for the connection passed in the intent, under a fixed header row
 * of column titles, and opens a detail screen for the row that is tapped. onCreate adds the header
 * first and then starts a DbHighWatermarkTask. The refresh menu action starts another task with
 * the same connection. The task calls popularLista with the rows, an ok flag and an error message,
 * and popularLista either installs a new adapter and click listener or shows the message in an
 * error dialog.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbHighWatermark;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.io.Serializable;
import java.util.List;

public class DbHighWatermarkActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_high_watermark);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set, which older Android versions require for
        // addHeaderView. Because it is added only here, in onCreate, refreshes keep a single
        // header.
        criarTituloColunas();

        new DbHighWatermarkTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflate = getMenuInflater();
        inflate.inflate(R.menu.menu_action_atualizar, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.action_refresh) {
            new DbHighWatermarkTask(this, conexao).execute();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each call, including each refresh, replaces the adapter and the listener with ones bound to
     * the new list; when ok is false lista may be null and is not read.
     */
    public void popularLista(final List<DbHighWatermark> lista, boolean ok, String msgErro) {

        if (ok) {
            DbHighWatermarkAdapter adapter = new DbHighWatermarkAdapter(this, lista);

            ListView listView = (ListView) findViewById(R.id.db_high_watermark_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position 0 is the column header row
                    if (position < 1) {
                        return;
                    }
                    Intent detalhe = new Intent(DbHighWatermarkActivity.this, DetalheDbHighWaterActivity.class);
                    // Positions are shifted by the header, so tapping position 3 opens
                    // lista.get(2). The row is passed whole under the key dbHighWatermark, which
                    // the detail screen reads, so DbHighWatermark has to be Serializable for this
                    // cast to succeed.
                    detalhe.putExtra("dbHighWatermark", (Serializable) lista.get(position - 1));
                    startActivity(detalhe);
                }
            });
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    private void criarTituloColunas() {
        final ListView listView = (ListView) findViewById(R.id.db_high_watermark_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Widths are zero so the weights divide the row: 0.29 for Name, 0.33 each for Version and
        // Highwater, and 0.05 for the blank last column, a total of 1.0.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.29f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.33f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Version");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Highwater");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.05f);

        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        listView.addHeaderView(linearLayout);
    }
}
