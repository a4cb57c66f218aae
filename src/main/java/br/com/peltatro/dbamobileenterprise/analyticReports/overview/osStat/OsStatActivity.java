/*
 * Lists operating system statistics for one database connection in a three-column table. onCreate
 * reads the Conexao from the Intent, adds a column header to the ListView, then starts an
 * OsStatTask. That task fetches the rows off the main thread and calls popularLista with the list,
 * a success flag and an error message. The refresh menu item starts a new task with the same
 * Conexao.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.osStat;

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

/***
 * Tela para execucao de OsStatTask;
 */
public class OsStatActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_os_stat);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // The header is added before any adapter is set, which older Android versions require for
        // addHeaderView. It stays in place across refreshes, since popularLista only swaps the
        // adapter.
        criarTituloColunas();
        new OsStatTask(this, conexao).execute();
        final Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_refresh) {
            // Runs the same query again; popularLista then replaces the list's adapter with the
            // new rows.
            new OsStatTask(this, conexao).execute();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Popula a lista com dados de OsStatTask.
     * @param lista Lista com dados de OsStatTask.
     * @param ok Define se a execucao de OsStatTask ocorreu com sucesso.
     * @param msgErro Mensagem de erro em caso de falha da execucao de OsStatTask.
     */
    public void popularLista(List<OsStat> lista, boolean ok, String msgErro) {
        if (ok) {
            // A new adapter is built for every result, so an empty list shows just the header row.
            OsStatAdapter adapter = new OsStatAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.os_stat_lista);
            listView.setAdapter(adapter);
        } else {
            // On failure the current rows stay, and only a cancelable error dialog with the task's
            // message appears.
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error);
            builder.create().show();
        }
    }

    /**
     * Cria os titulos de cada coluna da lista de resultados.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.os_stat_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // A width of 0 with weights makes the three columns split the row by weight: 0.2 for
        // Instance Number and 0.4 each for Name and Value, giving 20%, 40% and 40% of the width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        // setMargins takes pixels, so each cell gets a 2-pixel gap on every side.
        lp.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Instance Number");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Name");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Value");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        listView.addHeaderView(linearLayout);
    }
}
