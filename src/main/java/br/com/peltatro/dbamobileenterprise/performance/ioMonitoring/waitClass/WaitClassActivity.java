/*
 * Shows the wait classes of the connection passed in the launching intent as a five-column table.
 * onCreate adds a fixed header row to the list and starts a WaitClassTask, which later calls
 * popularLista on the UI thread with the result. The refresh menu item repeats the same fetch with
 * the stored connection, which is the only state kept between calls.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClass;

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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class WaitClassActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wait_class);

        Intent intent = getIntent();
        // Kept in a field so that each refresh can build a new task for the same connection.
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        // The header goes in before any adapter is set, because popularLista attaches adapters
        // only later and older Android versions reject addHeaderView once an adapter is present;
        // it is added once, so refreshes do not duplicate it.
        criarTituloColunas();

        // Runs asynchronously, and the result reaches the list through popularLista rather than
        // here.
        new WaitClassTask(this, conexao).execute();

        // Inserindo toolbar no lugar da action bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.menu_action_atualizar, menu);

        return true;

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean continuarProcessamento;

        switch (item.getItemId()) {
            case R.id.action_refresh: {

                // A new task is built on every press because each one owns its own request; the
                // header row stays as it is.
                new WaitClassTask(this, conexao).execute();

                continuarProcessamento = true;
                break;
            }

            default: {

                continuarProcessamento = super.onOptionsItemSelected(item);
                break;
            }

        }

        return continuarProcessamento;
    }

    /**
     * On success a new adapter replaces any earlier one, so the list shows only the latest result;
     * on failure the list keeps what it showed before, and the dialog shows the exception message,
     * which may be null.
     */
    public void popularLista(List<WaitClass> lista, boolean ok, String msgErro) {

        if (ok) {

            WaitClassAdapter waitClassAdapter = new WaitClassAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.wait_class_lista);
            listView.setAdapter(waitClassAdapter);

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
     * Column weights are 0.16 for the name and 0.21 for each of the four figures, so the row adds
     * up to 0.16 + 4 × 0.21 = 1.0; the four figure columns share the single lp2 object, so a
     * change to it would affect all four.
     */
    private void criarTituloColunas() {

        ListView listView = (ListView) findViewById(R.id.wait_class_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.16F);
        lp1.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.21F);
        lp2.setMargins(2, 2, 2, 2);

        //coluna 1
        TextView tvColuna1 = new TextView(this);
        tvColuna1.setText("Wait Class");
        tvColuna1.setLayoutParams(lp1);
        tvColuna1.setGravity(Gravity.CENTER);
        linearLayout.addView(tvColuna1);

        //coluna 2
        TextView tvColuna2 = new TextView(this);
        tvColuna2.setText("Total Waits");
        tvColuna2.setLayoutParams(lp2);
        tvColuna2.setGravity(Gravity.CENTER);
        linearLayout.addView(tvColuna2);

        //coluna 3
        TextView tvColuna3 = new TextView(this);
        tvColuna3.setText("Pct Waits");
        tvColuna3.setLayoutParams(lp2);
        tvColuna3.setGravity(Gravity.CENTER);
        linearLayout.addView(tvColuna3);

        //coluna 4
        TextView tvColuna4 = new TextView(this);
        tvColuna4.setText("Time Waited Secs");
        tvColuna4.setLayoutParams(lp2);
        tvColuna4.setGravity(Gravity.CENTER);
        linearLayout.addView(tvColuna4);

        //coluna 5
        TextView tvColuna5 = new TextView(this);
        tvColuna5.setText("Pct Time");
        tvColuna5.setLayoutParams(lp2);
        tvColuna5.setGravity(Gravity.CENTER);
        linearLayout.addView(tvColuna5);

        listView.addHeaderView(linearLayout);

    }

}
