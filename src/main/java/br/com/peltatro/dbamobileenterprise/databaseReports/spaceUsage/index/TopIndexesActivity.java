/*
 * Lists the top indexes for a search read from the launching intent, along with the connection.
 * onCreate sets the header from the search type, adds a column title row, then starts a
 * TopIndexesTask. The refresh menu item starts a new task with the same connection and search.
 * When each task finishes, it calls popularLista, which either shows the rows through
 * TopSpaceUsageAdapter or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.index;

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
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.SearchTopSpaceUsage;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.TopSpaceUsage;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.TopSpaceUsageAdapter;

import java.util.List;

/**
 * Activity para lista os Top 10 Indexes
 */
public class TopIndexesActivity extends AppCompatActivity {

    private Conexao conexao;
    private SearchTopSpaceUsage search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_indexes);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        // This extra must be present: getSearchType is called on it right below, so a missing
        // search fails at once.
        search = (SearchTopSpaceUsage) intent.getSerializableExtra(SearchTopSpaceUsage.SEARCH);

        TextView textView = (TextView) findViewById(R.id.top_space_usage_header);
        // Maps type codes to header text: "A" all, "S" by schema, "PA" partition all, "PS"
        // partition by schema. Any other code leaves the header text from the layout. A null type
        // throws, because this is a switch on a String.
        switch (search.getSearchType()) {
            case "A":
                textView.setText(getString(R.string.top_10_index_all));
                break;
            case "S":
                textView.setText(getString(R.string.top_10_index_by_schema));
                break;
            case "PA":
                textView.setText(getString(R.string.top_10_index_partition_all));
                break;
            case "PS":
                textView.setText(getString(R.string.top_10_index_partition_by_schema));
                break;
        }

        // The header row is added here, before popularLista sets any adapter, because older
        // platform versions reject addHeaderView after setAdapter.
        criarTituloColunas();

        new TopIndexesTask(this, conexao, search).execute();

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
        boolean ok;

        if (item.getItemId() == R.id.action_refresh) {
            // A new task is built on every refresh because its Retrofit call is created in the
            // task constructor, and a Retrofit call can be executed only once.
            new TopIndexesTask(this, conexao, search).execute();
            ok = true;
        }else{
            ok = super.onOptionsItemSelected(item);
        }
        return ok;
    }

    /**
     * Método de callback para popular a lista passada pela Task
     * @param lista {@link TopSpaceUsage#}
     * @param ok - Se ok = true significa que não houve nenhum erro
     * @param msgErro - msgErro retornada pela exception
     */
    public void popularLista(List<TopSpaceUsage> lista, boolean ok, String msgErro){
        // On success, a new adapter replaces any earlier one, so a refresh shows only the latest
        // rows. On failure, the old rows stay and the error is shown in a dialog that can be
        // dismissed. Its message may be null when the exception carried none.
        if(ok){
            TopSpaceUsageAdapter adapter = new TopSpaceUsageAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.top_space_usage_lista);
            listView.setAdapter(adapter);
        }else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro)
                    .setCancelable(true).setIcon(R.drawable.ic_error).create().show();
        }
    }

    /**
     * Builds the column title row that sits above the rows of the list.
     */
    private void criarTituloColunas(){
        ListView listView = (ListView) findViewById(R.id.top_space_usage_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // All five columns share this one params object with width 0 and weight 0.2, so they split
        // the row width into fifths (5 × 0.2 = 1.0), with a margin of 2 on each side.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lp.setMargins(2,2,2,2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Owner");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Segment Name");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Segment Type");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Tablespace Name");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Size GB");
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        listView.addHeaderView(linearLayout);
    }
}
