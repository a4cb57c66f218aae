/*
 * Lists the active sessions of the connection passed in the launching Intent. onCreate reads that
 * connection and adds a column-title header row. onResume and the refresh menu item each start an
 * ActiveSessionTask, which later calls popularActiveSessions on the UI thread, and that either
 * binds a new adapter or shows an error dialog. Tapping a data row opens
 * DetalhesActiveSessionsActivity with the chosen session, the same connection and a title.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession;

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
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class ActiveSessionActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_session);
        Intent intent = getIntent();
        // The same key is used again when the connection is passed on to the details screen.
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        Toolbar tbPrincipal = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(tbPrincipal);
        // The header is added once, before any adapter is set, and it shifts every data row down
        // by one position.
        criarTituloColunas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running the query on every resume refreshes the list when the user returns from the
        // details screen, for example after killing a session.
        new ActiveSessionTask(this, conexao).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean handled = true;

        switch(item.getItemId()) {

            case R.id.action_refresh:
                // A new task object is built for each refresh because an AsyncTask instance can
                // only be executed once.
                new ActiveSessionTask(ActiveSessionActivity.this, conexao).execute();
                break;
            default:
                // Items other than refresh are left to the superclass, and its result is returned.
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * ok tells which argument matters. When it is true, activeSessions is non-null, since the task
     * turns a null body into an empty list, and msgErro is ignored. When it is false, only msgErro
     * is used.
     */
    public void popularActiveSessions(final List<ActiveSession> activeSessions, boolean ok, String msgErro){
        if(ok) {
            // A new adapter is built on each successful load and replaces the rows from the
            // previous load.
            ActiveSessionAdapter adapter = new ActiveSessionAdapter(this, activeSessions);

            ListView listView = (ListView) findViewById(R.id.active_session_lista);
            listView.setAdapter(adapter);
            // The listener captures this load's list, so its positions always match the rows on
            // screen.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // Position 0 is the column title header
                    if (position < 1) {
                        return;
                    }
                    Intent detalhe = new Intent(ActiveSessionActivity.this, DetalhesActiveSessionsActivity.class);
                    // The position is offset by the header row: tapping position 3 sends
                    // activeSessions.get(2). This works because ActiveSession is Serializable.
                    detalhe.putExtra(ActiveSession.ACTIVESESSION, activeSessions.get(position - 1));
                    detalhe.putExtra("conexaoSelecionada", conexao);
                    // The title is read back by the details activity as its header text.
                    detalhe.putExtra(ActiveSession.TITLE, getString(R.string.sessions_active));
                    startActivity(detalhe);
                }
            });
        }else{
            // On failure the list already on screen is kept, and the message appears in a dialog
            // the user can cancel.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }

    /**
     * Builds the header in code. Zero widths let the weights share the row: SID .1, Serial .2,
     * Username .2, Event .35, Last Call .1 and arrow .05, which add up to 1.0.
     */
    private void criarTituloColunas(){
        ListView lista = (ListView) findViewById(R.id.active_session_lista);

        LinearLayout layoutTitulo = new LinearLayout(this);
        layoutTitulo.setOrientation(LinearLayout.HORIZONTAL);
        layoutTitulo.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams paramsColuna1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, .1f);
        paramsColuna1.setMargins(2,2,2,2);
        LinearLayout.LayoutParams paramsColuna2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, .2f);
        paramsColuna2.setMargins(2,2,2,2);
        LinearLayout.LayoutParams paramsColuna3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, .35f);
        paramsColuna3.setMargins(2,2,2,2);
        TextView coluna1 = new TextView(this);
        coluna1.setText("SID");
        coluna1.setLayoutParams(paramsColuna1);
        coluna1.setGravity(Gravity.CENTER);
        layoutTitulo.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Serial");
        coluna2.setLayoutParams(paramsColuna2);
        coluna2.setGravity(Gravity.CENTER);
        layoutTitulo.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Username");
        // Username reuses paramsColuna2, so it gets the same .2 weight as Serial.
        coluna3.setLayoutParams(paramsColuna2);
        coluna3.setGravity(Gravity.CENTER);
        layoutTitulo.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Event");
        coluna4.setLayoutParams(paramsColuna3);
        coluna4.setGravity(Gravity.CENTER);
        layoutTitulo.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Last Call");
        coluna5.setLayoutParams(paramsColuna1);
        coluna5.setGravity(Gravity.CENTER);
        layoutTitulo.addView(coluna5);

        // This empty trailing column has no margins and only reserves width at the end of the
        // header.
        LinearLayout.LayoutParams paramsSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, .05f);
        TextView seta = new TextView(this);
        seta.setLayoutParams(paramsSeta);
        seta.setGravity(Gravity.CENTER);
        layoutTitulo.addView(seta);

        // The header becomes adapter position 0, which the click listener skips.
        lista.addHeaderView(layoutTitulo);
    }
}
