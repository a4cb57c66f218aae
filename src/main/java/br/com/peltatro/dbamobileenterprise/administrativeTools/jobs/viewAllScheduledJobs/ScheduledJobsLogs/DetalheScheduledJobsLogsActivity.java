/*
 * Shows the full record of one scheduled job log. onCreate reads the ScheduledJobsLogs object that
 * the log list put in the intent and sets a title from its job name and log ID. It then binds a
 * fixed eight-row list to that log through DetalheScheduledJobsLogsAdapter.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class DetalheScheduledJobsLogsActivity extends AppCompatActivity {

    private ScheduledJobsLogs log;
    @SuppressWarnings({"unused", "FieldCanBeLocal"})
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_scheduled_jobs_logs);

        // The key must match the one used by ScheduledJobsLogsActivity's click handler; both the
        // title and the adapter below read this field.
        log = (ScheduledJobsLogs) getIntent().getSerializableExtra("scheduledJobsLog");

        TextView titulo = (TextView) findViewById(R.id.detalhe_scheduled_jobs_log_title);
        titulo.setText(log.getJobName() + " - Log ID: " + log.getLogId());

        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.lista_detalhe_scheduled_jobs_log);
        DetalheScheduledJobsLogsAdapter adapter = new DetalheScheduledJobsLogsAdapter(this, log);
        listView.setAdapter(adapter);
    }
}
