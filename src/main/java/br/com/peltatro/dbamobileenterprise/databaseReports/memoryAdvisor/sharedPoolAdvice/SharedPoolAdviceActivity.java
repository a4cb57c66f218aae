/*
 * Shows the shared pool advice report for the connection passed in the intent, as a list with a
 * fixed header row. onCreate adds the header, then starts a SharedPoolAdviceTask. The task fetches
 * the rows in the background and calls popularLista back on the UI thread, which either installs a
 * fresh adapter or shows an error dialog. The refresh menu action repeats the same fetch with a
 * new task.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sharedPoolAdvice;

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

public class SharedPoolAdviceActivity extends AppCompatActivity {

    /**
     * Read once from the intent in onCreate and reused by every refresh, so all fetches target the
     * same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shared_pool_advice);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set, since older ListView versions reject
        // addHeaderView after setAdapter.
        criarTituloColunas();
        new SharedPoolAdviceTask(this, conexao).execute();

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
        boolean result;
        if (item.getItemId() == R.id.action_refresh) {
            // A new task is built for each refresh because an AsyncTask instance can run only
            // once; the adapter it produces replaces the previous one.
            new SharedPoolAdviceTask(this, conexao).execute();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Called by the task after a fetch; lista is used only when ok is true, and otherwise msgErro,
     * the exception message, is shown in a cancelable dialog.
     */
    public void popularLista(List<SharedPoolAdvice> lista, boolean ok, String msgErro) {
        if (ok) {
            SharedPoolAdviceAdapter adapter = new SharedPoolAdviceAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.shared_pool_advice_lista);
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
     * Builds six header cells and attaches them as a list header view, which scrolls together with
     * the rows.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.shared_pool_advice_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Zero width plus a weight splits the row by weight: four cells at 0.15 and two at 0.2 sum
        // to 1.0, so each narrow cell gets 15% of the width and each wide one 20%.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.15f);
        lp.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Shared Pool MB");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Shared Pool Pct");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Time Saved (s)");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Relative Time Saved");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Load/Parse Time (s)");
        coluna5.setLayoutParams(lp2);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        TextView coluna6 = new TextView(this);
        coluna6.setText("Relative Load/Parse Time");
        coluna6.setLayoutParams(lp);
        coluna6.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna6);

        listView.addHeaderView(linearLayout);
    }
}
