/*
 * Shows one Bps snapshot for the connection passed in the launching Intent. onCreate and the
 * refresh menu item each start a new BpsTask. The task fetches the data and, when it completes,
 * calls popularBps, which either installs a BpsAdapter on the list or shows an error dialog. The
 * connection read in onCreate is kept so that each refresh queries the same server.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.bps;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class BpsActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bps);

        // This is null if the Intent carries no "conexaoSelecionada" extra; every refresh reuses
        // the value unchanged.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // popularBps is reached only after the task finishes, so the list is filled after onCreate
        // has returned.
        BpsTask bpsTask = new BpsTask(this, conexao);
        bpsTask.execute();

        Toolbar toolbar = (Toolbar)findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A new BpsTask is built per refresh because an AsyncTask instance can be executed only
        // once; calling execute a second time on the same object throws IllegalStateException.
        if (id == R.id.action_refresh) {
            BpsTask bpsTask = new BpsTask(this, conexao);
            bpsTask.execute();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Called back from BpsTask.onPostExecute. On success a new adapter replaces whatever the list
     * showed. On failure bps is null and is not read, and any earlier rows stay on screen behind
     * the dialog.
     */
    public void popularBps(Bps bps, boolean ok, String msgErro){
        if(ok) {
            BpsAdapter adapter = new BpsAdapter(BpsActivity.this, bps);
            ListView lista = (ListView) findViewById(R.id.bps_lista);
            lista.setAdapter(adapter);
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
}
