/*
 * Screen that shows the async I/O report for the connection passed in its intent. onCreate adds a
 * two-column header to the list and starts an AsyncIoTask. The task calls popularLista back with
 * the rows or an error message. The refresh action repeats the request with a new task. The header
 * is built only once, so a refresh only swaps the adapter beneath it.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.asyncIo;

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

public class AsyncIoActivity extends AppCompatActivity {
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asynchronous_io);

        // Read once here and reused by every refresh; the value comes from the intent extra under
        // this key and goes unchanged to each task.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // Runs before any adapter is set, because older Android versions refuse a header added to
        // a ListView after setAdapter.
        criarTituloColunas();

        new AsyncIoTask(this, conexao).execute();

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
        boolean bol = false;

        // A new task is built for each refresh because a Retrofit Call can be executed only once.
        if (item.getItemId() == R.id.action_refresh) {
            new AsyncIoTask(this, conexao).execute();
            bol = true;
        } else {
            bol = super.onOptionsItemSelected(item);
        }

        return bol;
    }

    /**
     * Called by AsyncIoTask when its request ends. On success a new adapter replaces the old one
     * and the header stays in place. On failure the list keeps its previous rows and only an error
     * dialog with msgErro appears, so lista may be null in that case.
     */
    public void popularLista(final List<AsyncIo> lista, boolean ok, String msgErro) {

        if (ok) {
            AsyncIoAdapter adapter = new AsyncIoAdapter(this, lista);
            ListView listView = findViewById(R.id.asynchronous_io_lista);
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

    private void criarTituloColunas(){
        ListView listView = findViewById(R.id.asynchronous_io_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // A zero base width with weights 0.7 and 0.3 gives the label column 70% of the header
        // width and the quantity column 30%.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.7f);
        lp.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Async IO");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Quantity");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        listView.addHeaderView(linearLayout);
    }
}
