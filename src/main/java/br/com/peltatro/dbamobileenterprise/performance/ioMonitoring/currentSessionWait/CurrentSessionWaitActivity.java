/*
 * Lists the current session waits for the connection passed in the launching Intent. onCreate
 * first adds a five-column title row to the list and then starts a CurrentSessionWaitTask; the
 * refresh menu item starts another task. Each task calls popularLista when done, which either
 * installs a new adapter on the same list or shows an error dialog. Storing the connection makes
 * every refresh query the same server.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.currentSessionWait;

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

public class CurrentSessionWaitActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_current_session_wait);

        // This is null when the extra is missing; the refresh handler reuses it.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // This runs before any task starts, so the header is in place before popularLista can set
        // an adapter. It is called only here, so refreshes reuse the one header instead of adding
        // another.
        this.criarTituloColunas();

        CurrentSessionWaitTask currentSessionWaitTask = new CurrentSessionWaitTask(this, conexao);
        currentSessionWaitTask.execute();

        Toolbar toolbar = (Toolbar)findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            // Each refresh needs a fresh task because one AsyncTask instance cannot be executed
            // twice.
            CurrentSessionWaitTask currentSessionWaitTask = new CurrentSessionWaitTask(this, conexao);
            currentSessionWaitTask.execute();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * On success lista is non-null, because the task turns an empty body into an empty ArrayList,
     * and the list then shows only the header. On failure lista is null and unused, and earlier
     * rows stay visible behind the dialog.
     */
    public void popularLista(List<CurrentSessionWait> lista, boolean ok, String msgErro){
        if(ok) {
            CurrentSessionWaitAdapter adapter = new CurrentSessionWaitAdapter(CurrentSessionWaitActivity.this, lista);
            ListView listaEventos = (ListView) findViewById(R.id.current_session_wait_lista);
            listaEventos.setAdapter(adapter);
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

    /**
     * Builds one horizontal row of centred titles and adds it as a ListView header, so it scrolls
     * with the rows and does not take a data position in the adapter.
     */
    private void criarTituloColunas() {
        ListView lista = (ListView)findViewById(R.id.current_session_wait_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The weights 0.21, 0.19 and three times 0.2 sum to 1.0 across the five titles. The three
        // 0.2 columns share the single lp object, so a change to lp alters all three.
        LinearLayout.LayoutParams lp = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lp.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp1 = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.19f);
        lp1.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp2 = new  LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.21f);
        lp2.setMargins(2, 2, 2, 2);

        // The titles run in the order SID, Username, Wait Class, Total Waits, Time Waited Secs,
        // the same order in which the adapter fills each row.
        TextView coluna1 = new TextView(this);
        coluna1.setText("SID");
        coluna1.setLayoutParams(lp2);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Username");
        coluna2.setLayoutParams(lp1);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Wait Class");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Total Waits");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Time Waited Secs");
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        // The header is attached once here, and the later setAdapter calls made by popularLista
        // keep it.
        lista.addHeaderView(linearLayout);
    }
}
