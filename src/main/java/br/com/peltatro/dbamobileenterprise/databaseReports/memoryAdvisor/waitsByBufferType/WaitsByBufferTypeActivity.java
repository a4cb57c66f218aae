/*
 * Displays wait counts, times and percentages grouped by buffer class for the connection passed in
 * the launching intent. onCreate builds a header row and starts a WaitsByBufferTypeTask, whose
 * result comes back through popularLista as either a new adapter or an error dialog. The refresh
 * action repeats the fetch with the stored connection.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsByBufferType;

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

import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

public class WaitsByBufferTypeActivity extends AppCompatActivity {

    /**
     * Set once from the intent and reused by every refresh.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waits_by_buffer_type);

        // Null when the extra is missing; a different Serializable type makes the cast throw.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // Must run before the first setAdapter in popularLista, because older Android versions
        // refuse header views added after an adapter.
        criarTituloColunas();
        new WaitsByBufferTypeTask(this, conexao).execute();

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
        boolean retorno;

        // A fresh task is needed for each refresh because a Retrofit Call cannot be executed
        // twice.
        if (item.getItemId() == R.id.action_refresh) {
            new WaitsByBufferTypeTask(this, conexao).execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * Called back on the UI thread by the task. A successful result always carries a non-null
     * list, empty when the body was null. An error leaves the current rows in place and shows the
     * message in a dialog.
     */
    public void popularLista(List<WaitsByBufferType> lista, boolean ok, String msgErro) {
        if (ok) {
            WaitsByBufferTypeAdapter adapter = new WaitsByBufferTypeAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.waits_by_buffer_type_lista);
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
     * Adds a four-column header built in code. Widths are 0 and weights sum to 0.4 + 0.2*3 = 1.0,
     * so Class takes 40% of the row and Quantity, Time and Pct take 20% each.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.waits_by_buffer_type_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.4f);
        // These margins are in pixels, not density-independent units.
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.2f);
        lp2.setMargins(2, 2, 2, 2);


        TextView coluna1 = new TextView(this);
        coluna1.setText("Class");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Quantity");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Time");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Pct");
        coluna4.setLayoutParams(lp2);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        listView.addHeaderView(linearLayout);
    }
}
