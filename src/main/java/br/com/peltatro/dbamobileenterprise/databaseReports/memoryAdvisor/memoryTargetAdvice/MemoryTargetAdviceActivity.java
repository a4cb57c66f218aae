/*
 * Shows the memory target advice table for one database connection. onCreate reads the Conexao
 * from the intent extra, adds a four-column header to the list, and starts a
 * MemoryTargetAdviceTask. The refresh menu item starts a new task with the same connection. Each
 * task reports back through popularLista, which installs a fresh MemoryTargetAdviceAdapter or
 * shows an error dialog. The header is added only once and survives every adapter replacement.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryTargetAdvice;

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

public class MemoryTargetAdviceActivity extends AppCompatActivity {

    /**
     * Kept from onCreate so that every refresh queries the same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_memory_target_advise);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        criarTituloColunas();
        // The header was added just above, before any adapter exists, which addHeaderView requires
        // on older Android versions.
        new MemoryTargetAdviceTask(this, conexao).execute();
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
            // A new task is created because each one owns a Retrofit Call that can run only once.
            new MemoryTargetAdviceTask(this, conexao).execute();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * On success the adapter is replaced, dropping the previous rows. On failure the list is left
     * as it was, and the dialog shows msgErro, which may be an HTTP code and reason or an
     * exception message.
     */
    public void popularLista(List<MemoryTargetAdvice> lista, boolean ok, String msgErro) {
        if (ok) {
            MemoryTargetAdviceAdapter adapter = new MemoryTargetAdviceAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.memory_target_advice_lista);
            listView.setAdapter(adapter);
        } else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
                    .setIcon(R.drawable.ic_error).create().show();
        }
    }


    private void criarTituloColunas(){
        ListView listView = (ListView) findViewById(R.id.memory_target_advice_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // A single weight of 0.25, shared by all four columns, splits the row into equal quarters,
        // about 250 px each on a 1000 px row before the 2 px margins.
        LayoutParams lp = new LayoutParams(0,LinearLayout.LayoutParams.WRAP_CONTENT,0.25f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Memory Size MB");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Memory Size Pct");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Relative DB Time");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Estimated DB Time");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        // The header sits at list position 0, before the adapter's rows.
        listView.addHeaderView(linearLayout);
    }

}
