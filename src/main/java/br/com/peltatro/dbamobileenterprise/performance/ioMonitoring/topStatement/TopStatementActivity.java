/*
 * Lists the top statements for the connection passed in the intent extra "conexaoSelecionada",
 * showing four timing columns under a header row. TopStatementTask loads the rows and calls
 * popularLista back. popularLista installs the adapter and a click handler that opens
 * DetalheTopStatementActivity with the chosen statement. The refresh menu item starts a new task
 * for the same connection.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.topStatement;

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

import java.io.Serializable;
import java.util.List;

public class TopStatementActivity extends AppCompatActivity {

    private Conexao conexao;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_statement);
        this.conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set. From then on it occupies position 0,
        // which the click handler in popularLista accounts for.
        criarTituloColunas();

        new TopStatementTask(this, conexao).execute();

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
            // A fresh task is needed because each one owns a Retrofit call that can be executed
            // only once.
            new TopStatementTask(this, conexao).execute();
            consumed = true;
        }else {
            consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    /**
     * The list is final so the click listener can read it. On success a new adapter and a new
     * listener replace the previous ones together, so clicks always index the list currently
     * shown. On failure only an error dialog appears.
     */
    public void popularLista(final List<TopStatement> topStatements, boolean ok, String msgErro) {
        if(ok){
            TopStatementAdapter adapter = new TopStatementAdapter(this, topStatements);
            ListView listView = (ListView) findViewById(R.id.top_statement_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    //Na posição zero esta o TITULO da coluna, clicar não faz nada
                    if(position == 0){
                        return;
                    }

                    Intent detalheActivity = new Intent(TopStatementActivity.this, DetalheTopStatementActivity.class);

                    // ListView positions include the header, so the adapter index is position
                    // minus one. For example, tapping position 3 opens topStatements.get(2), the
                    // third statement.
                    detalheActivity.putExtra(TopStatement.TOP_STATEMENT, (Serializable) topStatements.get(position - 1));

                    startActivity(detalheActivity);
                }
            });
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
        ListView listView = (ListView) findViewById(R.id.top_statement_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The four title columns each take weight 0.24, or 0.96 together. The 0.04 spacer added
        // below brings the total to 1.0.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                //Colunas
                0, LinearLayout.LayoutParams.MATCH_PARENT, 0.24f);
        layoutParams.setMargins(2, 2, 2, 2);

        TextView coluna = new TextView(this);
        coluna.setText("SQL ID");
        coluna.setLayoutParams(layoutParams);
        coluna.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna);

        coluna = new TextView(this);
        coluna.setText("Elapsed Time");
        coluna.setLayoutParams(layoutParams);
        coluna.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna);

        coluna = new TextView(this);
        coluna.setText("CPU Time");
        coluna.setLayoutParams(layoutParams);
        coluna.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna);

        coluna = new TextView(this);
        coluna.setText("User IO Wait Time");
        coluna.setLayoutParams(layoutParams);
        coluna.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna);

        //coluna vazia no lugar da seta dos itens, para manter o alinhamento
        layoutParams = new LinearLayout.LayoutParams(
                0, LinearLayout.LayoutParams.MATCH_PARENT, 0.04f);

        // The spacer has no text and only fills the last 0.04 of the row width.
        coluna = new TextView(this);
        coluna.setLayoutParams(layoutParams);
        coluna.setGravity(Gravity.CENTER);

        linearLayout.addView(coluna);

        // The header becomes position 0 of the ListView, ahead of the adapter's rows.
        listView.addHeaderView(linearLayout);
    }
}
