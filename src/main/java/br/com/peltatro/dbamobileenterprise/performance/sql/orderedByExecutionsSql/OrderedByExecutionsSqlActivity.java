/*
 * Lists the SQL entries fetched for the Conexao given in the launching intent, and opens a detail
 * screen for the tapped one. onCreate adds a column header to the list, then starts an
 * OrderedByExecutionsSqlTask, which later calls popularLista with the rows or an error message.
 * The refresh menu action starts a new task with the same Conexao, so each completed fetch
 * replaces the list's adapter and click listener.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.orderedByExecutionsSql;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class OrderedByExecutionsSqlActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ordered_by_executions_sql);

        // Kept in a field because every refresh builds a new task from it.
        this.conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is attached here, before any adapter is set, and only once, so refreshes add
        // no extra header rows.
        criarTituloColunas();
        new OrderedByExecutionsSqlTask(this, conexao).execute();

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
        boolean retorno = true;
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            new OrderedByExecutionsSqlTask(this, conexao).execute();
        } else {
            retorno = super.onOptionsItemSelected(item);
        }
        return retorno;
    }

    /**
     * The task calls this when its fetch ends. If ok is true it binds lista; otherwise it shows
     * msgErro in an error dialog and leaves any rows already shown in place.
     */
    public void popularLista(final List<OrderedByExecutionsSql> lista, boolean ok, String msgErro) {
        if (ok) {
            OrderedByExecutionsSqlAdapter adapter = new OrderedByExecutionsSqlAdapter(this, lista);

            final ListView listView = findViewById(R.id.ordered_by_executions_sql_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the column header row
                    if (position < 1) {
                        return;
                    }
                    final Intent intent = new Intent(OrderedByExecutionsSqlActivity.this, DetalheOrderedByExecutionsActivity.class);
                    // The header shifts adapter positions by one, so tapping position 3 opens
                    // lista.get(2).
                    intent.putExtra(OrderedByExecutionsSql.ORDERED_BY_EXECUTIONS_SQL, lista.get(position - 1));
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

    /**
     * Builds a header row of three columns with weights 0.20, 0.75 and 0.05 over zero base widths,
     * so the columns share the row width in those proportions; on a 400-pixel row that is about
     * 80, 300 and 20 pixels before margins.
     */
    private void criarTituloColunas() {
        final ListView listView = findViewById(R.id.ordered_by_executions_sql_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.WHITE);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.20f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.75f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Executions");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("SQL Text");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        // The third column has no text; it only reserves the narrow right-hand slot and fills the
        // row height.
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.05f);
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        listView.addHeaderView(linearLayout);
    }
}
