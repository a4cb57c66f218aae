/*
 * Fetches the database instance rows for the connection passed in the launching Intent and lists
 * them below a header row of column titles. onCreate reads the connection, builds the header and
 * starts a DbInstanceInformationTask. The refresh menu item starts another task with the same
 * connection. Each task calls popularLista when it finishes, which either binds the rows and a
 * click listener or shows an error dialog. Tapping a data row opens
 * DetalheDbInstanceInformationActivity with that row's object.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbInstanceInformation;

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

import java.io.Serializable;
import java.util.List;

public class DbInstanceInformationActivity extends AppCompatActivity {

    /**
     * Read once in onCreate from the "conexaoSelecionada" extra and reused by every refresh, so
     * each fetch targets the same connection for the life of this screen.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_instance_information);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // The header is added here, before any task can reach popularLista, so the title row is
        // already in place when the first adapter is set. Refreshes only replace the adapter, so
        // the header is added exactly once.
        criarTituloColunas();

        // Only starts the fetch; the rows arrive later through popularLista.
        new DbInstanceInformationTask(this, conexao).execute();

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

        boolean consumed;

        int id = item.getItemId();
        // Each refresh builds a new task object, and with it a new call from the stored
        // connection, instead of reusing the first one.
        if (id == R.id.action_refresh) {
            new DbInstanceInformationTask(this, conexao).execute();
            consumed = true;
        } else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    /**
     * Callback from DbInstanceInformationTask. On success the task has already replaced a null
     * body with an empty list, so lista is non-null. On failure only msgErro is used, and it comes
     * from the exception's message.
     */
    public void popularLista(final List<DbInstanceInformation> lista,
                             boolean ok,
                             String msgErro) {
        if (ok) {
            // Every successful call replaces the adapter and the listener, so a refresh shows the
            // new list while the header stays in place.
            DbInstanceInformationAdapter adapter = new DbInstanceInformationAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.db_instance_information_lista);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the column title header
                    if (position < 1) {
                        return;
                    }
                    Intent detalhe = new Intent(DbInstanceInformationActivity.this,
                            DetalheDbInstanceInformationActivity.class);
                    // The header takes ListView position 0, so a list index is position minus one;
                    // tapping position 3 opens lista.get(2). The object must be Serializable at
                    // runtime for this cast to succeed.
                    detalhe.putExtra("dbInstanceInformation", (Serializable) lista.get(position - 1));
                    startActivity(detalhe);
                }
            });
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
     * Builds one white horizontal row and adds it as the list header. It holds four titled cells
     * with weight 0.24 each and a blank trailing cell with weight 0.05. Widths are 0, so space is
     * split by weight: total 1.01, giving each title about 24% and the last cell about 5%.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.db_instance_information_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.24f
        );
        // All four title cells share this one params object, so these margins apply to each of
        // them.
        lp.setMargins(2, 2, 2, 2);

        // Matches the parent's height so the blank trailing cell spans the full header height.
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                0.05f
        );

        TextView coluna1 = new TextView(this);
        coluna1.setText("Instance Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Startup Time");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Version");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Host Name");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        // The trailing cell is appended after this call, but it still goes into the same
        // LinearLayout, so it appears at the right end of the header.
        listView.addHeaderView(linearLayout);

        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);
    }
}
