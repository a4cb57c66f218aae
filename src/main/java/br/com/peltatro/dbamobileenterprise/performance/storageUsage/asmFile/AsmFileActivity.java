/*
 * Lists the ASM files for the connection passed in by the launching Intent, under a fixed column
 * header row. AsmFileTask fetches the data off the main thread and then calls popularLista, which
 * either installs an AsmFileAdapter or shows an error dialog. The refresh menu item runs a new
 * task the same way. Tapping a data row opens DetalheAsmFileActivity with that AsmFile.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmFile;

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

public class AsmFileActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asm_file);

        Intent i = getIntent();
        // Kept in a field so that the refresh action can build a new task for the same connection.
        conexao = (Conexao) i.getSerializableExtra("conexaoSelecionada");

        // The header is added before the task starts, so it is in place before popularLista calls
        // setAdapter; older Android versions reject addHeaderView after setAdapter.
        criarTituloColunas();

        AsmFileTask asmFileTask = new AsmFileTask(this, conexao);
        asmFileTask.execute();

        //Toolbar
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
        boolean result;

        if (item.getItemId() == R.id.action_refresh) {
            // A new task is built on each refresh because its constructor creates a new call, and
            // a Retrofit Call can be executed only once.
            AsmFileTask asmFileTask = new AsmFileTask(this, conexao);
            asmFileTask.execute();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    /**
     * Callback from AsmFileTask.onPostExecute. When ok is true the task has replaced a null body
     * with an empty list, so lista is never null here; each success replaces the adapter. When ok
     * is false, the list keeps what it showed before and only the dialog appears.
     */
    public void popularLista(final List<AsmFile> lista, boolean ok, String msgErro) {
        if (ok) {
            AsmFileAdapter adapter = new AsmFileAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.asm_file_lista);
            listView.setAdapter(adapter);

            //Respondendo ao evento de click
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position 0 is the column header row
                    if (position < 1) {
                        return;
                    }
                    Intent i = new Intent(AsmFileActivity.this, DetalheAsmFileActivity.class);
                    // Positions count the header row, so data rows are shifted by one: tapping the
                    // third data row gives position 3 and opens lista.get(2).
                    i.putExtra(AsmFile.ASM_FILE, (Serializable) lista.get(position - 1));
                    startActivity(i);
                }
            });
        } else {
            // Cancelable, so the back button dismisses the dialog.
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();
            alertDialog.show();
        }
    }

    /**
     * Builds the header row in code. Each column has width 0 with a weight, so LinearLayout splits
     * the full width by the weights 0.5, 0.45 and 0.05, which add up to 1.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.asm_file_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        //Diskgroup
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.5f
        );
        lp1.setMargins(2, 2, 2, 2);
        //File
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT,
                0.45f
        );
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Diskgroup");
        coluna1.setLayoutParams(lp1);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);
        TextView coluna2 = new TextView(this);
        coluna2.setText("File");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);
        //column Seta
        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.MATCH_PARENT,
                0.05f
        );
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lp3);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        listView.addHeaderView(linearLayout);
    }
}
