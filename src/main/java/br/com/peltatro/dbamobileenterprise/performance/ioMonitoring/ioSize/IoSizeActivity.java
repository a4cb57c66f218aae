/*
 * Shows a table of I/O size rows (event, min, avg, max, count) fetched for the Conexao passed in
 * the launching intent. onCreate adds a header row to the ListView and starts an IoSizeTask, and
 * the toolbar's refresh item starts another one. Each task reports back through
 * popularListaIoSizes, which either installs a new IoSizeAdapter or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioSize;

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

public class IoSizeActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused by every refresh, so each refresh queries the same
     * connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_io_size);

        // If the extra is missing this is null, and the null is handed on to the task as is.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // Runs before the task starts, so the header exists before popularListaIoSizes sets an
        // adapter; older ListView versions reject addHeaderView once an adapter is set.
        criarTituloColunas();

        // Returns at once; the rows arrive later through popularListaIoSizes.
        new IoSizeTask(this, conexao).execute();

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
            // A new task each time, since each one builds its own Retrofit Call in its constructor
            // and a Call can run only once.
            new IoSizeTask(this, conexao).execute();
            retorno = true;
        }
        else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    // Métodos utilitarios
    public void popularListaIoSizes(List<IoSize> ioSizes, boolean ok, String msgErro) {

        // When ok, the task has swapped a null body for an empty list, so ioSizes is non-null
        // here; when not ok it is null and only msgErro is used.
        if (ok) {
            IoSizeAdapter adapter = new IoSizeAdapter(this, ioSizes);
            ListView listView = findViewById(R.id.io_size_lista);
            // Replaces any earlier adapter; the header from criarTituloColunas stays on the
            // ListView, so a refresh does not add a second header.
            listView.setAdapter(adapter);
        }
        else {
            AlertDialog builder = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();
            // Cancelable, so the back key dismisses it and the list keeps whatever it showed
            // before.
            builder.show();
        }

    }

    private void criarTituloColunas() {

        ListView listView = findViewById(R.id.io_size_lista);

        LinearLayout linearLayout = new LinearLayout(this);

        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Event takes weight 0.16 and each numeric column 0.21, so the five weights sum to 0.16 +
        // 4 x 0.21 = 1.0.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.16f);
        layoutParams.setMargins(2, 2, 2, 2);

        // This one object is shared by the four numeric columns, so editing it changes all four.
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.21f);
        layoutParams2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Event");
        coluna1.setLayoutParams(layoutParams);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Min");
        coluna2.setLayoutParams(layoutParams2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Avg");
        coluna3.setLayoutParams(layoutParams2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Max");
        coluna4.setLayoutParams(layoutParams2);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Count");
        coluna5.setLayoutParams(layoutParams2);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        // The header takes ListView position 0, while the adapter's position 0 is the first data
        // row.
        listView.addHeaderView(linearLayout);

    }

}
