/*
 * Lists the highest-lock-wait statements for a chosen connection and opens a detail screen for the
 * one tapped. onCreate and the refresh menu item each start a HighestLockWaitsSqlTask with the
 * connection from the intent. When the task finishes, it calls popularLista with the list, a
 * success flag and an error message. Success installs a new adapter on the list; failure shows an
 * error dialog with the message.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.highestLockWaitsSql;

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

import java.io.Serializable;
import java.util.List;

public class HighestLockWaitsSqlActivity extends AppCompatActivity {

    /**
     * The connection received under the extra key conexaoSelecionada. It is kept so that each
     * refresh queries the same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highest_lock_waits_sql);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // The request starts here, and its results reach the screen later through popularLista.
        new HighestLockWaitsSqlTask(this, conexao).execute();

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

        // Refresh runs a new task each time; any other item goes to the default handling.
        if (item.getItemId() == R.id.action_refresh) {
            new HighestLockWaitsSqlTask(this, conexao).execute();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Called by HighestLockWaitsSqlTask when it finishes. When ok is true, lista is not null,
     * because the task turns a missing body into an empty list.
     */
    public void popularLista(final List<HighestLockWaitsSql> lista, boolean ok, String msgErro) {
        if (ok) {
            HighestLockWaitsSqlAdapter adapter = new HighestLockWaitsSqlAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.highest_lock_waits_sql_lista);
            listView.setAdapter(adapter);
            // The handler reads the record from the same list the adapter displays, so the tapped
            // position matches the record sent to the detail screen under HIGHEST_LOCK_WAIT_SQL.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(HighestLockWaitsSqlActivity.this, DetalheHighestLockWaitActivity.class);
                    intent.putExtra(HighestLockWaitsSql.HIGHEST_LOCK_WAIT_SQL, (Serializable) lista.get(position));
                    startActivity(intent);
                }
            });
        } else {
            // msgErro comes from the exception caught in the task and can be null.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }
}
