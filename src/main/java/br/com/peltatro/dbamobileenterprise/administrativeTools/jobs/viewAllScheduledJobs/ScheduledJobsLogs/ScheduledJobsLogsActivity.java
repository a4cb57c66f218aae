/*
 * Lists the logs of one scheduled job. onCreate takes the connection and job from the intent, adds
 * a column header row to the list and starts a ScheduledJobsLogsTask. When that task finishes it
 * calls popularLista, which either binds the results through ScheduledJobsLogsAdapter or shows an
 * error dialog. The refresh menu action starts a new task with the same connection and job, and
 * tapping a data row opens DetalheScheduledJobsLogsActivity with that log.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs;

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
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ViewAllScheduledJobs;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.io.Serializable;
import java.util.List;

public class ScheduledJobsLogsActivity extends AppCompatActivity {

    /**
     * Both fields come from the intent in onCreate and are reused by every refresh.
     */
    private Conexao conexao;
    private ViewAllScheduledJobs job;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scheduled_jobs_logs);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        job = (ViewAllScheduledJobs) intent.getSerializableExtra("viewAllScheduledJobs");

        TextView titulo = (TextView) findViewById(R.id.scheduled_jobs_logs_title);
        titulo.setText(job.getJobName() + " - Logs");

        // The header has to be added before any adapter is set, since older Android versions
        // reject addHeaderView after setAdapter; the task's result only arrives later through
        // popularLista.
        criarTituloColunas();
        new ScheduledJobsLogsTask(this, conexao, job).execute();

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
        boolean handled;
        if (item.getItemId() == R.id.action_refresh) {
            // A new task is needed each time because each task builds its own call, and a call can
            // only run once.
            new ScheduledJobsLogsTask(this, conexao, job).execute();
            handled = true;
        }
        else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Called by ScheduledJobsLogsTask after its background work. lista is only read when ok is
     * true; on failure msgErro is shown in a cancellable alert instead. Each successful call
     * replaces the adapter, while the header added in onCreate stays.
     */
    public void popularLista(final List<ScheduledJobsLogs> lista, boolean ok, String msgErro) {
        if (ok) {
            ScheduledJobsLogsAdapter adapter = new ScheduledJobsLogsAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.lista_scheduled_jobs_logs);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the column header row
                    if (position < 1) {
                        return;
                    }
                    Intent intent = new Intent(ScheduledJobsLogsActivity.this, DetalheScheduledJobsLogsActivity.class);
                    // The header shifts list positions by one, so tapping position 3 opens
                    // lista.get(2). The log is sent as a Serializable extra under the key the
                    // detail screen reads.
                    intent.putExtra("scheduledJobsLog", (Serializable) lista.get(position - 1));
                    startActivity(intent);
                }
            });
        }
        else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true).setIcon(R.drawable.ic_error).create().show();
        }
    }

    /**
     * Builds the header row shown above the log rows: four labelled columns and an empty narrow
     * column at the end.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.lista_scheduled_jobs_logs);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // One params object is shared by all four labelled columns, each taking weight 0.24 of a
        // zero-width slot; together with the 0.04 last column the weights add up to 1.0.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.24f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Log ID");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        coluna1.setTextSize(12);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Operation");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        coluna2.setTextSize(12);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Log Date");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        coluna3.setTextSize(12);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Status");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        coluna4.setTextSize(12);
        linearLayout.addView(coluna4);

        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.04f);

        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        listView.addHeaderView(linearLayout);
    }
}
