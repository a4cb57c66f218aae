/*
 * Shows the database cache advice report as a table. On creation it reads the Conexao from the
 * launching intent, adds a fixed column header to the list and starts a DbCacheTask. That task
 * calls back into popularLista, which either binds a DbCacheAdapter over the fetched rows or shows
 * an error dialog. The refresh menu item repeats the fetch with the same Conexao, so the header is
 * built once per activity while the adapter is replaced on every successful load.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.dbCache;

import android.app.AlertDialog;
import android.content.Intent;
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

public class DbCacheActivity extends AppCompatActivity {

    /**
     * Taken from the "conexaoSelecionada" extra and kept so that every refresh queries the same
     * target.
     */
    private Conexao conexao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_cache);

        Intent i = getIntent();
        conexao = (Conexao) i.getSerializableExtra("conexaoSelecionada");

        // The header goes in before any adapter exists, because older Android releases reject
        // addHeaderView after setAdapter; the adapter is set only later, from popularLista.
        criarTituloColunas();

        DbCacheTask dbCacheTask = new DbCacheTask(DbCacheActivity.this, conexao);
        dbCacheTask.execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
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
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_refresh) {
            // Each refresh builds a new task because a Retrofit Call can be executed only once.
            // The header from onCreate stays, so it is never added twice.
            DbCacheTask dbCacheTask = new DbCacheTask(DbCacheActivity.this, conexao);
            dbCacheTask.execute();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * On success the list is never null, since the task swaps a null body for an empty list. On
     * failure the adapter is left as it was, so earlier rows stay visible behind the dialog. Its
     * message is the exception text, which can be null.
     */
    public void popularLista(List<DbCacheAdvise> lista, boolean ok, String msgErro) {
        if (ok) {
            DbCacheAdapter adapter = new DbCacheAdapter(this, lista);

            ListView listView = (ListView) findViewById(R.id.db_cache_lista);
            listView.setAdapter(adapter);
        } else {
            new AlertDialog.Builder(DbCacheActivity.this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.db_cache_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Each column has width 0 and a weight, so it takes its weight's share of the row. The six
        // weights add up to 0.997: Cache Size gets 0.133 / 0.997, about 13.3%, and Estmtd Phys Rds
        // gets 0.200 / 0.997, about 20.1%.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.133f);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.166f);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.200f);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Cache Size");
        coluna1.setLayoutParams(layoutParams1);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Relative Size");
        coluna2.setLayoutParams(layoutParams2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Relative Phys Rds");
        coluna3.setLayoutParams(layoutParams2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Estmtd Phys Rds");
        coluna4.setLayoutParams(layoutParams3);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Estmtd Read Time");
        coluna5.setLayoutParams(layoutParams2);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        TextView coluna6 = new TextView(this);
        coluna6.setText("Estmtd Pct of DB Time for Reads");
        coluna6.setLayoutParams(layoutParams2);
        coluna6.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna6);


        // As a header this row sits above the data, and the adapter still counts positions from
        // the first data row.
        listView.addHeaderView(linearLayout);
    }


}
