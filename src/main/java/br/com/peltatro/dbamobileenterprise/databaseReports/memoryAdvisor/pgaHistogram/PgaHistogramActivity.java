/*
 * Shows the PGA histogram report as a table for the connection passed in the launching intent.
 * onCreate reads the Conexao extra, adds a three-column header and starts a PgaHistogramTask,
 * which calls popularLista back with the rows, an ok flag and an error message. A successful
 * result installs a new adapter over the rows. A failure shows an error dialog and leaves the
 * current list in place. The refresh menu item repeats the fetch with a new task on the same
 * connection.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaHistogram;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class PgaHistogramActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_pga_histogram);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header goes in once, before any result calls setAdapter, so refreshes that replace
        // the adapter keep one header row.
        criarTituloColunas();
        new PgaHistogramTask(this, conexao).execute();

        //ToolBar
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean consumed = false;

        switch (item.getItemId()) {

            case R.id.action_refresh:
                //Atualiza
                consumed = true;
                // Each refresh needs a new task, because a task carries a single call that can run
                // only once.
                new PgaHistogramTask(this, conexao).execute();
                break;

            //acoes default

            default:
                consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    /**
     * On failure the list argument is ignored, so the null list a failed task leaves behind never
     * reaches the adapter; msgErro may be null when the exception carried no message.
     */
    public void popularLista(List<PgaHistogram> lista, boolean ok, String msgErro) {
        if( ok ) {

            PgaHistogramAdapter adapter = new PgaHistogramAdapter(this, lista);

            ListView listView = (ListView) findViewById(R.id.pga_histogram_lista);

            listView.setAdapter(adapter);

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

    /**
     * Columns use zero width with weights: two columns share lp1 at 0.18 each and the last takes
     * 0.64, summing to 1.0, so the last title gets the widest share.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.pga_histogram_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                0.18f);
        lp1.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT,
                0.64f);
        lp2.setMargins(2, 2, 2, 2);

        //Coluna Item
        TextView coluna1 = new TextView(this);
        coluna1.setText("Size MB");
        coluna1.setLayoutParams(lp1);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        //Coluna Item
        TextView coluna2 = new TextView(this);
        coluna2.setText("Rel Size %");
        coluna2.setLayoutParams(lp1);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        //Coluna Item
        TextView coluna3 = new TextView(this);
        coluna3.setText("Relative Extra Bytes RW");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        // Header views lie outside the adapter's positions, so the adapter's position 0 remains
        // the first data row.
        listView.addHeaderView(linearLayout);
    }
}
