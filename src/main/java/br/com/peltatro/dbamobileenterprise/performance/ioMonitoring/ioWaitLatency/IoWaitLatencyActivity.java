/*
 * Lists I/O wait latency rows for the connection passed in the launching intent. onCreate adds a
 * header row of column titles, then starts an IoWaitLatencyTask. That task reports back through
 * popularListaIoWaitLatencies with the rows, a success flag and an error text. The refresh menu
 * item starts a fresh task the same way. Success installs a new adapter, while failure shows an
 * error dialog and leaves any rows already listed.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioWaitLatency;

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

public class IoWaitLatencyActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_io_wait_latency);
        // The connection arrives as a serializable extra under "conexaoSelecionada" and is kept in
        // a field because every refresh builds a new task from it.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // The header goes in before any adapter exists, and since onCreate runs once per activity
        // instance it is added once and stays above the rows on every refresh.
        criarTituloColunas();
        new IoWaitLatencyTask(this, conexao).execute();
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

        boolean resultado;

        if (item.getItemId() == R.id.action_refresh) {
            new IoWaitLatencyTask(this, conexao).execute();
            resultado =  true;
        } else {
            resultado =  super.onOptionsItemSelected(item);
        }
        return resultado;
    }

    /**
     * Rows are read only when ok is true; the task has then turned a null body into an empty list,
     * so an empty result shows just the header row.
     */
    public void popularListaIoWaitLatencies(List<IoWaitLatency> ioWaitLatencies, boolean ok, String msgErro) {
        if (ok) {
            IoWaitLatencyAdapter adapter = new IoWaitLatencyAdapter(this, ioWaitLatencies);
            ListView listView = (ListView) findViewById(R.id.io_wait_latency_lista);
            listView.setAdapter(adapter);
        } else {
            // msgErro here is either an HTTP status line such as "HTTP 500 Internal Server Error"
            // or an exception message from the request.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    private void criarTituloColunas() {

        ListView listView = (ListView) findViewById(R.id.io_wait_latency_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp;

        lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.20f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.30f);
        lp2.setMargins(2, 2, 2, 2);

        // Time Waited and Average Ms share this params object, so each gets weight 0.275; with
        // Event at 0.20 and Wait Count at 0.30 the weights total 1.05.
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.275f);
        lp3.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Event");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);

        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Wait Count");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Time Waited");
        coluna3.setLayoutParams(lp3);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Average Ms");
        coluna4.setLayoutParams(lp3);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        listView.addHeaderView(linearLayout);
    }
}
