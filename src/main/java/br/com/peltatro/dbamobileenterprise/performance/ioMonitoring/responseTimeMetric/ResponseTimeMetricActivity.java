/*
 * Lists response time metrics, each with a minimum, maximum and average, for the connection passed
 * in the launching intent. onCreate adds a header row of titles and starts a
 * ResponseTimeMetricTask. That task calls popularListaResponseMetrics with the rows, a success
 * flag and an error text. The refresh menu item repeats the request with a new task. Success
 * installs a new adapter, and failure shows an error dialog over whatever rows were already
 * listed.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.responseTimeMetric;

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

public class ResponseTimeMetricActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_response_time_metric);
        // Kept in a field because each refresh builds a new task from this connection.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // Adding the header here, once per activity instance and before the task sets any adapter,
        // keeps it above the rows across refreshes.
        criarTituloColunas();
        new ResponseTimeMetricTask(this, conexao).execute();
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

        boolean resultado;

        if (item.getItemId() == R.id.action_refresh) {
            // Refresh needs a new task because each task wraps a single call that can be executed
            // only once.
            new ResponseTimeMetricTask(this, conexao).execute();
            resultado =  true;
        } else {
            resultado =  super.onOptionsItemSelected(item);
        }
        return resultado;
    }

    /**
     * The list is read only when ok is true, when the task guarantees it is non-null; on failure
     * msgErro holds the exception message from the request.
     */
    public void popularListaResponseMetrics(List<ResponseTimeMetric> responseTimeMetrics, boolean ok, String msgErro) {
        if (ok) {
            ResponseTimeMetricAdapter adapter = new ResponseTimeMetricAdapter(this, responseTimeMetrics);
            ListView listView = (ListView) findViewById(R.id.response_time_metric_lista);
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

        ListView listView = (ListView) findViewById(R.id.response_time_metric_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp;

        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.16f);
        lp.setMargins(2, 2, 2, 2);

        // Min, Max and Avg share this params object at weight 0.28 each, so with Event at 0.16 the
        // four weights total 1.00.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.28f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Event");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);

        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Min");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Max");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Avg");
        coluna4.setLayoutParams(lp2);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        listView.addHeaderView(linearLayout);
    }
}
