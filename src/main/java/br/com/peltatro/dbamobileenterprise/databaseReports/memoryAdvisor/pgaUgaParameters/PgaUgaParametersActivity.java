/*
 * Shows the PGA and UGA parameters as a two-column Name/Value table. onCreate reads the selected
 * connection from the intent, adds the title row and starts a PgaUgaParametersTask, whose
 * completion calls popularLista. The refresh menu action starts another task on the same
 * connection, and each successful result replaces the adapter while the header stays.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaUgaParameters;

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

/**
 * Fills the specific ListView with the data got by PgaUgaParametersTask.
 */
public class PgaUgaParametersActivity extends AppCompatActivity {

    /**
     * Read once from the "conexaoSelecionada" extra and reused by every refresh.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pga_uga_parameters);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // This must run before setAdapter in popularLista, because ListView on older Android
        // versions rejected headers added after an adapter.
        criarTituloColunas();

        new PgaUgaParametersTask(this, conexao).execute();

        //Cria uma toolbar secundária.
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
        if (item.getItemId() == R.id.action_refresh) {
            // Each refresh needs its own task because the task builds its Retrofit call in the
            // constructor, and that call can be executed only once.
            new PgaUgaParametersTask(this, conexao).execute();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Invoked from PgaUgaParametersTask.onPostExecute. The list is ignored when ok is false, and
     * msgErro, which holds the exception message, may be null.
     */
    public void popularLista(List<PgaUgaParameters> lista, boolean ok, String msgErro) {
        if(ok) {
            PgaUgaParametersAdapter adapter = new PgaUgaParametersAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.pga_uga_parameters_lista);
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


    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.pga_uga_parameters_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Weights 0.6 and 0.4 sum to 1.0, so with zero base width the name column gets 60% of the
        // row and the value column 40%, less the 2-pixel margins.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        params.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
        params2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(params);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Value");
        coluna2.setLayoutParams(params2);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna2);

        listView.addHeaderView(linearLayout);
    }

}
