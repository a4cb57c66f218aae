/*
 * Lists the SQL work-area rows for the connection from "conexaoSelecionada" under a seven-cell
 * header, and opens DetalheWorkareaActivity when a row is tapped. onCreate builds the header,
 * starts SqlWorkAreaTask and sets the toolbar, and the refresh action starts a new task. The task
 * calls popularLista, which binds a SqlWorkAreaAdapter and a click listener over the same list, or
 * shows the error. Because the header sits at position 0, a click position is shifted down by one
 * before the list is indexed.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sqlWorkarea;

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

import java.util.List;

public class SqlWorkAreaActivity extends AppCompatActivity {

    /**
     * Kept from onCreate so each refresh queries the same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sql_work_area);

        //obtem a conexao selecionada
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // Runs before the task starts, so the header exists before popularLista sets the adapter.
        criarTituloColunas();

        new SqlWorkAreaTask(this, conexao).execute();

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

        boolean retorno = true;

        switch (item.getItemId()) {
            case R.id.action_refresh:

                // A new task is needed for each press because its constructor creates a new
                // Retrofit Call, and a Call can be executed only once.
                new SqlWorkAreaTask(this, conexao).execute();

                break;
            default:
                retorno = super.onOptionsItemSelected(item);
                break;
        }

        return retorno;
    }

    /**
     * lista is final so the anonymous listener can capture it. The adapter and the listener share
     * this one list, so a row's adapter index always matches the list index used on click.
     */
    public void popularLista(final List<SqlWorkArea> lista, boolean ok, String msgErro) {

        if (ok) {

            SqlWorkAreaAdapter adapter = new SqlWorkAreaAdapter(this, lista);

            ListView listView = (ListView) findViewById(R.id.sql_workarea_lista);
            listView.setAdapter(adapter);

            // Each successful load replaces the listener along with the adapter, so a click always
            // indexes the latest list.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Position 0 is the header row; skipping it avoids calling lista.get(-1).
                    if (position < 1) {
                        return;
                    }

                    Intent detalhe = new Intent(SqlWorkAreaActivity.this, DetalheWorkareaActivity.class);
                    // Example: tapping the first data row gives position 1, which maps to
                    // lista.get(0).
                    detalhe.putExtra(SqlWorkArea.SQL_WORKAREA, lista.get(position - 1)); //header conta como uma linha
                    startActivity(detalhe);
                }
            });

        } else {
            // On failure the previous adapter and listener stay in place, so the old rows remain
            // clickable.
            new AlertDialog.Builder(this).setTitle(R.string.error)
                    .setMessage(msgErro).setCancelable(true)
                    .setIcon(R.drawable.ic_error).create().show();
        }
    }

    private void criarTituloColunas() {

        ListView listView = (ListView) findViewById(R.id.sql_workarea_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The seven weights (0.23, 0.1, 0.15, 0.15, 0.1, 0.23, 0.05) sum to 1.01, so each cell
        // gets its weight divided by 1.01 of the row; Sql ID, for example, gets about 22.8%.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.23f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.1f);
        lp2.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.15f);
        lp3.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);

        coluna1.setText("Sql ID - Child");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // A float passed to setTextSize is in scaled pixels, so 11 sp keeps the six labels narrow
        // enough for their shares of the width.
        coluna1.setTextSize(11.0f);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);

        coluna2.setText("Secs");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna2.setTextSize(11.0f);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);

        coluna3.setText("Operation");
        coluna3.setLayoutParams(lp3);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna3.setTextSize(11.0f);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);

        coluna4.setText("Last Exec");
        coluna4.setLayoutParams(lp3);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna4.setTextSize(11.0f);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);

        coluna5.setText("O/1/M");
        coluna5.setLayoutParams(lp2);
        coluna5.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna5.setTextSize(11.0f);
        linearLayout.addView(coluna5);

        TextView coluna6 = new TextView(this);

        coluna6.setText("SQL Text");
        coluna6.setLayoutParams(lp);
        coluna6.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna6.setTextSize(11.0f);
        linearLayout.addView(coluna6);

        // This cell has no text and fills the row's height; its 0.05 weight leaves that share of
        // the width blank at the end of the header.
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 0.05f);


        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(colunaSeta);

        // The header becomes position 0, which the click handler's position - 1 relies on.
        listView.addHeaderView(linearLayout);

    }
}
