/*
 * Lists the data files of one tablespace under a header row of column titles and opens the resize
 * screen for the data file that is tapped. onCreate reads the connection and tablespace from the
 * intent, reads the container name only for CDB connections, and adds the header. onResume and the
 * refresh action each start a ListaTableSpaceDataFileTask, which calls popularLista with the
 * result. A tap forwards the chosen data file, together with the same connection, tablespace and
 * container, to ResizeDataFileActivity.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles;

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
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceContainers.ListaTablespaceContainerActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class ListaTableSpaceDataFileActivity extends AppCompatActivity {

    private Conexao conexao;
    private TableSpace tableSpace;
    /**
     * Stays null unless the connection is a CDB; it is passed to the task and to the resize screen
     * either way.
     */
    private String container;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lista_table_space_data_file);

        Intent intent = getIntent();
        this.conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        this.tableSpace = (TableSpace) intent.getSerializableExtra("tableSpace");

        // The intent must carry conexaoSelecionada, because isCdb is called on it directly.
        if(this.conexao.isCdb()){
            this.container = (String) intent.getSerializableExtra(ListaTablespaceContainerActivity.TABLESPACE_CONTAINER);
        }

        // Built once here rather than in popularLista, so repeated loads keep a single header row
        // instead of adding another each time.
        criarTituloColunas();

        Toolbar myToolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(myToolbar);

    }

    @Override
    protected void onResume() {
        super.onResume();
        //carga inicial da lista
        new ListaTableSpaceDataFileTask(ListaTableSpaceDataFileActivity.this, conexao, tableSpace, container).execute();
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
            // Reuses the container read in onCreate, so a refresh queries the same container as
            // the first load.
            new ListaTableSpaceDataFileTask(ListaTableSpaceDataFileActivity.this, conexao, tableSpace, container).execute();
            resultado = true;
        } else {
            resultado = super.onOptionsItemSelected(item);
        }
        return resultado;
    }

    /**
     * Called by the task after loading; lista is only used when ok is true. The adapter receives
     * lista without the header, but ListView positions count the header as row 0.
     */
    public void popularLista(List<TableSpaceDataFile> lista, boolean ok, String msgErro) {
        if(ok){
            ListaTableSpaceDataFileAdapter adapter = new ListaTableSpaceDataFileAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.lista_table_space_data_file);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    //o cabeçalho das colunas não é um data file
                    if (position < 1) {
                        return;
                    }
                    Intent intent = new Intent(ListaTableSpaceDataFileActivity.this, ResizeDataFileActivity.class);
                    // For example, with the header at position 0, tapping the first data file
                    // gives position 1 and so lista.get(0); the check above stops a tap on the
                    // header from reaching get(-1).
                    intent.putExtra(TableSpaceDataFile.DATA_FILE, lista.get(position - 1));  //ajuste para o título da lista
                    intent.putExtra("conexaoSelecionada", conexao);
                    intent.putExtra("tableSpace", tableSpace);
                    // Forwarded even when null, so the resize screen receives exactly the values
                    // this list was loaded with.
                    intent.putExtra(ListaTablespaceContainerActivity.TABLESPACE_CONTAINER, container);
                    startActivity(intent);

                }
            });
        } else {
            // On failure the current list, if any, stays on screen and only the error message is
            // shown.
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
     * Builds a white header row of three cells whose weights, 0.7, 0.2 and 0.1, split the width.
     * For example, a 1000 px row gives about 700, 200 and 100 px before the 2 px margins. The
     * first two cells label the name and size columns, and the third is left blank.
     */
    private void criarTituloColunas(){
        ListView listView = (ListView) findViewById(R.id.lista_table_space_data_file);

        //cria o layout horizontal do cabeçalho
        LinearLayout linearLayout1 = new LinearLayout(this);
        linearLayout1.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout1.setBackgroundColor(Color.parseColor("#FFFFFF"));

        //cria layout parames
        LinearLayout.LayoutParams lpNomeField = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.7f);
        lpNomeField.setMargins(2,2,2,2);

        LinearLayout.LayoutParams lpSizeField = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.2f);
        lpSizeField.setMargins(2,2,2,2);

        LinearLayout.LayoutParams lpResizeField = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.1f);
        lpResizeField.setMargins(2,2,2,2);

        //cria TextView data file
        TextView textViewDataFile = new TextView(this);
        textViewDataFile.setText("Data File");
        textViewDataFile.setLayoutParams(lpNomeField);
        textViewDataFile.setGravity(Gravity.CENTER);
        linearLayout1.addView(textViewDataFile);

        //cria TextView size mb
        TextView textViewTamanho = new TextView(this);
        textViewTamanho.setText("Size MB");
        textViewTamanho.setLayoutParams(lpSizeField);
        textViewTamanho.setGravity(Gravity.CENTER);
        linearLayout1.addView(textViewTamanho);

        //cria TextView campo resize
        TextView textViewResize = new TextView(this);
        textViewResize.setText("");
        textViewResize.setLayoutParams(lpResizeField);
        textViewResize.setGravity(Gravity.CENTER);
        linearLayout1.addView(textViewResize);

        //adiciona a view de cabeçalho
        listView.addHeaderView(linearLayout1);

    }

}
