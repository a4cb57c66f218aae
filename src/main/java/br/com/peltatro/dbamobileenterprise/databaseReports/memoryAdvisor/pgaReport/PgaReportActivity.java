/*
 * Shows the PGA advice report as a table. onCreate reads the selected connection from the intent,
 * adds a header row of column titles and starts a PgaReportTask, which later calls popularLista
 * with its result. The refresh menu action starts another task on the same connection.
 * popularLista either installs a new PgaReportAdapter over the returned rows or shows an error
 * dialog, so each successful load replaces the whole list while the header row stays.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaReport;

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

/**
 * Fills the specific ListView with the data got by PgaReportTask.
 */
public class PgaReportActivity extends AppCompatActivity {

    /**
     * The caller passes this connection under the "conexaoSelecionada" extra; it is kept so the
     * refresh action can query the same database again.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pga_report);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set, which ListView required on older Android
        // versions; the task's result only arrives after this step.
        criarTituloColunas();

        new PgaReportTask(this, conexao).execute();

        // Cria uma toolbar secundária.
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
        if (item.getItemId() == R.id.action_refresh) {
            // A new task is built for each refresh because its constructor creates a fresh
            // Retrofit call, and a Retrofit call can be executed only once.
            new PgaReportTask(this, conexao).execute();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * PgaReportTask calls this once its background work ends. When ok is false, lista is not used
     * and msgErro holds the exception message, which can be null.
     */
    public void popularLista(List<PgaReport> lista, boolean ok, String msgErro) {
        if(ok) {
            PgaReportAdapter adapter = new PgaReportAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.pga_report_lista);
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


    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.pga_report_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // A width of 0 with a weight splits the row by weight: three columns at 0.15, one at 0.2
        // and two at 0.175 add up to 1.0. Margins are 2 pixels on each side.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.15f);
        params.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        params2.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.175f);
        params3.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Pga MB");
        coluna1.setLayoutParams(params);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Pga Size");
        coluna2.setLayoutParams(params);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Estmtd. Time (s)");
        coluna3.setLayoutParams(params2);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Estmtd. Extra MB");
        coluna4.setLayoutParams(params3);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Estmtd. Pga Hit");
        coluna5.setLayoutParams(params);
        coluna5.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna5);

        TextView coluna6 = new TextView(this);
        coluna6.setText("Estmtd. Overalloc");
        coluna6.setLayoutParams(params3);
        coluna6.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna6);

        // Header views are not counted in the adapter's positions, so position 0 in
        // PgaReportAdapter is the first data row below these titles.
        listView.addHeaderView(linearLayout);
    }

}
