/*
 * Lists recent alert log errors for the connection passed in the "conexaoSelecionada" extra and
 * opens a detail screen for a tapped row. onCreate adds a column header to the ListView and starts
 * a LastErrorTask, and the refresh menu item starts another. The task returns through
 * popularLista. On success it attaches a fresh LastErrorAdapter and click listener; otherwise it
 * shows an error dialog with the message.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastErrors;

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
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.io.Serializable;
import java.util.List;

public class LastErrorsActivity extends AppCompatActivity {

    /**
     * Reused by every refresh.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_errors);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // The header goes on the ListView before any adapter is set, and it stays in place when a
        // refresh replaces the adapter.
        criarTituloColunas();
        new LastErrorTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        boolean retorno;

        if (item.getItemId() == R.id.action_refresh) {
            // Each refresh needs a new task, since each task builds and runs its own call.
            new LastErrorTask(this, conexao).execute();
            retorno = true;
        }else{
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * lastErrors is final so the click listener below can read it.
     */
    public void popularLista(final List<LastError> lastErrors, boolean ok, String msgErro){
        if(ok){
            LastErrorAdapter adapter = new LastErrorAdapter(this, lastErrors);
            ListView listView = (ListView)findViewById(R.id.last_errors_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position 0 is the column header row
                    if (position < 1) {
                        return;
                    }
                    Intent detalhe = new Intent(LastErrorsActivity.this, DetalhesLastErrorActivity.class);
                    // With the header counted first, list position n maps to lastErrors index n -
                    // 1: tapping the first error gives position 1 and index 0. The cast needs
                    // LastError to be Serializable, and DetalhesLastErrorActivity reads it back
                    // under the same key.
                    detalhe.putExtra("lastError", (Serializable) lastErrors.get(position-1));
                    startActivity(detalhe);
                }
            });

        }else{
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
        ListView listView = (ListView)findViewById(R.id.last_errors_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // A width of 0 lets the weights divide the row: 0.25 each for ORA and Time, 0.45 for
        // Message and 0.05 for the last column, summing to 1.0.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.25f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.45f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("ORA");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Time");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Message");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.05f);

        // This column has no text and only reserves the last 5% of the width.
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        // Attached to the ListView rather than the adapter, so the adapter's own positions exclude
        // it while click positions include it.
        listView.addHeaderView(linearLayout);

    }

}
