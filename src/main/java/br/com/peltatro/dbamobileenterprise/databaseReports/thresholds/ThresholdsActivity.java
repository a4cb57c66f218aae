/*
 * Lists the threshold settings of the connection passed in the "conexaoSelecionada" extra.
 * onCreate adds a fixed column-title header to the ListView and starts a ThresholdsTask. When that
 * task finishes it calls back into popularLista with the fetched list or an error message. The
 * refresh menu action starts another task the same way. popularLista installs a ThresholdsAdapter
 * and a click listener that opens DetalheThresholdsActivity for the tapped record; on failure it
 * shows an error dialog instead.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.thresholds;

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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.io.Serializable;
import java.util.List;

public class ThresholdsActivity extends AppCompatActivity {

    /**
     * Kept so the refresh action can start a new task against the same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_thresholds);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added only once, before the first task runs. Later popularLista calls only
        // replace the adapter, so each refresh keeps a single header row instead of stacking new
        // ones.
        this.criarTituloColunas();

        new ThresholdsTask(this, conexao).execute();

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
        boolean returnValue = true;
        if (item.getItemId() == R.id.action_refresh) {
            // A new task is needed for each refresh, because each task builds and runs its own
            // call.
            new ThresholdsTask(this, conexao).execute();
        } else {
            returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    /**
     * When ok is false, lista may be null, so it is used only in the ok branch.
     */
    public void popularLista(final List<Thresholds> lista, boolean ok, String msgErro) {
        if (ok) {

            ThresholdsAdapter adapter = new ThresholdsAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.lista_thresholds);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the column header row
                    if (position < 1) {
                        return;
                    }
                    Intent detalhe = new Intent(ThresholdsActivity.this, DetalheThresholdsActivity.class);
                    // ListView positions count the header row, so tapping the first data row
                    // reports position 1 and opens lista.get(0). lista is final so that the
                    // anonymous listener can read it.
                    detalhe.putExtra("thresholds", (Serializable) lista.get(position - 1));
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

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.lista_thresholds);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Zero width with a weight splits the row's width by weight. The four title columns take
        // 0.24 each, 0.96 in all, and the blank last column's 0.04 brings the total to 1.0.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.24f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Object Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Metrics Name");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Warning Value");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Critical Value");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.04f);
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        listView.addHeaderView(linearLayout);
    }
}
