/*
 * Lists SQL entries with their disk reads for the Conexao given in the launching intent, and opens
 * a detail screen for the tapped one. onCreate and the refresh menu action each start a
 * PhysicalReadsSqlTask, which calls popularLista with the rows or an error message once its fetch
 * ends.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.physicalReadsSql;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class PhysicalReadsSqlActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physical_reads_sql);

        // Stored so the refresh action can start a new task with the same Conexao.
        this.conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        new PhysicalReadsSqlTask(this, conexao).execute();
        final Toolbar toolbar = findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retorno = true;
        int id = item.getItemId();
        // Refresh starts a separate task, and its result replaces the list when the task
        // completes.
        if (id == R.id.action_refresh) {
            new PhysicalReadsSqlTask(this, conexao).execute();
        } else {
            retorno = super.onOptionsItemSelected(item);
        }
        return retorno;
    }

    /**
     * When ok is true, each call installs a new adapter and click listener over lista; otherwise
     * the error dialog shows msgErro and the current rows remain.
     */
    public void popularLista(final List<PhysicalReadsSql> lista, boolean ok, String msgErro) {
        if (ok) {
            final PhysicalReadsSqlAdapter adapter = new PhysicalReadsSqlAdapter(this, lista);

            final ListView listView = findViewById(R.id.physical_reads_sql_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    final Intent intent = new Intent(PhysicalReadsSqlActivity.this, DetalhePhysicalReadsActivity.class);
                    // No header view is added to this list, so the clicked position indexes lista
                    // directly: position 0 opens the first entry.
                    intent.putExtra(PhysicalReadsSql.PHYSICAL_READS_SQL, lista.get(position));
                    startActivity(intent);
                }
            });
        } else
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
    }
}
