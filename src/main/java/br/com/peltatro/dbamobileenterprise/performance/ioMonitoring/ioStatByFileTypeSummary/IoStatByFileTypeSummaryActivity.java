/*
 * Shows a table of I/O statistics per file type (reads, writes, wait time, average wait) for the
 * Conexao passed in the launching intent. onCreate adds a header row and starts an
 * IoStatByFileTypeSummaryTask, and the toolbar's refresh item starts another. Each task reports
 * through popularLista, which either installs a new adapter or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioStatByFileTypeSummary;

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

public class IoStatByFileTypeSummaryActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused by every refresh, so each refresh queries the same
     * connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_io_stat_by_file_type_summary);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // Runs before the task starts so the header is on the ListView before popularLista sets an
        // adapter; older ListView versions reject addHeaderView after setAdapter.
        criarTituloColunas();

        new IoStatByFileTypeSummaryTask(this, conexao).execute();

        Toolbar toolbar = findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retorno;

        //noinspection SimplifiableIfStatement
        if (item.getItemId() == R.id.action_refresh) {
            // A new task each time, since each one builds its own Retrofit Call and a Call can run
            // only once.
            new IoStatByFileTypeSummaryTask(this, conexao).execute();
            retorno = true;
        }
        else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    // Métodos utilitarios
    public void popularLista(List<IoStatByFileTypeSummary> lista, boolean ok, String msgErro) {

        // When ok, lista is non-null because the task replaces a null body with an empty list;
        // when not ok it is null and only msgErro is shown.
        if (ok) {
            IoStatByFileTypeSummaryAdapter adapter = new IoStatByFileTypeSummaryAdapter(this, lista);
            ListView listView = findViewById(R.id.io_stat_by_file_type_lista);
            // Replaces any earlier adapter while the header stays, so refreshing never stacks a
            // second header row.
            listView.setAdapter(adapter);
        }
        else {
            AlertDialog builder = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();
            // Cancelable, so the back key closes it and the earlier list, if any, stays on screen.
            builder.show();
        }

    }

    private void criarTituloColunas() {

        ListView listView = findViewById(R.id.io_stat_by_file_type_lista);

        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Width 0 with weights makes the split proportional: File Type gets 0.4 and each of the
        // four numeric columns 0.15, and 0.4 + 4 x 0.15 = 1.0, so File Type takes 40% of the space
        // left after margins and each number column 15%.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
        layoutParams.setMargins(2, 2, 2, 2);

        // Shared by the four numeric header cells, so changing it changes all four.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.15f);
        layoutParams2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("File Type");
        coluna1.setLayoutParams(layoutParams);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Reads");
        coluna2.setLayoutParams(layoutParams2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Writes");
        coluna3.setLayoutParams(layoutParams2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Wait Time Sec");
        coluna4.setLayoutParams(layoutParams2);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Avg Wait ms");
        coluna5.setLayoutParams(layoutParams2);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        // The header occupies ListView position 0, so adapter position 0 is the first data row.
        listView.addHeaderView(linearLayout);

    }

}
