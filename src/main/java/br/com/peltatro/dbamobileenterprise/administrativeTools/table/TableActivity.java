/*
 * Lists tables for the connection and search criteria passed in the intent, and lets the user tick
 * tables and analyze them. Each onResume and each refresh starts a TableTask, which calls
 * popularListaUserTable to store the list and bind a new TableAdapter. The analyze action reads
 * the adapter's ticked positions, asks for confirmation, and then runs a TableAnalyzeTask, which
 * reports back through exibirResultado.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.table;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.ArrayList;
import java.util.List;

public class TableActivity extends AppCompatActivity {
    private Conexao conexao;
    private ListView listView;
    /**
     * This is the same list the adapter shows; the analyze action looks up ticked indexes in it.
     */
    private List<Table> tables;
    private TableSearch tableSearch;

    /**
     * Stays null until the first successful load, which the analyze action checks for.
     */
    private TableAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_table);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        tableSearch = (TableSearch) intent.getSerializableExtra(TableSearch.TABLE_SEARCH);

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
        listView = (ListView) findViewById(R.id.user_table_lista);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Because onResume follows onCreate, this performs the first load. It also reloads the
        // list each time the user comes back from the detail screen.
        new TableTask(this, conexao, tableSearch).execute();
    }

    //Popula a listview que lista as tabelas
    public void popularListaUserTable(List<Table> tables, boolean ok, String msgErro) {
        if (ok) {
            this.tables = tables;
            // A new adapter starts with an empty marcados list, so ticks recorded before a reload
            // are not kept in it.
            adapter = new TableAdapter(this, tables, conexao);
            listView.setAdapter(adapter);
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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Infla o menu; inclui itens de ação para a barra de ação, se estiver presente.
        getMenuInflater().inflate(R.menu.menu_action_analyze_tables, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = false;

        int id = item.getItemId();

        if (id == R.id.action_table_analyze) {
            // Before the first successful load there is nothing to analyze. Returning true
            // consumes the click without doing anything.
            if (adapter == null || tables == null) {
                return true;
            }
            List<Table> tablesSelecionadas = new ArrayList();
            String msg = getString(R.string.analyze_tables_msg);

            // The adapter stores each ticked row's position minus one, so one is added back here:
            // ticking row 3 stores 2, which reads tables.get(3). Tables are collected in the order
            // they were ticked.
            for (Integer marcado : adapter.marcados) {
                tablesSelecionadas.add(tables.get(marcado+1));
                msg += "\n" + tables.get(marcado+1).getTableName();
            }

            // Copied into a final local so the anonymous click listener below can capture it.
            final List<Table> listaTables = new ArrayList<Table>(tablesSelecionadas);

            new AlertDialog.Builder(this)
                    .setTitle(R.string.kill_confirm)
                    .setMessage(msg)
                    .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs only on the positive button; the null negative listener just
                            // closes the dialog. With nothing ticked, the dialog still appears,
                            // and confirming sends an empty list.
                            new TableAnalyzeTask(TableActivity.this, conexao, listaTables).execute();
                        }
                    })
                    .setNegativeButton(R.string.nao, null)
                    .create()
                    .show();

            res = true;
        } else if (item.getItemId() == R.id.action_refresh) {
            new TableTask(this, conexao, tableSearch).execute();
            res = true;
        } else {
            res = super.onOptionsItemSelected(item);
        }

        return res;
    }

    /**
     * A success message is shown plainly, while a failure gets the error title and icon. On
     * success msg is never null, because the task replaces a missing reply text with "".
     */
    public void exibirResultado(boolean ok, String msg) {
        if (ok) {
            new AlertDialog.Builder(this)
                    .setMessage(msg)
                    .setCancelable(true)
                    .create()
                    .show();
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }
}
