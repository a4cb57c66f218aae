/*
 * Shows the hit rates report as a table. On creation it reads the Conexao from the launching
 * intent, adds a five-column header to the list and starts a HitRatesTask. That task calls back
 * into popularLista, which binds a HitRatesAdapter on success or shows an error dialog on failure.
 * The refresh menu item repeats the fetch with the same Conexao, so the header is built once while
 * the adapter is replaced on each successful load.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.hitRates;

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

public class HitRatesActivity extends AppCompatActivity {

    /**
     * Read from the "conexaoSelecionada" extra and kept so that each refresh queries the same
     * target.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hit_rates);

        Intent i = getIntent();
        conexao = (Conexao) i.getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set, because older Android releases reject
        // addHeaderView after setAdapter; popularLista sets the adapter later.
        criarTituloColunas();

        HitRatesTask hitRatesTask = new HitRatesTask(HitRatesActivity.this, conexao);
        hitRatesTask.execute();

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
            // A fresh task is needed per refresh because a Retrofit Call executes only once. The
            // header from onCreate is not added again.
            HitRatesTask hitRatesTask = new HitRatesTask(HitRatesActivity.this, conexao);
            hitRatesTask.execute();

            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * On success the list may be empty but never null. On failure the current adapter stays in
     * place and the dialog shows the exception message, which may be null.
     */
    public void popularLista(List<HitRates> lista, boolean ok, String msgErro) {
        if (ok) {
            HitRatesAdapter adapter = new HitRatesAdapter(this, lista);

            ListView listView = (ListView) findViewById(R.id.hit_rates_lista);
            listView.setAdapter(adapter);
        } else {
            new AlertDialog.Builder(HitRatesActivity.this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.hit_rates_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The five weights add up to 0.990, so Category and Hit Rate each get 0.190 / 0.990, about
        // 19.2%, of the width left after margins, and Consistent gets 0.210 / 0.990, about 21.2%.
        // The 2 px margins apply on every side of each column.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.190f);
        layoutParams1.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.200f);
        layoutParams2.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.210f);
        layoutParams3.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Category");
        coluna1.setLayoutParams(layoutParams1);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Db Block");
        coluna2.setLayoutParams(layoutParams2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Consistent");
        coluna3.setLayoutParams(layoutParams3);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Physical");
        coluna4.setLayoutParams(layoutParams2);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Hit Rate");
        coluna5.setLayoutParams(layoutParams1);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);


        listView.addHeaderView(linearLayout);
    }

}
