/*
 * Lists the long operations of the connection passed in the "conexaoSelecionada" extra. A
 * LongOperationTask loads them once in onCreate and again on each refresh from the toolbar menu.
 * It then calls back popularLista, which either fills the list and wires taps to
 * DetalhesLongOperationActivity or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.longOperations;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.io.Serializable;
import java.util.List;

public class LongOperationsActivity extends AppCompatActivity {

    /**
     * Read once from the intent; each new task, including refreshes, reuses it.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_long_operations);

        //Creating reference for conexaoSelecionada
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        //Configurando o ActionBar (Toolbar)
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);

        // Runs only at creation, so coming back from the details screen does not reload the list.
        new LongOperationTask(this, conexao).execute();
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
            new LongOperationTask(this, conexao).execute();
            ok = true;
        } else {
            ok = super.onOptionsItemSelected(item);
        }
        return ok;
    }

    /**
     * Callback from LongOperationTask; a successful load replaces any earlier adapter, so a
     * refresh rebuilds the whole list.
     */
    public void popularLista(final List<LongOperation> longOperations, boolean ok, String msgErro) {
        if (ok) {
            LongOperationAdapter adapter = new LongOperationAdapter(this, longOperations);
            ListView lista = (ListView) findViewById(R.id.long_operations_lista);
            lista.setAdapter(adapter);

            //set click Item lista
            lista.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent detalhe = new Intent(LongOperationsActivity.this, DetalhesLongOperationActivity.class);
                    // This list has no header view, so the tapped position indexes the list
                    // directly; the cast needs LongOperation to be Serializable, or it throws
                    // ClassCastException.
                    detalhe.putExtra("longOperation", (Serializable) longOperations.get(i));
                    startActivity(detalhe);
                }
            });
        } else {
            // On failure the list shown before stays as it was, and only the task's exception
            // message is reported.
            AlertDialog alerta = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();
            alerta.show();
        }
    }

}
