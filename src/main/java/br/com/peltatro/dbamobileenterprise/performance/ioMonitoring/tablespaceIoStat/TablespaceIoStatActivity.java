/*
 * Screen that lists block I/O per tablespace for the connection passed in the intent extra
 * "conexaoSelecionada". On creation it adds a two-column header row to the list and starts a
 * TablespaceIoStatTask. That task later calls popularLista with either the rows or an error
 * message. The refresh menu item starts another task for the same connection, so the list can be
 * reloaded any number of times while the header row stays in place.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.tablespaceIoStat;

import android.app.AlertDialog;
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

public class TablespaceIoStatActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tablespace_io_stat);
        // The connection is kept in a field because every refresh builds a new task from it.
        this.conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added here, before any task result reaches popularLista and sets the
        // adapter. It then stays as position 0 of the ListView for every later adapter.
        criarTituloColunas();

        // The task finishes later and delivers its result through popularLista, so the list starts
        // empty apart from the header.
        new TablespaceIoStatTask(this, conexao).execute();

        //substitue a actionbar do android pela toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_action_atualizar, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;

        //atualiza a lista
        if(item.getItemId() == R.id.action_refresh){
            // A new task is built on each refresh because each task creates its own Retrofit call
            // in its constructor, and a Retrofit call can be executed only once.
            new TablespaceIoStatTask(this, conexao).execute();
            consumed = true;
        }else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    /**
     * Called by TablespaceIoStatTask once it finishes. When ok is true the task guarantees a
     * non-null list, which may be empty, and a new adapter replaces the previous one. When ok is
     * false the current adapter stays and only an error dialog is shown. msgErro may be null if
     * the exception carried no message.
     */
    public void popularLista(List<TablespaceIoStat> lista, boolean ok, String msgErro) {
        if(ok){
            TablespaceIoStatAdapter adapter = new TablespaceIoStatAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.tablespace_io_stat_lista);
            listView.setAdapter(adapter);
        }else{
            AlertDialog alerta = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();

            alerta.show();
        }
    }

    private void criarTituloColunas(){
        ListView listView = (ListView) findViewById(R.id.tablespace_io_stat_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Width 0 with weight 0.5 on both columns splits the row width evenly, so each title takes
        // half of the row after its 2-pixel margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                //Colunas
                0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        layoutParams.setMargins(2, 2, 2, 2);

        TextView coluna = new TextView(this);
        coluna.setText("Tablespace Name");
        coluna.setLayoutParams(layoutParams);
        coluna.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna);

        coluna = new TextView(this);
        coluna.setText("Total Block IO");
        coluna.setLayoutParams(layoutParams);
        coluna.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna);

        // The header row counts as position 0 in the ListView, ahead of the adapter's first row.
        listView.addHeaderView(linearLayout);
    }
}
