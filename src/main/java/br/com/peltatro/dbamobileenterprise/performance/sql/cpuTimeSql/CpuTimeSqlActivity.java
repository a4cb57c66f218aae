/*
 * Shows the SQL statements returned by the web service for the connection it receives, and opens a
 * detail screen for a tapped one. onCreate and the refresh action each start a new CpuTimeSqlTask.
 * When that task finishes, it calls popularLista back, which either binds the list and its click
 * handler or shows the error message in a dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuTimeSql;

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

public class CpuTimeSqlActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu_time_sql);

        Intent intent = getIntent();
        // The connection chosen on the previous screen, kept in a field so the refresh action can
        // reuse it.
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        CpuTimeSqlTask task = new CpuTimeSqlTask(this, conexao);
        task.execute();

        Toolbar myToolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(myToolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean acaoConsumida;

        if (item.getItemId() == R.id.action_refresh) {
            // A fresh task is built on every refresh because a Retrofit Call can be executed only
            // once, and the task creates its call in its constructor.
            new CpuTimeSqlTask(this, conexao).execute();
            acaoConsumida = true;
        } else {
            acaoConsumida = super.onOptionsItemSelected(item);
        }

        return acaoConsumida;
    }

    /**
     * Callback from CpuTimeSqlTask. lista is read only when ok is true; on failure it may be null
     * and msgErro carries the exception message.
     */
    public void popularLista(final List<CpuTimeSql> lista, boolean ok, String msgErro) {
        if (ok) {
            CpuTimeSqlAdapter adapter = new CpuTimeSqlAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.cpu_time_sql_lista);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent(CpuTimeSqlActivity.this, DetalheCpuTimeActivity.class);
                    intent.putExtra(CpuTimeSql.CPU_TIME_SQL, lista.get(i));
                    startActivity(intent);
                }
            });
        } else {
            new AlertDialog
                    .Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

}
