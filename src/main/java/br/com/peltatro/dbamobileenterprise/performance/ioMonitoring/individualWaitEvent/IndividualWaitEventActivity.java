/*
 * Lists individual wait events for the connection passed in the intent. onCreate adds a
 * three-column header row, then starts an IndividualWaitEventTask. The task's result comes back
 * through popularLista, which either installs an IndividualWaitEventAdapter or shows an error
 * dialog. The refresh action reruns the task with the same connection, and rows here have no click
 * handler.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.individualWaitEvent;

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

public class IndividualWaitEventActivity extends AppCompatActivity {

    /**
     * Read once in onCreate from the "conexaoSelecionada" extra and reused on every refresh.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_individual_wait_event);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set, because older ListView versions accept
        // addHeaderView only then.
        criarTituloColunas();

        new IndividualWaitEventTask(this, conexao).execute();

        //configura a toolbar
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

        boolean processado;

        int id = item.getItemId();

        if (id == R.id.action_refresh) {

            // A fresh task is needed each time, since each task owns a single-use Retrofit Call.
            new IndividualWaitEventTask(this, conexao).execute();

            processado = true;
        } else {

            processado = super.onOptionsItemSelected(item);
        }

        return processado;
    }

    /**
     * Callback from IndividualWaitEventTask. On success a new adapter replaces the old one, while
     * the header, owned by the ListView, remains. On failure the list is ignored and msgErro,
     * possibly null, is shown.
     */
    public void popularLista(final List<IndividualWaitEvent> lista, boolean ok, String msgErro) {

        if (ok) {

            IndividualWaitEventAdapter adapter = new IndividualWaitEventAdapter(IndividualWaitEventActivity.this, lista);

            ListView listView = (ListView) findViewById(R.id.individual_wait_event_lista);

            listView.setAdapter(adapter);

        } else {

            AlertDialog alertDialog = new AlertDialog.Builder(IndividualWaitEventActivity.this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();

            alertDialog.show();
        }

    }

    //adiciona uma linha de texto para servir como titulo de coluna
    private void criarTituloColunas() {

        ListView listView = (ListView) findViewById(R.id.individual_wait_event_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The cell weights are 0.30, 0.35 and 0.35, a total of 1.0. lp2 is shared by the End Time
        // and Time Waited cells.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.30f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0.35f);
        lp2.setMargins(2, 2, 2, 2);

        //adiciona coluna Wait Class
        TextView coluna1 = new TextView(this);
        coluna1.setText("Wait Class");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(coluna1);

        //adiciona coluna End Time
        TextView coluna2 = new TextView(this);
        coluna2.setText("End Time");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(coluna2);

        //adiciona coluna Time Waited
        TextView coluna3 = new TextView(this);
        coluna3.setText("Time Waited");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(coluna3);

        // The header takes list position 0, ahead of every event row.
        listView.addHeaderView(linearLayout);

    }
}
