/*
 * Lists sessions in I/O wait for the connection passed in the launching Intent and opens a detail
 * screen for a tapped row. onCreate reads the connection, adds a four-column header to the
 * ListView and starts a UserIoWaitTask; the refresh action starts another task. The task calls
 * back popularLista, which installs a new adapter and click listener over the returned list or
 * shows an error dialog. Only the connection is kept across these calls.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.userIoWait;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class UserIoWaitActivity extends AppCompatActivity {

    /**
     * Read once in onCreate and reused by every refresh; it is null if the Intent lacks the
     * "conexaoSelecionada" extra.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_io_wait);

        this.conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header goes in before any adapter is set, so it occupies position 0 of the ListView
        // under every adapter a refresh installs.
        criarTituloColunas();

        new UserIoWaitTask(this, conexao).execute();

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
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            // A new task is needed per refresh because each one builds its own single-use call.
            new UserIoWaitTask(this, conexao).execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(item);
        }
        return retorno;
    }

    /**
     * Called by the task when the request ends. When ok is true, the list is guaranteed non-null.
     * When ok is false, the list is unused and msgErro is shown; it may be an "HTTP code message"
     * text or an exception message.
     */
    public void popularLista(final List<UserIoWait> userIoWaits, boolean ok, String msgErro) {
        if (ok) {
            UserIoWaitAdapter adapter = new UserIoWaitAdapter(this, userIoWaits);
            ListView listView = (ListView) findViewById(R.id.user_io_wait_lista);
            listView.setAdapter(adapter);
            // A new listener is set on each successful load and captures that load's list, so
            // after a refresh, taps resolve against the newest data.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position 0 is the column header
                    if (position < 1) {
                        return;
                    }
                    Intent detalhe = new Intent(UserIoWaitActivity.this, DetalheUserIoWaitActivity.class);
                    // Click positions count the header view, so position 3 picks
                    // userIoWaits.get(2). The record can go into the extra because UserIoWait is
                    // Serializable.
                    detalhe.putExtra(UserIoWait.USER_IO_WAIT, userIoWaits.get(position - 1));
                    startActivity(detalhe);
                }
            });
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
     * Header weights are 0.34 for Session Id and Username, 0.27 for Wait Event and 0.05 for an
     * untitled fourth column, adding up to 1.0; each titled column has a 2-pixel margin.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.user_io_wait_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.34f);
        lp.setMargins(2,2,2,2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 0.27f);
        lp2.setMargins(2,2,2,2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Session Id");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Username");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Wait Event");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna3);

        // The fourth column has zero base width and no text, so its width comes only from its 0.05
        // weight, and it fills the row's height.
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.05f);

        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(colunaSeta);

        listView.addHeaderView(linearLayout);
    }
}
