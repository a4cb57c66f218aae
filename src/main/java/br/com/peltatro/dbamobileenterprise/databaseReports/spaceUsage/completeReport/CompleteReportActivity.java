/*
 * Shows the tablespace space-usage list for the connection passed in under "conexaoSelecionada".
 * onCreate first adds a column-header row to the ListView and then starts a CompleteReportTask.
 * That task later calls popularLista on this activity with either the rows or an error message.
 * The refresh menu item starts a fresh task for the same connection. Tapping a data row opens
 * DetalheCompleteReportActivity with that row's report.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.completeReport;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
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

public class CompleteReportActivity extends AppCompatActivity {

    /**
     * Kept after onCreate so that a refresh can build a new task against the same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_report);

        // The key must match the one the launching screen used; otherwise this is null and the
        // task is built with a null connection.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // Adds the header before the task starts, so it is already in the ListView when
        // popularLista sets the adapter.
        criarTituloColunas();
        new CompleteReportTask(CompleteReportActivity.this, conexao).execute();
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        this.setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = this.getMenuInflater();
        // This menu supplies the action_refresh item handled in onOptionsItemSelected.
        inflater.inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem itemMenu) {
        boolean retorno;
        if (itemMenu.getItemId() == R.id.action_refresh) {
            // Each refresh needs a new task because the task builds its Retrofit Call in its
            // constructor, and a Retrofit Call can only be executed once.
            new CompleteReportTask(CompleteReportActivity.this, conexao).execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(itemMenu);
        }
        return retorno;
    }

    /**
     * Called from the task's onPostExecute on the main thread. On success it installs a new
     * adapter over lista, replacing any earlier one. On failure it shows msgErro in a dialog and
     * leaves the current list as it was; lista is only read when ok is true.
     */
    public void popularLista(final List<CompleteReport> lista, final boolean ok, final String msgErro) {
        if (ok) {
            CompleteReportAdapter adapter = new CompleteReportAdapter(CompleteReportActivity.this, lista);
            final ListView listView = (ListView) findViewById(R.id.complete_report_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the column header row
                    if (position < 1) {
                        return;
                    }
                    Intent intent = new Intent(CompleteReportActivity.this, DetalheCompleteReportActivity.class);
                    // The header shifts data rows down by one. For example, tapping the first data
                    // row gives position 1, which maps to lista index 0.
                    intent.putExtra(CompleteReport.COMPLETE_REPORT, (Serializable) lista.get(position - 1));
                    startActivity(intent);
                }
            });
        } else {
            // A cancellable error dialog, so a failed refresh does not clear rows already shown.
            new AlertDialog.Builder(CompleteReportActivity.this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    /**
     * Builds the header as a horizontal row: five titled columns at weight 0.19 each plus an empty
     * 0.05 spacer, so the weights total 1.0 (5 × 0.19 + 0.05).
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.complete_report_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The width is 0 so the space is divided by weight alone. This one LayoutParams instance
        // is shared by all five title views.
        LinearLayout.LayoutParams lp  = new  LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.19f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Tablespace Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Status");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Allocated MB");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Used MB");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Max Free MB");
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        LinearLayout.LayoutParams lpSeta  = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.05f);

        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        // The header takes ListView position 0, which is why the click listener subtracts one.
        listView.addHeaderView(linearLayout);
    }
}
