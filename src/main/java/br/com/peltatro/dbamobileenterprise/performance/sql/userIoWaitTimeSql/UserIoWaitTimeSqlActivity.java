/*
 * Shows the SQL timing table for the connection passed in the intent. onCreate adds a fixed header
 * row to the list, then starts UserIoWaitTimeSqlTask. The task calls back popularLista with the
 * rows, a success flag and an error text. The refresh menu action starts a fresh task the same
 * way. On success the list gets a new adapter; otherwise an error dialog is shown.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.userIoWaitTimeSql;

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

public class UserIoWaitTimeSqlActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_io_wait_time_sql);

        // The connection comes from the launching intent under the key conexaoSelecionada and is
        // kept for every later refresh.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // The header goes in before any task can call setAdapter, because ListView on older
        // Android releases accepts header views only before an adapter is set.
        criarTituloColunas();
        new UserIoWaitTimeSqlTask(this, conexao).execute();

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
        boolean handled = false;
        if (item.getItemId() == R.id.action_refresh) {
            // A new task is built on each refresh because a Retrofit Call can be executed only
            // once, and the task creates its Call in its constructor.
            new UserIoWaitTimeSqlTask(this, conexao).execute();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Callback from the task. When ok is true, the rows replace whatever adapter was set before.
     * When ok is false, lista is not read and msgErro goes into a cancelable error dialog.
     */
    public void popularLista(List<UserIoWaitTimeSql> lista, boolean ok, String msgErro) {
        if (ok) {
            UserIoWaitTimeSqlAdapter adapter = new UserIoWaitTimeSqlAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.user_io_wait_time_sql_lista);
            listView.setAdapter(adapter);
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.user_io_wait_time_sql_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Weights split the row width: 0.4 for the SQL id and 0.15 for each of the four numeric
        // columns, so 0.4 + 4 × 0.15 = 1.0 and the columns fill the row from a zero base width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
        lp.setMargins(2, 2, 2, 2);

        // The same params object is shared by the four numeric columns, so changing its weight or
        // margins changes all of them together.
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.15f);
        lpSeta.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("SQL ID");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("CPU");
        coluna2.setLayoutParams(lpSeta);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("WAIT");
        coluna3.setLayoutParams(lpSeta);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("IO");
        coluna4.setLayoutParams(lpSeta);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("TOTAL");
        coluna5.setLayoutParams(lpSeta);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        // The header belongs to the ListView, not the adapter, so it stays in place when
        // popularLista swaps adapters.
        listView.addHeaderView(linearLayout);
    }
}
