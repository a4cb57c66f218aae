/*
 * Lists locked database sessions for the connection passed in by the calling screen. onCreate adds
 * a fixed column header to the list and starts a LockedSessionTask, and the refresh menu action
 * starts another one. Each task calls popularLockedSessions with its result. On success that
 * method installs a fresh LockedSessionAdapter and a click listener that opens
 * DetalheLockedSessionActivity for the tapped row; on failure it shows an error dialog with the
 * task's message.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.lockedSession;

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

import java.io.Serializable;
import java.util.List;

public class LockedSessionActivity extends AppCompatActivity {
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_locked_session);

        // Null if the caller did not set "conexaoSelecionada"; the same value is reused for every
        // refresh.
        this.conexao = (Conexao)getIntent().getSerializableExtra("conexaoSelecionada");
        // The header is added before any adapter is set, since on older Android versions
        // addHeaderView must come before setAdapter. It stays in place across refreshes because
        // only the adapter is replaced.
        criarTituloColunas();
        // The result arrives later through popularLockedSessions, after this method has finished.
        new LockedSessionTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar)findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True marks the refresh as handled; any other item is passed to the superclass.
        boolean toReturn = true;

        if(item.getItemId() == R.id.action_refresh) {
            // Each refresh builds a new task and a new call, since a Retrofit call can be executed
            // only once.
            new LockedSessionTask(this, conexao).execute();
        } else {
            toReturn = super.onOptionsItemSelected(item);
        }
        return toReturn;
    }

    /**
     * lockedSessions is final because the click listener reads it; when ok is false it may be null
     * and only msgErro is used.
     */
    public void popularLockedSessions(final List<LockedSession> lockedSessions, boolean ok, String msgErro) {
        if (ok) {
            // A new adapter replaces the rows of any earlier load, while the header view added in
            // criarTituloColunas stays.
            LockedSessionAdapter adapter = new LockedSessionAdapter(this, lockedSessions);
            ListView listView = (ListView) findViewById(R.id.locked_session_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // A posição 0 é o cabeçalho das colunas.
                    if (position < 1) {
                        return;
                    }
                    Intent detalhe = new Intent(LockedSessionActivity.this, DetalheLockedSessionActivity.class);
                    // Because the header holds position 0, a tapped row maps to list index
                    // position - 1; for example, position 3 opens lockedSessions.get(2).
                    // LockedSession must be Serializable for this cast to succeed.
                    detalhe.putExtra("lockedSession", (Serializable) lockedSessions.get(position - 1));  // passa um objeto contendo as informações do Locked Session selecionado na list.
                    startActivity(detalhe);
                }
            });
        } else {
            // Shown only on failure; rows from an earlier successful load stay on screen.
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
     * Builds one horizontal row of column titles whose widths come from weights: SID 0.1, Serial
     * 0.15, Owner and Type 0.175 each, Name 0.25, and an empty 0.05 column. The weights sum to
     * 0.9, so each share is its weight divided by 0.9; SID gets 0.1 / 0.9, about 11% of the row.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView)findViewById(R.id.locked_session_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // A width of 0 with a weight lets the weight alone decide each column's width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, (float)0.1); // LAYOUT_PARAM SID
        lp.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, (float)0.15); // LAYOUT_PARAM Serial
        lp2.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, (float)0.175); // LAYOUT_PARAM Owner e Type
        lp3.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, (float)0.25); // LAYOUT_PARAM Name
        lp4.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("SID");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Serial");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Owner");
        coluna3.setLayoutParams(lp3);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Type");
        // Type reuses lp3, so it gets the same weight and margins as Owner.
        coluna4.setLayoutParams(lp3);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Name");
        coluna5.setLayoutParams(lp4);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        // An empty column with no text and no margins, which reserves space at the right end of
        // the row.
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.FILL_PARENT, (float)0.05); // LAYOUT_PARAM seta
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        // As a header, this row becomes position 0 in click callbacks, which is why the item
        // listener ignores positions below 1.
        listView.addHeaderView(linearLayout);
    }
}
