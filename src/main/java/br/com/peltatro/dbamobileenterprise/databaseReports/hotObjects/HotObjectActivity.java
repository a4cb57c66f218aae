/*
 * Screen that lists hot objects (owner, name, type, event, wait time) for one connection. onCreate
 * takes the connection from the intent, puts a column-title header on the list, and starts a
 * HotObjectTask. The refresh action starts a new one. When a task finishes, it calls popularLista,
 * which installs a fresh HotObjectAdapter on success or opens an error dialog on failure.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.hotObjects;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class HotObjectActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hot_object);

        // Stored so that every refresh uses the connection chosen on the previous screen; the key
        // must match the one used when the intent was built.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header goes in while the list has no adapter; the adapter arrives only when the
        // first task completes.
        this.criarTituloColunas();

        // The call runs off the main thread, so the screen shows only the header until
        // popularLista runs.
        HotObjectTask task = new HotObjectTask(this, conexao);
        task.execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        this.setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retorno;
        // A new task and Retrofit Call are needed each time, since a Retrofit Call cannot be
        // executed twice.
        if (item.getItemId() == R.id.action_refresh) {
            HotObjectTask task = new HotObjectTask(this, conexao);
            task.execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(item);
        }
        return retorno;
    }

    /**
     * Called from HotObjectTask.onPostExecute. On failure the list passed in is ignored and the
     * existing adapter stays, so earlier results remain visible under the dialog.
     */
    public void popularLista(List<HotObject> lista, boolean ok, String msgErro) {
        if (ok) {
            HotObjectAdapter adapter = new HotObjectAdapter(this, lista);
            ListView listView = (ListView) this.findViewById(R.id.hot_object_lista);
            listView.setAdapter(adapter);
        } else {
            // The dialog can be cancelled by the user. Its message is either the HTTP code and
            // reason, or an exception message that may be null.
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    /**
     * Creates the header row whose five titles share the weights used by each data row.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) this.findViewById(R.id.hot_object_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // With width 0, the weights divide the row: Owner 0.15, Name 0.25, Type 0.2, Event 0.25,
        // Wait Time 0.15, a total of 1.0. On a 1000-pixel row, before margins, Name gets 250
        // pixels.
        LinearLayout.LayoutParams lpColuna1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.15f);
        lpColuna1.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lpColuna2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.25f);
        lpColuna2.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lpColuna345 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
        lpColuna345.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Owner");
        coluna1.setLayoutParams(lpColuna1);
        coluna1.setGravity(Gravity.CENTER);
        coluna1.setTextSize(12);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Name");
        coluna2.setLayoutParams(lpColuna2);
        coluna2.setGravity(Gravity.CENTER);
        coluna2.setTextSize(12);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Type");
        coluna3.setLayoutParams(lpColuna345);
        coluna3.setGravity(Gravity.CENTER);
        coluna3.setTextSize(12);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Event");
        // Event reuses Name's 0.25 weight, and Wait Time reuses Owner's 0.15, keeping the row
        // symmetric.
        coluna4.setLayoutParams(lpColuna2);
        coluna4.setGravity(Gravity.CENTER);
        coluna4.setTextSize(12);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Wait Time");
        coluna5.setLayoutParams(lpColuna1);
        coluna5.setGravity(Gravity.CENTER);
        coluna5.setTextSize(12);
        linearLayout.addView(coluna5);

        // The header sits at list position 0, ahead of the adapter's rows, which keep their own
        // positions from 0.
        listView.addHeaderView(linearLayout);
    }

}
