/*
 * Screen that shows buffer pool I/O statistics for the connection passed in its intent. onCreate
 * builds a seven-column header on the list and starts a BufferPoolIoTask, which reports back
 * through popularLista. The refresh action starts a fresh task with the same connection. Between
 * loads only the adapter changes, so the header added once in onCreate stays above the rows.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.bufferPoolIo;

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

public class BufferPoolIoActivity extends AppCompatActivity {
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buffer_pool_io);

        // Kept in a field so every refresh reuses the connection read from the intent extra under
        // this key.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set, because older Android versions reject
        // headers added to a ListView after setAdapter.
        criarTituloColunas();

        new BufferPoolIoTask(this, conexao).execute();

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

        if (item.getItemId() == R.id.action_refresh) {
            // Each refresh needs a new task, since the task's Retrofit Call is built in its
            // constructor and a Call can run only once.
            new BufferPoolIoTask(this, conexao).execute();
            bol = true;
        } else {
            bol = super.onOptionsItemSelected(item);
        }

        return bol;
    }

    /**
     * Invoked by BufferPoolIoTask when the request ends. When ok is true, a new adapter over lista
     * replaces any previous one. Otherwise lista is not used and may be null, the rows already
     * shown stay, and an error dialog with msgErro is displayed.
     */
    public void popularLista(final List<BufferPoolIoStatistics> lista, boolean ok, String msgErro) {

        if (ok) {
            BufferPoolIoAdapter adapter = new BufferPoolIoAdapter(this, lista);
            ListView listView = findViewById(R.id.buffer_pool_io_lista);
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
        ListView listView = findViewById(R.id.buffer_pool_io_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The weights are Name 0.175, the three size columns 0.125 each and the three counter
        // columns 0.15 each; 0.175 + 3 × 0.125 + 3 × 0.15 = 1.0, so the columns fill the full
        // width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.175f);
        lp.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.125f);
        lp3.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.15f);
        lp4.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Block Size KB");
        // lp3 is one object shared by the three size columns, so changing it changes all three.
        coluna2.setLayoutParams(lp3);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Current MB");
        coluna3.setLayoutParams(lp3);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Prev MB");
        coluna4.setLayoutParams(lp3);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Db Gets");
        // The counter columns share lp4 in the same way.
        coluna5.setLayoutParams(lp4);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        TextView coluna6 = new TextView(this);
        coluna6.setText("Consist Gets");
        coluna6.setLayoutParams(lp4);
        coluna6.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna6);

        TextView coluna7 = new TextView(this);
        coluna7.setText("Phys Rds");
        coluna7.setLayoutParams(lp4);
        coluna7.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna7);

        // As a header, the row scrolls with the list and is not counted in the adapter's
        // positions.
        listView.addHeaderView(linearLayout);
    }
}
