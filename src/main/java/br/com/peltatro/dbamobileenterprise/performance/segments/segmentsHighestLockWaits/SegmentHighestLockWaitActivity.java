/*
 * Shows the segments with the most row lock waits for one connection, as a table with a fixed
 * header row. onCreate reads the connection from the intent, adds the header and starts a
 * SegmentHighestLockWaitTask. The refresh action starts a new task against the same connection.
 * Each task reports back through popularLista, which either fills the list or shows an error
 * dialog.
 */
package br.com.peltatro.dbamobileenterprise.performance.segments.segmentsHighestLockWaits;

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

public class SegmentHighestLockWaitActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused for every refresh, so all refreshes query the same
     * connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_segment_highest_lock_wait);

        // The key must match the one the launching screen uses; otherwise this is null and that
        // null goes to the web service call.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any task can set an adapter, since addHeaderView after
        // setAdapter is rejected on older Android versions.
        criarTituloColunas();

        new SegmentHighestLockWaitTask(this, conexao).execute();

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

        boolean retorno;

        if (item.getItemId() == R.id.action_refresh) {
            // A new task is needed for each refresh: the task builds its Retrofit call in its
            // constructor, and a Retrofit Call can execute only once.
            new SegmentHighestLockWaitTask(this, conexao).execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * Called by the task once it finishes. On success the adapter is replaced with one holding the
     * new rows. On failure only the dialog appears, and the list keeps whatever it showed before.
     */
    public void popularLista(List<SegmentHighestLockWait> lista, boolean ok, String msgErro) {
        if (ok) {
            SegmentHighestLockWaitAdapter adapter = new SegmentHighestLockWaitAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.segment_highest_lock_wait_lista);
            listView.setAdapter(adapter);
        } else {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();
            dialog.show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.segment_highest_lock_wait_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // With width 0, the weights split the row: the name gets 0.6 of it, and each number column
        // gets 0.2 through lp2.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Segment Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Row Lock Waits");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Pct");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        // The header belongs to the ListView, not the adapter, so adapter positions start at 0 on
        // the first data row.
        listView.addHeaderView(linearLayout);
    }
}
