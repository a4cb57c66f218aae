/*
 * Shows a three-column table (Pool, Name, MB) of flashback log buffer rows for the connection
 * passed in the launching intent under "conexaoSelecionada". onCreate adds the header row and then
 * starts a SizeFlashbackLogBufferTask, and the refresh menu action starts a fresh task with the
 * same connection. The task calls popularLista when it finishes, which either binds the rows to
 * the list through an adapter or shows an error dialog. The header is added before the task
 * starts, so it is always in place before popularLista sets an adapter.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sizeLogBuffer;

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

public class SizeFlashbackLogBufferActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused by every refresh, so reloaded rows always come from the
     * same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_size_flashback_log_buffer);

        //obtem a conexao selecionada
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // Must run before the task is started; the task's result arrives later through
        // popularLista, which sets the adapter after the header exists.
        criarTituloColunas();

        // Returns at once; the list shows only the header until popularLista is called back.
        new SizeFlashbackLogBufferTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // True means the item was handled here; only items other than refresh fall through to the
        // superclass result.
        boolean retorno = true;

        switch (item.getItemId()) {
            case R.id.action_refresh:

                // A new task is built for each press because its constructor creates a new
                // Retrofit Call, and a Call can be executed only once.
                new SizeFlashbackLogBufferTask(this, conexao).execute();

                break;
            default:
                retorno = super.onOptionsItemSelected(item);
                break;
        }

        return retorno;
    }

    /**
     * When ok is true the list is non-null, because the task replaces a null body with an empty
     * list. Each successful load replaces the previous adapter. On failure the previous adapter
     * and its rows stay on screen under the dialog.
     */
    public void popularLista(List<SizeFlashbackLogBuffer> lista, boolean ok, String msgErro) {

        if (ok) {

            SizeFlashbackLogBufferAdapter adapter = new SizeFlashbackLogBufferAdapter(this, lista);

            ListView listView = (ListView) findViewById(R.id.size_flashback_log_buffer_lista);
            listView.setAdapter(adapter);

        } else {
            new AlertDialog.Builder(this).setTitle(R.string.error)
                    .setMessage(msgErro).setCancelable(true)
                    .setIcon(R.drawable.ic_error).create().show();
        }
    }

    private void criarTituloColunas() {

        ListView listView = (ListView) findViewById(R.id.size_flashback_log_buffer_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Width 0 with weights lets the weights split the row: 0.3 + 0.4 + 0.3 = 1.0, so Pool and
        // MB each get 30% of the width and Name gets 40%, less the 2 px margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);

        coluna1.setText("Pool");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);

        coluna2.setText("Name");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);

        coluna3.setText("MB");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna3);

        // The header occupies position 0 of the ListView, ahead of the adapter's rows.
        listView.addHeaderView(linearLayout);
    }
}
