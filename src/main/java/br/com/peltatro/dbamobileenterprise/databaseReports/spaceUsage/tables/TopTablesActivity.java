/*
 * Shows the top-ten report for one search. onCreate reads the Conexao and SearchTopSpaceUsage from
 * the intent and sets the header text from the search type. It then adds a column-title row to the
 * list and starts a TopTablesTask, which reports back through popularLista. The refresh menu item
 * starts a new task with the same two values. popularLista either installs an adapter over the
 * results or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.tables;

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

public class TopTablesActivity extends AppCompatActivity {

    private Conexao conexao;
    private SearchTopSpaceUsage search;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_tables);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        // This extra must be present: if it is missing, search is null and the switch below throws
        // a NullPointerException.
        search = (SearchTopSpaceUsage) intent.getSerializableExtra(SearchTopSpaceUsage.SEARCH);


        TextView textView = (TextView) findViewById(R.id.top_space_usage_header);
        // The codes "A", "S", "PA" and "PS" pick one of four header strings. Any other code leaves
        // the header text as the layout defines it.
        switch (search.getSearchType()){
            case "A":
                textView.setText(getString(R.string.top_10_all));
                break;
            case "S":
                textView.setText(getString(R.string.top_10_by_schema));
                break;
            case "PA":
                textView.setText(getString(R.string.top_10_partition_all));
                break;
            case "PS":
                textView.setText(getString(R.string.top_10_partition_by_schema));
                break;
        }

        // The title row is added before the task starts, so it is in place before popularLista
        // sets an adapter. On older Android versions, calling addHeaderView after setAdapter
        // throws.
        criarTituloColunas();
        new TopTablesTask(this, conexao, search).execute();

        // Installing the toolbar as the action bar is what displays the refresh item inflated in
        // onCreateOptionsMenu.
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
        boolean result;
        if (item.getItemId() == R.id.action_refresh){
            // Each refresh creates a new task, and with it a new request, from the same conexao
            // and search.
            new TopTablesTask(this, conexao, search).execute();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Called by the task when it finishes. On success, a new adapter replaces any earlier one, and
     * the title row stays because it was added to the ListView only once. On failure, lista is
     * ignored, the previous rows stay visible and msgErro is shown in a cancelable dialog.
     */
    public void popularLista(final List<TopSpaceUsage> lista, boolean ok, String msgErro){
        if (ok){
            TopSpaceUsageAdapter adapter = new TopSpaceUsageAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.top_space_usage_lista);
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
     * Builds a white row of five centered titles and adds it as the list's header view. It is
     * called once per activity, so repeated calls would stack duplicate header rows.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.top_space_usage_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Width 0 with weight 0.2 gives each of the five columns one fifth of the row. The same
        // params object is shared by all five titles.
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
