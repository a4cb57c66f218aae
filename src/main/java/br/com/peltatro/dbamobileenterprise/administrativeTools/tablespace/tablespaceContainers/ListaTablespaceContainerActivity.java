/*
 * Shows the containers of one tablespace as a plain text list and opens the data file screen for
 * the container that is tapped. The connection and tablespace arrive as intent extras in onCreate.
 * Each onResume and each refresh tap starts a new ListaTableSpaceContainerTask, which calls
 * popularLista back with the outcome. The same two values, plus the chosen container name under
 * TABLESPACE_CONTAINER, are forwarded to ListaTableSpaceDataFileActivity.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceContainers;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles.ListaTableSpaceDataFileActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.SupportString;

import java.util.ArrayList;
import java.util.List;

public class ListaTablespaceContainerActivity extends AppCompatActivity {

    /**
     * Extra key shared with the data file and resize screens, which read the container name under
     * it only when the connection is a CDB.
     */
    public static final String TABLESPACE_CONTAINER = "tablespaceContainer";

    private Conexao conexao;
    private TableSpace tableSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lista_tablespace_container);

        Intent intent = getIntent();
        // These keys must match the ones written by the screen that starts this one; a missing
        // extra leaves the field null, and it is passed to the task as is.
        this.conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        this.tableSpace = (TableSpace) intent.getSerializableExtra("tableSpace");

        Toolbar myToolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(myToolbar);

    }

    @Override
    protected void onResume() {
        super.onResume();
		// Runs on every resume, so coming back from the data file screen reloads the container
		// list.
		new ListaTableSpaceContainerTask(ListaTablespaceContainerActivity.this, conexao, tableSpace).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean resultado;
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            // A new task is built for each tap because a Retrofit call and an AsyncTask can each
            // be executed only once.
            new ListaTableSpaceContainerTask(ListaTablespaceContainerActivity.this, conexao, tableSpace).execute();
            resultado = true;
        } else {
            resultado = super.onOptionsItemSelected(item);
        }
        return resultado;
    }

    /**
     * Called by the task once loading ends. Each call sets a new adapter and a new click listener,
     * so after a refresh the screen shows and uses only the latest list.
     */
    public void popularLista(List<SupportString> lista, boolean ok, String msgErro) {
        if(ok){
            List<String> listaString = new ArrayList<>();
            // Only the text of each SupportString is shown, in server order; for example, two
            // entries give two rows.
            for(SupportString supportString : lista){
                listaString.add(supportString.getSupportString());
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, listaString);
            ListView listView = (ListView) findViewById(R.id.lista_tablespace_container);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    Intent intent = new Intent(ListaTablespaceContainerActivity.this, ListaTableSpaceDataFileActivity.class);
                    intent.putExtra("conexaoSelecionada", conexao);
                    intent.putExtra("tableSpace", tableSpace);
                    // Indexes lista directly; the positions line up because this ListView has no
                    // header row, unlike the data file list.
                    intent.putExtra(TABLESPACE_CONTAINER, lista.get(position).getSupportString());
                    startActivity(intent);
                }
            });
        } else {
            // On failure msgErro, the exception message, is shown in a dialog the user can
            // dismiss, and any list already on screen stays as it was.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

}
