/*
 * Screen that lists the recovery processes of the standby connection passed in the intent.
 * onCreate reads that connection, adds a column header to the list and starts a
 * RecoveryProcessTask, which later calls popularLista to either bind a fresh adapter or show an
 * error dialog. The refresh action in the toolbar menu starts another task against the same
 * connection, so each refresh replaces the whole list.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.recoveryProcess;

import android.app.AlertDialog;
import android.content.Intent;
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
 * Exibe a lista de recovery process do dataguard
 */
public class RecoveryProcessActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused by every refresh, so all loads query the same standby.
     */
    private Conexao standby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recovery_process);

        Intent intent = getIntent();
        standby = (Conexao) intent.getSerializableExtra(Conexao.STANDBY);

        // The header is added before any adapter is set, which older Android versions require for
        // addHeaderView; popularLista only swaps adapters, so the header survives every refresh.
        criarTituloColunas();

        // A new task, and with it a new Retrofit call, is built for each load, since a Retrofit
        // call can be executed only once.
        new RecoveryProcessTask(this, standby).execute();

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
        boolean consumed;

        if (item.getItemId() == R.id.action_refresh) {
            new RecoveryProcessTask(this, standby).execute();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    /**
     * Called by the task when it ends. With ok true the list is not null, and an empty body leaves
     * only the header visible; with ok false the list is ignored and msgErro, an exception message
     * that may itself be null, is shown.
     */
    public void popularLista(List<RecoveryProcess> lista, boolean ok, String msgErro) {
        if (ok) {
            RecoveryProcessAdapter adapter = new RecoveryProcessAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.lista_recovery_process);
            listView.setAdapter(adapter);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }

    /**
     * Cria o titulo das colunas
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.lista_recovery_process);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // With width 0, the weights 0.3, 0.5 and 0.2 share the free space left after margins: on a
        // 1000 px row the 12 px of margins leave 988 px, split into about 296, 494 and 198 px.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f);
        lp1.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        lp2.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lp3.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Start Time");
        coluna1.setLayoutParams(lp1);
        coluna1.setGravity(Gravity.CENTER);
        coluna1.setTextSize(12);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Item");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        coluna2.setTextSize(12);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("MB/Sec");
        coluna3.setLayoutParams(lp3);
        coluna3.setGravity(Gravity.CENTER);
        coluna3.setTextSize(12);
        linearLayout.addView(coluna3);

        listView.addHeaderView(linearLayout);
    }
}
