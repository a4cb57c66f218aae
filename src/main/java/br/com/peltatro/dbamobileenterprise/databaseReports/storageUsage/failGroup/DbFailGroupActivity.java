/*
 * Shows a two-column table of names and fail groups for the connection passed in the Intent extra
 * "conexaoSelecionada". onCreate attaches a title header to the ListView, then starts a
 * DbFailGroupTask, which reports back through popularLista with rows, a success flag and a
 * message. The refresh menu item reruns the load with a new task on the same connection. Each
 * success installs a new adapter under the unchanged header, and a failure shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.failGroup;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class DbFailGroupActivity extends AppCompatActivity {

    /**
     * Kept from onCreate so that refreshes query the same connection as the first load.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_fail_group);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header goes in before any setAdapter, which older ListView versions require, and the
        // first adapter only arrives later through popularLista.
        criarTituloColunas();
        new DbFailGroupTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);

    }

    //Menu Atualizar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean acao;

        // A new task is needed each time, since each task owns a single-use web-service call.
        if (item.getItemId() == R.id.action_refresh) {
            new DbFailGroupTask(this, conexao).execute();
            acao = true;
        } else {
            acao = super.onOptionsItemSelected(item);
        }

        return acao;
    }

    /**
     * When ok is true, the rows replace whatever the list showed, and an empty list leaves just
     * the header. When ok is false, lista is ignored and only the message is shown.
     */
    public void popularLista(List<DbFailGroup> lista, boolean ok, String msgErro) {

        if (ok) {
            DbFailGroupAdapter adapter = new DbFailGroupAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.db_fail_group_lista);
            listView.setAdapter(adapter);
        } else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true).setIcon(R.drawable.ic_error).create().show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.db_fail_group_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        //coluna name
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        // coluna fail group
        TextView coluna2 = new TextView(this);
        coluna2.setText("Fail Group");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        // Added once and kept across later adapter replacements.
        listView.addHeaderView(linearLayout);
    }
}
