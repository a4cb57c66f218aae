/*
 * Shows the ASM templates returned for one database connection as a list under a
 * "Template"/"System" header row, with a refresh action and a tap-through to
 * DetalheAsmTemplateActivity. onCreate takes the connection from the intent, adds the header and
 * starts an AsmTemplateTask. When that task finishes, it calls popularLista, which either binds
 * the rows through AsmTemplateAdapter or shows the error. Refresh runs another task with the same
 * stored connection.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmTemplate;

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

public class AsmTemplateActivity extends AppCompatActivity {

    /**
     * Stored so the refresh action can fetch again without the intent.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asm_template);
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header must be in place before popularLista sets the adapter. A refresh swaps only
        // the adapter, so this single header stays on top.
        criarTituloColunas();

        new AsmTemplateTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean executou;

        if (item.getItemId() == R.id.action_refresh) {
            // Each refresh needs a new task, because the Retrofit Call it wraps is created in its
            // constructor and can be executed only once.
            new AsmTemplateTask(this, conexao).execute();
            executou = true;
        } else {
            executou = super.onOptionsItemSelected(item);
        }

        return executou;
    }

    /**
     * Called by AsmTemplateTask. If ok is true, lista is at least empty and never null; with no
     * templates only the header shows.
     */
    public void popularLista(final List<AsmTemplate> lista, boolean ok, String msgErro) {
        if (ok) {
            AsmTemplateAdapter adapter = new AsmTemplateAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.asm_template_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the column header
                    if (position < 1) {
                        return;
                    }
                    Intent intent = new Intent(AsmTemplateActivity.this, DetalheAsmTemplateActivity.class);
                    // Click positions include the header at 0, so position 3 (the third template)
                    // reads lista.get(2). The chosen AsmTemplate travels as a Serializable extra.
                    intent.putExtra(AsmTemplate.ASM_TEMPLATE, (Serializable) lista.get(position - 1));

                    startActivity(intent);
                }
            });
        } else {
            // On failure the list keeps its previous contents, if any, and the exception message
            // is shown in a dialog the user can dismiss.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.asm_template_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The weights 0.5, 0.45 and 0.05 sum to 1 with zero base widths, so a 1000 px header
        // splits into about 500, 450 and 50 px, minus the 2 px margins on the two titled cells.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams
                (0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        lp.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams
                (0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.45f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Template");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("System");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        // The third cell is empty. It takes the last 5% of the width and the full header height.
        LinearLayout.LayoutParams lpSeta =
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.05f);

        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        listView.addHeaderView(linearLayout);
    }
}
