/*
 * Shows backup error records for the connection passed in the launching intent as a table in a
 * ListView. onCreate adds a header row of column titles once and then starts a
 * LastBackupErrorTask. The refresh menu action starts another task. Each task reports back through
 * popularLista, which installs a fresh LastBackupErrorAdapter over the returned list or shows an
 * error dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.backup.lastBackupErrors;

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

public class LastBackupErrorActivity extends AppCompatActivity {
    /**
     * Read once from the intent and reused by every refresh, so all requests target the same
     * connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_backup_error);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added only here, once, and refreshes only replace the adapter, so the
        // titles never repeat. Running it before the task can set an adapter also meets the older
        // ListView rule that headers must be added before setAdapter.
        criarTituloColunas();
        new LastBackupErrorTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retorno = false;

        // A new task is needed each time because a Retrofit Call runs only once.
        if (item.getItemId() == R.id.action_refresh) {
            new LastBackupErrorTask(this, conexao).execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * Callback from LastBackupErrorTask. On success a new adapter replaces the previous one, so
     * the rows match the latest fetch. The header row survives because it belongs to the ListView,
     * not to the adapter.
     */
    public void popularLista(List<LastBackupError> lista, boolean ok, String msgErro) {
        if (ok){
            LastBackupErrorAdapter adapter = new LastBackupErrorAdapter(this, lista);

            ListView listView = (ListView) findViewById(R.id.last_backup_error_lista);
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
     * Builds one horizontal row of seven titled cells and attaches it as the ListView header.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.last_backup_error_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Width 0 with a weight gives each cell its weight's share of the space left after
        // margins. Six cells at 0.15 plus one at 0.10 sum to 1.0, so on a 1000 px row the Spent
        // Secs cell gets about 100 px and each other cell about 150 px.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.15f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.10f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Input Type");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        coluna1.setTextSize(12);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Start Time");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        coluna2.setTextSize(12);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("End Time");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        coluna3.setTextSize(12);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Input Bytes");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        coluna4.setTextSize(12);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Output Bytes");
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        coluna5.setTextSize(12);
        linearLayout.addView(coluna5);

        TextView coluna6 = new TextView(this);
        coluna6.setText("Spent Secs");
        coluna6.setLayoutParams(lp2);
        coluna6.setGravity(Gravity.CENTER);
        coluna6.setTextSize(12);
        linearLayout.addView(coluna6);

        TextView coluna7 = new TextView(this);
        coluna7.setText("Status");
        coluna7.setLayoutParams(lp);
        coluna7.setGravity(Gravity.CENTER);
        coluna7.setTextSize(12);
        linearLayout.addView(coluna7);

        listView.addHeaderView(linearLayout);
    }
}
