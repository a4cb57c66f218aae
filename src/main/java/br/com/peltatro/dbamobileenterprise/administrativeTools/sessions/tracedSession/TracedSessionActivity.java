/*
 * Shows the traced sessions of the connection from the "conexaoSelecionada" extra as a table under
 * a row of column headers. onCreate adds the header before any adapter is set. onResume and the
 * refresh menu item start a TracedSessionTask, whose result comes back through popularLista. Rows
 * reuse ActiveSessionAdapter, and a tap opens DetalhesActiveSessionsActivity with the session, the
 * connection and the traced-sessions title, after shifting the position past the header.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.tracedSession;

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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession.ActiveSession;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession.ActiveSessionAdapter;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession.DetalhesActiveSessionsActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.io.Serializable;
import java.util.List;

public class TracedSessionActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traced_session);

        //Creating reference for conexaoSelecionada
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        //Configurando o ActionBar (Toolbar)
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);

        // Must run before popularLista calls setAdapter, because on older Android versions
        // addHeaderView throws once an adapter is set; the header is added only once here, not on
        // each reload.
        criarTituloColunas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so this is also the first load; it reloads again each time
        // the user comes back, for example from the details screen.
        new TracedSessionTask(this, conexao).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ok;

        if (item.getItemId() == R.id.action_refresh) {
            // Refresh starts another task with the same connection, and its result replaces the
            // list when it arrives.
            new TracedSessionTask(this, conexao).execute();
            ok = true;
        } else {
            ok = super.onOptionsItemSelected(item);
        }
        return ok;
    }

    /**
     * Callback from TracedSessionTask; on success a new adapter replaces the old one while the
     * header view added in onCreate stays in place.
     */
    public void popularLista(final List<ActiveSession> activeSessions, boolean ok, String msgErro) {
        if (ok) {

            ActiveSessionAdapter adapter = new ActiveSessionAdapter(this, activeSessions);
            ListView lista = (ListView) findViewById(R.id.traced_session_lista);
            lista.setAdapter(adapter);

            //set click Item lista
            lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    //posição 0 é o cabeçalho das colunas
                    if (i < 1) return;
                    Intent detalhe = new Intent(TracedSessionActivity.this, DetalhesActiveSessionsActivity.class);
                    // Positions count the header, so the list index is one less: a tap on position
                    // 3 opens activeSessions.get(2).
                    detalhe.putExtra("activeSession", (Serializable) activeSessions.get(i-1));
                    detalhe.putExtra("conexaoSelecionada", conexao);
                    // Passes the traced-sessions string under "titleSession" to the details
                    // screen, which is shared with active sessions.
                    detalhe.putExtra("titleSession",getString(R.string.sessions_traced));
                    startActivity(detalhe);
                }
            });
        } else {
            // On failure the list and header stay as they were, and only this dialog appears.
            AlertDialog alerta = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();
            alerta.show();
        }
    }

    private void criarTituloColunas() {
        ListView lista = (ListView) findViewById(R.id.traced_session_lista);

        LinearLayout cabecalho = new LinearLayout(this);
        cabecalho.setOrientation(LinearLayout.HORIZONTAL);
        cabecalho.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // With widths of 0, the weights share out the row width: SID and Last Call get 0.1, Serial
        // and Username 0.20, Event 0.35, plus a 0.05 spacer, adding up to 1.0.
        LinearLayout.LayoutParams parms = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.1f);
        // Each LayoutParams object is shared by every column that uses it, so the margins set here
        // apply to all of those columns.
        parms.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams parmsMed = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.20f);
        parmsMed.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams parmsBig = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.35f);
        parmsBig.setMargins(2, 2, 2, 2);

        //colunas
        TextView col1 = new TextView(this);
        col1.setText("SID");
        col1.setLayoutParams(parms);
        col1.setGravity(Gravity.CENTER);
        cabecalho.addView(col1);

        TextView col2 = new TextView(this);
        col2.setText("Serial");
        col2.setLayoutParams(parmsMed);
        col2.setGravity(Gravity.CENTER);
        cabecalho.addView(col2);

        TextView col3 = new TextView(this);
        col3.setText("Username");
        col3.setLayoutParams(parmsMed);
        col3.setGravity(Gravity.CENTER);
        cabecalho.addView(col3);

        TextView col4 = new TextView(this);
        col4.setText("Event");
        col4.setLayoutParams(parmsBig);
        col4.setGravity(Gravity.CENTER);
        cabecalho.addView(col4);

        TextView col5 = new TextView(this);
        col5.setText("Last Call");
        col5.setLayoutParams(parms);
        col5.setGravity(Gravity.CENTER);
        cabecalho.addView(col5);

        // A blank column taking five percent of the width, with no margins, closes the header row.
        LinearLayout.LayoutParams parm7 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.05f);

        TextView col7 = new TextView(this);
        col7.setLayoutParams(parm7);
        col7.setGravity(Gravity.CENTER);
        cabecalho.addView(col7);

        //colocando o título no topo do ListView
        lista.addHeaderView(cabecalho);
    }
}
