/*
 * Shows the user activity timing list for the connection passed in the launching Intent. onCreate
 * reads the connection, adds a fixed column header to the ListView and starts a
 * TypesUserActivitiesTask. The refresh menu action starts another task for the same connection.
 * Each task calls back popularLista, which either installs a new adapter over the returned list or
 * shows an error dialog. The connection is the only state kept between these calls.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.typesUserActivities;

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

public class TypesUserActivitiesActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused by every refresh; it is null if the Intent carried no
     * "conexaoSelecionada" extra.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_types_user_activities);

        this.conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added here, before any task can set an adapter, so it stays at position 0
        // of the list under every later adapter.
        criarTituloColunas();

        new TypesUserActivitiesTask(this, conexao).execute();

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
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            // Each refresh builds a new task, and with it a new call, rather than rerunning the
            // earlier one.
            new TypesUserActivitiesTask(this, conexao).execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(item);
        }
        return retorno;
    }

    /**
     * Called by the task once the request ends. When ok is true, lista is non-null, because an
     * empty body arrives as an empty list, and a fresh adapter replaces the previous one. When ok
     * is false, lista is ignored and msgErro is shown in a cancellable dialog; msgErro is null if
     * the exception had no message.
     */
    public void popularLista(List<TypesUserActivities> lista, boolean ok, String msgErro) {
        if (ok) {
            TypesUserActivitiesAdapter adapter = new TypesUserActivitiesAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.types_user_activities_lista);
            listView.setAdapter(adapter);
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
     * Builds the three header labels in one horizontal row. Column 1 gets weight 0.20, and columns
     * 2 and 3 share a single 0.40 LayoutParams, so the weights add up to 1.0. Every label has a
     * 2-pixel margin on each side.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.types_user_activities_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.20f);
        lp.setMargins(2,2,2,2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.40f);
        lp2.setMargins(2,2,2,2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("DB Stat Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Time Secs");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Pct Time");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna3);

        listView.addHeaderView(linearLayout);
    }
}
