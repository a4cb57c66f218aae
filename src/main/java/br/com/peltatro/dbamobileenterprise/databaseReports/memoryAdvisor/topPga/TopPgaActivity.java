/*
 * Displays the sessions using the most PGA memory for the connection passed in the launching
 * intent. onCreate reads that connection, adds a header row to the list and starts a TopPgaTask.
 * The task fetches the rows in the background and calls popularLista, which either binds a
 * TopPgaAdapter or shows an error dialog. The refresh menu item starts another task with the same
 * connection, so each reload repeats that path.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.topPga;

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

public class TopPgaActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused for every refresh, so each reload queries the same
     * connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_pga);

        // If the extra is absent this is null; if it holds another Serializable type the cast
        // throws ClassCastException.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added here, before any task can call setAdapter; older Android versions
        // reject addHeaderView once an adapter is set.
        criarTituloColunas();
        // The task runs asynchronously, so until popularLista is called back the list shows only
        // the header.
        new TopPgaTask(this, conexao).execute();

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

        // Each tap builds a new task and so a new Call, because a Retrofit Call can be executed
        // only once.
        if (item.getItemId() == R.id.action_refresh) {
            new TopPgaTask(this, conexao).execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * Called by TopPgaTask on the UI thread. On success a new adapter replaces any earlier one, so
     * a refresh redraws the whole list, and lista is non-null because the task turns a null body
     * into an empty list. On failure the list keeps what it showed before and only the dialog
     * appears.
     */
    public void popularLista(List<TopPga> lista, boolean ok, String msgErro) {
        if (ok) {
            TopPgaAdapter adapter = new TopPgaAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.top_pga_lista);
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
     * Builds the six-column header in code. Each width is 0 with a weight, so LinearLayout splits
     * the row by weight: 0.125*3 + 0.175 + 0.225*2 = 1.0, giving SID, PGA MB and PGA Max MB 12.5%
     * each, Username 17.5%, and Module and SQL 22.5% each.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.top_pga_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.125f);
        // setMargins takes raw pixels, not dp, so the gap between cells shrinks on denser screens.
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.175f);
        lp2.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, WRAP_CONTENT, 0.225f);
        lp3.setMargins(2, 2, 2, 2);


        TextView coluna1 = new TextView(this);
        coluna1.setText("SID");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Username");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Module");
        coluna3.setLayoutParams(lp3);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("PGA MB");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("PGA Max MB");
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        TextView coluna6 = new TextView(this);
        coluna6.setText("Curr. Exec. SQL");
        coluna6.setLayoutParams(lp3);
        coluna6.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna6);

        listView.addHeaderView(linearLayout);
    }
}
