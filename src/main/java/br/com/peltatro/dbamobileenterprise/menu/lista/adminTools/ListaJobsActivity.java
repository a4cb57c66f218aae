/*
 * Lists the two job views for the received connection and opens the scheduled or running jobs
 * screen for the tapped row. As in the other option lists, the string order fixes which index each
 * switch case handles.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.adminTools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ViewAllScheduledJobsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewlAllRunningJobs.ViewAllRunningJobsActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaJobsActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_jobs);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        ListView lista = (ListView) findViewById(R.id.lista_jobs);
        // Position 0 is scheduled jobs and position 1 is running jobs. A new option needs both a
        // string here and a matching case.
        List<String> listaOpcoes = new ArrayList<String>();
        listaOpcoes.add(getString(R.string.view_all_scheduled_jobs));
        listaOpcoes.add(getString(R.string.view_all_running_jobs));

        ListDetalheAdapter adapter = new ListDetalheAdapter(ListaJobsActivity.this, listaOpcoes);

        lista.setAdapter(adapter);

        lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int index, long id) {

                // Tapping the second row yields index 1 and starts ViewAllRunningJobsActivity with
                // the connection attached.
                switch (index) {
                    case 0:
                        Intent iViewAllScheduledJobs = new Intent(ListaJobsActivity.this, ViewAllScheduledJobsActivity.class);
                        iViewAllScheduledJobs.putExtra("conexaoSelecionada", conexao);
                        startActivity(iViewAllScheduledJobs);
                        break;

                    case 1:
                        Intent iViewAllRunningJobs = new Intent(ListaJobsActivity.this, ViewAllRunningJobsActivity.class);
                        iViewAllRunningJobs.putExtra("conexaoSelecionada", conexao);
                        startActivity(iViewAllRunningJobs);
                        break;
                }
            }
        });
    }
}
