/*
 * Lists a database's control file names and control file records, fetched for the connection
 * passed in the launching Intent, and opens a detail screen for a tapped record. onCreate adds a
 * header row to each ListView and then starts ControlFileTask. That task calls popularDados back
 * with both lists, the success flag and the error text. The refresh menu item repeats the same
 * fetch. Each callback replaces both adapters, while the header rows, added only once in onCreate,
 * stay in place.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles;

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
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ControlFileActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_control_file);

        //Recuperar a conexão selecionada da Intent
        Intent it = getIntent();
        // The key "conexaoSelecionada" must match the one used by the screen that launched this
        // activity; the same connection object is reused by every refresh.
        this.conexao = (Conexao) it.getSerializableExtra("conexaoSelecionada");

        //Configurar as colunas das tabelas
        criarTituloColunasNames();
        // Headers are added before any adapter is set, which ListView required on older Android
        // releases, and each header shifts every row position in its list by one.
        criarTituloColunasRecords();

        //Executar a tarefa: ControlFileTask.java
        new ControlFileTask(this, conexao).execute();

        //Localizar e configurar a toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    //Criar as opções de menu (ActionBar)
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    //Acionar a opção de menu (ActionBar)
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean result;

        if(item.getItemId() == R.id.action_refresh){
            // Executar novamente a tarefa: ControlFileTask.java
            new ControlFileTask(this, conexao).execute();
            result = true;
        }else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Called by ControlFileTask when its work ends. On failure only the error dialog is shown, and
     * both lists keep whatever rows they showed before. msgErro is the exception message and may
     * be null.
     */
    public void popularDados(List<ControlFile> listaRecords, List<ControlFileName> listaNames,
                             boolean ok, String msgErro){
        if (ok){
            popularListaNames(listaNames);
            popularListaRecords(listaRecords);
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }

    private void popularListaNames(List<ControlFileName> lista){
        //Converter ControlFileName para String
        ArrayList<String> listaString = new ArrayList<>();
        // Only the name is shown, so the names list gets plain strings and the stock one-line item
        // layout.
        for (ControlFileName controlFileName : lista){
            listaString.add(controlFileName.getName());
        }
        //Popular o ListView
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, listaString);
        ListView listView = (ListView) findViewById(R.id.control_files_names);
        listView.setAdapter(adapter);
    }

    private void popularListaRecords(final List<ControlFile> lista){
        ControlFileAdapter adapter = new ControlFileAdapter(this, lista);
        ListView listView = (ListView) findViewById(R.id.control_files_records);
        listView.setAdapter(adapter);
        // Only the records list reacts to taps; the names list never gets a listener.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //A posição 0 é o cabeçalho das colunas
                if (position < 1) return;
                Intent intent = new Intent(ControlFileActivity.this, DetalheControlFileActivity.class);
                //Subtrair 1 por causa do cabeçalho adicionado ao ListView
                intent.putExtra(ControlFile.CONTROL_FILE, (Serializable) lista.get(position-1));
                startActivity(intent);
            }
        });
    }

    /**
     * The names header has a single "Name" cell that spans the whole row width.
     */
    private void criarTituloColunasNames(){

        //Localizar o ListView dos nomes
        ListView listView = (ListView) findViewById(R.id.control_files_names);

        //Criar a linha do cabeçalho
        LinearLayout linearLayout = new LinearLayout(this);

        //Propriedades da linha
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        //Largura das colunas
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(2,2,2,2);

        //Colunas do Texto
        //Coluna "Name"
        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);

        //Adicionar o cabeçalho ao ListView
        listView.addHeaderView(linearLayout);
    }

    private void criarTituloColunasRecords(){

        //Localizar o ListView dos registros
        ListView listView = (ListView) findViewById(R.id.control_files_records);

        //Criar a linha do cabeçalho
        LinearLayout linearLayout = new LinearLayout(this);

        //Propriedades da linha
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        //Largura das colunas
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.35f);
        lp.setMargins(2,2,2,2);
        // With lp's weight of 0.35, the weights add up as 0.35 + 3 × 0.2 + 0.05 = 1.0. So Type
        // takes 35% of the width, each numeric column 20% and the last cell 5%. The width of 0
        // lets the weights alone decide each size.
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.2f);
        lp2.setMargins(2,2,2,2);

        //Colunas do Texto
        //Coluna "Type"
        TextView coluna1 = new TextView(this);
        coluna1.setText("Type");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);

        //Coluna "Record Size"
        TextView coluna2 = new TextView(this);
        coluna2.setText("Record Size");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna2);

        //Coluna "Records Total"
        TextView coluna3 = new TextView(this);
        coluna3.setText("Records Total");
        coluna3.setLayoutParams(lp2);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna3);

        //Coluna "Records Used"
        TextView coluna4 = new TextView(this);
        coluna4.setText("Records Used");
        coluna4.setLayoutParams(lp2);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna4);

        // This last cell has no text; it keeps 5% of the row empty and stretches to the row's full
        // height.
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.05f);
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(colunaSeta);

        //Adicionar o cabeçalho ao ListView
        listView.addHeaderView(linearLayout);
    }
}
