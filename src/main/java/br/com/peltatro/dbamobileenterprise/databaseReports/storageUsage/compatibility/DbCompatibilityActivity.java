/*
 * Shows a table of compatibility rows for the connection passed in the Intent extra
 * "conexaoSelecionada". onCreate first attaches a column-title header to the ListView, then starts
 * a DbCompatibilityTask, which ends by calling popularLista with the rows, a success flag and an
 * error message. The refresh menu item starts a new task with the same connection. Each successful
 * result replaces the list adapter while the header stays. A failure shows an error dialog and
 * leaves the current list as it was.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.compatibility;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class DbCompatibilityActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused by every refresh, so a refresh always queries the same
     * connection as the first load.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_compatibility);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header has to be attached before the first setAdapter, because older Android
        // releases reject addHeaderView once a ListView has an adapter. That is why this call
        // comes ahead of the task that ends in popularLista.
        criarTituloColunas();
        new DbCompatibilityTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    //Menu Atualizar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean acao;

        // Each refresh builds a new task instead of reusing one, because each task creates its own
        // web-service call in its constructor.
        if (item.getItemId() == R.id.action_refresh) {
            new DbCompatibilityTask(this, conexao).execute();
            acao = true;
        } else {
            acao = super.onOptionsItemSelected(item);
        }

        return acao;
    }

    /**
     * A new adapter is built on each success, so the list shows exactly the rows of the latest
     * load, and an empty list leaves only the header. lista is read only when ok is true, so the
     * null list of a failed load never reaches an adapter.
     */
    public void popularLista(List<DbCompatibility> lista, boolean ok, String msgErro) {

        if (ok) {
            DbCompatibilityAdapter adapter = new DbCompatibilityAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.db_compatibility_lista);
            listView.setAdapter(adapter);
        } else {
            // msgErro can be null when the exception carried no message, and the dialog then shows
            // only its title and icon.
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true).setIcon(R.drawable.ic_error).create().show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.db_compatibility_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        //coluna group number
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.16f);
        lp.setMargins(2, 2, 2, 2);

        // The columns have zero width, so the weights split the row among them: one 0.16 column
        // plus three 0.28 columns add up to 1.0, which gives 16% to the group-number title and 28%
        // to each of the others.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.28f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText(getString(R.string.group_number));
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        // coluna name
        TextView coluna2 = new TextView(this);
        coluna2.setText("Name");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        // coluna Compatibility
        TextView coluna3 = new TextView(this);
        coluna3.setText("Compatibility");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        // coluna Database Compatibility
        TextView coluna4 = new TextView(this);
        coluna4.setText("Database Compatibility");
        coluna4.setLayoutParams(lp2);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        // The header is added once per activity and survives every later setAdapter, so refreshes
        // never duplicate it.
        listView.addHeaderView(linearLayout);
    }
}
