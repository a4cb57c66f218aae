/*
 * Lists the other schemas reachable through the selected connection and opens
 * ListaOtherSchemaActivity for the one tapped. onCreate reads the connection from the intent, adds
 * a one-column OWNER header and starts OtherSchemasTask, which reports back through
 * popularListaOtherSchemas. The refresh action starts a new task with the same stored connection.
 * On success the adapter and click handler are installed. On failure an error dialog is shown and
 * any earlier list is left as it was.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas;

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

public class OtherSchemasActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_schemas);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        // The header has to be in place before the task's result sets an adapter, which is why it
        // comes first. From then on it occupies list position 0.
        criarTituloColunas();
        new OtherSchemasTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Esta chamada é que "infla" o menu para a barra se veja os botões.

        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_refresh) {
            // Each refresh needs a new task because the web call is built in the task's
            // constructor.
            new OtherSchemasTask(this, conexao).execute();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * OtherSchemasTask calls this when it ends. On success the list is non-null but may be empty.
     */
    public void popularListaOtherSchemas(final List<OtherSchema> listaOtherSchemas, boolean ok, String msgErro) {
        if (ok) {
            OtherSchemasAdapter adapter = new OtherSchemasAdapter(this, listaOtherSchemas);
            ListView listView = (ListView) findViewById(R.id.otherschemas_lista);
            listView.setAdapter(adapter);

            // The listener captures this load's list, so a refresh replaces it together with the
            // adapter.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // posição 0 é o cabeçalho das colunas
                    if (position < 1) {
                        return;
                    }
                    Intent intent = new Intent(OtherSchemasActivity.this, ListaOtherSchemaActivity.class);
                    intent.putExtra("conexaoSelecionada", conexao);
                    // Click positions include the header, so position 1 maps to the first schema
                    // at index 0. The connection is forwarded under the same key this activity was
                    // launched with.
                    intent.putExtra(OtherSchema.OTHER_SCHEMA, (Serializable) listaOtherSchemas.get(position - 1));
                    startActivity(intent);
                }
            });

        } else {
            new AlertDialog
                    .Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();

        }

    }

    private void criarTituloColunas() {
        final ListView listView = (ListView) findViewById(R.id.otherschemas_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Unlike the weighted columns in OtherObjectActivity, the single OWNER label fills the
        // whole row width.
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("OWNER");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        listView.addHeaderView(linearLayout);

    }
}
