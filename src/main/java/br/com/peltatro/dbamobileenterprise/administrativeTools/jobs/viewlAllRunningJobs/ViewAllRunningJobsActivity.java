/*
 * Shows the running jobs for the connection passed in the intent as a list with a fixed column
 * header. onCreate builds the header, then starts a ViewAllRunningJobsTask. The refresh action
 * starts another task. Each task calls back into popularLista on completion, which either installs
 * a new adapter over the returned list or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewlAllRunningJobs;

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

public class ViewAllRunningJobsActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        /*Instanciando a activity (criando a view) */
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_all_running_jobs);

        /* Carregando os dados contidos na intent */
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added once here, before any adapter is set, so refreshes only swap the
        // adapter and never stack a second header.
        criarTituloColunas();

        /* Executando o task para trazer lista de VIEW ALL RUNNING JOBS ao banco de dados */
        new ViewAllRunningJobsTask(this, conexao).execute();

        /* Configurando a toolbar */
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu provides the refresh item handled below.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean retorno;

        switch (item.getItemId()) {
            case R.id.action_refresh: {
                // A new task is built on every refresh because its constructor also creates a new
                // Retrofit call, and a Retrofit call can be executed only once.
                new ViewAllRunningJobsTask(this, conexao).execute();
                retorno = true;
                break;
            }
            default: {
                retorno = super.onOptionsItemSelected(item);
            }
        }
        return retorno;

    }

    /**
     * Called from ViewAllRunningJobsTask.onPostExecute. When ok is true, a new adapter replaces
     * any earlier one, so the rows always reflect the latest fetch. When ok is false, the list
     * keeps showing the previous rows and only the error dialog appears.
     */
    public void popularLista(List<ViewAllRunningJobs> lista, boolean ok, String msgErro) {

        if (ok) {

            // lista is non-null here because the task swaps a null response body for an empty list
            // before reporting success.
            ViewAllRunningJobsAdapter adapter = new ViewAllRunningJobsAdapter(this, lista);

            ListView listView = (ListView) findViewById(R.id.lista_view_all_running_jobs);
            listView.setAdapter(adapter);

        } else {

            // The dialog is cancelable and shows the exception message from the task, which may be
            // null if the exception had none.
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
     * Builds a header row whose six columns share width by weight. With a width of 0, each
     * column's share is its weight over the total: four columns at 0.15 and two at 0.2 sum to 0.6
     * + 0.4 = 1.0, so Owner gets 15% of the row and Job Name gets 20%.
     */
    private void criarTituloColunas() {

        ListView listView = (ListView) findViewById(R.id.lista_view_all_running_jobs);
        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // This weight is used by Owner, Session ID, Slave Process ID and Elapsed Time.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.15f);

        lp.setMargins(2, 2, 2, 2);

        // This wider weight is used by Job Name and Running Instance.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.2f);

        lp1.setMargins(2, 2, 2, 2);

        // Coluna1
        TextView coluna1 = new TextView(this);
        coluna1.setText("Owner");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna1.setTextSize(12);
        linearLayout.addView(coluna1);

        // Coluna2
        TextView coluna2 = new TextView(this);
        coluna2.setText("Job Name");
        coluna2.setLayoutParams(lp1);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna2.setTextSize(12);
        linearLayout.addView(coluna2);

        // Coluna3
        TextView coluna3 = new TextView(this);
        coluna3.setText("Running Instance");
        coluna3.setLayoutParams(lp1);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna3.setTextSize(12);
        linearLayout.addView(coluna3);

        // Coluna4
        TextView coluna4 = new TextView(this);
        coluna4.setText("Session ID");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna4.setTextSize(12);
        linearLayout.addView(coluna4);

        // Coluna5
        TextView coluna5 = new TextView(this);
        coluna5.setText("Slave Process ID");
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna5.setTextSize(12);
        linearLayout.addView(coluna5);

        // Coluna6
        TextView coluna6 = new TextView(this);
        coluna6.setText("Elapsed Time");
        coluna6.setLayoutParams(lp);
        coluna6.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        coluna6.setTextSize(12);
        linearLayout.addView(coluna6);

        // As a header view, the row scrolls with the list instead of staying pinned above it.
        listView.addHeaderView(linearLayout);

    }

}
