/*
 * Shows the dynamic memory component table for one database connection. onCreate reads the Conexao
 * from the intent extra, adds a fixed column header to the list, then starts a MemoryDynamicTask.
 * The refresh menu item starts another task with the same connection. When a task finishes it
 * calls popularLista, which either installs a new MemoryDynamicAdapter over the returned list or
 * shows an error dialog. The header is added only once, so it stays in place across refreshes
 * while the adapter is replaced.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryDynamicComponents;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class MemoryDynamicActivity extends AppCompatActivity {

    /**
     * Set once in onCreate and reused by every refresh; it is the only state the activity keeps
     * between tasks.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_dynamic);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // Runs before the task is started so the header exists before popularLista sets an
        // adapter; older Android versions reject addHeaderView after setAdapter.
        criarTituloColunas();
        new MemoryDynamicTask(this, conexao).execute();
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
        boolean handled;
        if (item.getItemId() == R.id.action_refresh) {
            // A new task is built for each refresh because its constructor creates a new Retrofit
            // Call, and a Call can be executed only once.
            new MemoryDynamicTask(this, conexao).execute();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Called by the task when it completes. On success it replaces the adapter, so the previous
     * rows are discarded. lista is read only when ok is true, so a null list on failure is never
     * touched. On failure msgErro, which may be null, becomes the dialog message, and the rows
     * already shown stay visible.
     */
    public void popularLista(List<MemoryDynamic> lista, boolean ok, String msgErro) {
        if (ok) {
            MemoryDynamicAdapter adapter = new MemoryDynamicAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.memory_dynamic_lista);
            listView.setAdapter(adapter);
        } else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
                    .setIcon(R.drawable.ic_error).create().show();
        }
    }

    private void criarTituloColunas(){
        ListView listView = (ListView) findViewById(R.id.memory_dynamic_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // Widths come from weights over a zero base width. The two wide columns, Component and
        // Last Resize, take 0.3 each, and the four numeric columns take 0.1 each, summing to 1.0.
        // On a 1000 px row Component gets about 300 px and Curr MB about 100 px, less the 2 px
        // margins.
        LayoutParams lp = new LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,0.1f);
        lp.setMargins(2, 2, 2, 2);
        LayoutParams lp2 = new LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,0.3f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Component");
        coluna1.setLayoutParams(lp2);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Curr MB");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Min MB");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Max MB");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("User set MB");
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        TextView coluna6 = new TextView(this);
        coluna6.setText("Last Resize");
        coluna6.setLayoutParams(lp2);
        coluna6.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna6);

        // The header takes list position 0, ahead of the adapter's rows, while the adapter's own
        // positions still start at 0.
        listView.addHeaderView(linearLayout);
    }
}
