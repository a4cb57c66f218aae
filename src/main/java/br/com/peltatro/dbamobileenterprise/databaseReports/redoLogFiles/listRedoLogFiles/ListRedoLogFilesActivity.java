/*
 * Screen that shows the redo log files of the connection passed in the intent as a table with a
 * fixed header row. onCreate adds the header to the ListView, then starts a ListRedoLogFilesTask.
 * That task calls back into popularLista, which either installs an adapter over the returned list
 * or shows an error dialog. The toolbar's refresh action starts a new task for the same
 * connection, and its result replaces the adapter.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.listRedoLogFiles;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class ListRedoLogFilesActivity extends AppCompatActivity{

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list_redo_log_files);
        // The connection comes from the "conexaoSelecionada" serializable extra. It is kept in a
        // field so that refresh can reuse it without the intent.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // The header row is added once, here, before any task sets an adapter. Refresh only swaps
        // the adapter, so the header is never added twice.
        criarTituloColunas();

        // The fetch starts before the toolbar is set up. Its result comes back through
        // popularLista.
        new ListRedoLogFilesTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(br.com.peltatro.dbamobileenterprise.R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_refresh) {
            // Each refresh builds a new task with its own call, because the call is created in the
            // task's constructor.
            new ListRedoLogFilesTask(this, conexao).execute();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Called by ListRedoLogFilesTask with its result. When ok is true, lista is not null because
     * the task replaces a missing body with an empty list. When ok is false, msgErro holds the
     * exception message and lista is not read.
     */
    public void popularLista(List<ListRedoLogFiles> lista, boolean ok, String msgErro){
        if (ok){
            // A new adapter is built on every successful load. Setting it replaces the previous
            // rows, while the header view stays on the ListView.
            ListRedoLogFilesAdapter adapter = new ListRedoLogFilesAdapter(this, lista);
            ListView listView = (ListView) findViewById(br.com.peltatro.dbamobileenterprise.R.id.list_redo_log_files_lista);
            listView.setAdapter(adapter);
        } else {
            // The error dialog is cancelable, so it can be dismissed. The list keeps whatever
            // adapter it had before, or none on the first load.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    /**
     * Builds the header as one horizontal LinearLayout of five TextViews and attaches it to the
     * ListView as a header view, so it sits above the data rows.
     */
    private void criarTituloColunas(){
        ListView listView = (ListView) findViewById(br.com.peltatro.dbamobileenterprise.R.id.list_redo_log_files_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Widths come from weights with a width of 0. Member gets 0.4 and each of the other four
        // columns gets 0.15, so 0.4 + 4 × 0.15 = 1.0 of the row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.4f);
        lp.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.WRAP_CONTENT, 0.15f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Member");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Group");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Thread");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Size MB");
        coluna4.setLayoutParams(lp2);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Sequence");
        coluna5.setLayoutParams(lp2);
        coluna5.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        // Only the Sequence title is shrunk to 12 so that the longer word fits its 15% column. The
        // other titles keep the default size.
        coluna5.setTextSize(12f);
        linearLayout.addView(coluna5);

        listView.addHeaderView(linearLayout);
    }
}
