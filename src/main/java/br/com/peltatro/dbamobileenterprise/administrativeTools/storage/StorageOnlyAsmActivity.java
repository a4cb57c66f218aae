/*
 * Shows storage figures for the connection passed in the intent as a list under a fixed
 * five-column header. onCreate builds the header and then starts a StorageOnlyAsmTask, and the
 * refresh action starts another one. Each task later calls popularLista, which either binds a
 * StorageOnlyAsmAdapter to the list or shows an error dialog with the task's message.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.storage;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class StorageOnlyAsmActivity extends AppCompatActivity {
    /**
     * Read once from the "conexaoSelecionada" extra and reused by every refresh, so each reload
     * queries the same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_storage_only_asm);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set, because on older Android versions
        // addHeaderView must come before setAdapter. The adapter is only set later, when the task
        // finishes.
        criarTituloColunas();

        // A fresh task object is built for each load, both here and in the refresh handler.
        new StorageOnlyAsmTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Infla o menu; inclui itens de ação para a barra de ação, se estiver presente.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean res = false;

        if (item.getItemId() == R.id.action_refresh) {
            // A refresh swaps in a new adapter when its result arrives. The header added in
            // onCreate stays in place and is not added again.
            new StorageOnlyAsmTask(this, conexao).execute();
            res = true;
        } else {
            res = super.onOptionsItemSelected(item);
        }

        return res;
    }

    //Popula a listview que lista o storage ASM
    public void popularLista(List<StorageOnlyAsm> lista, boolean ok, String msgErro) {
        // On success the task never passes a null list, because it replaces an empty body with an
        // empty ArrayList. Each success binds a new adapter, which replaces the previous one.
        if (ok) {
            StorageOnlyAsmAdapter adapter = new StorageOnlyAsmAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.storage_only_asm_lista);
            listView.setAdapter(adapter);
        } else {
            // msgErro is the message of the exception the task caught. On this path the list is
            // not used, since it may still be null.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    /*Cria título das colunas como header da lista*/
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.storage_only_asm_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // One LayoutParams object is shared by all five columns. Each column has zero width and
        // weight 0.20, so together they fill 5 × 0.20 = 1.0 of the row, 20% each.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.20f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Total MB");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Free MB");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Usable File MB");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("% Used");
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        // The header takes list position 0, and adapter rows follow it; the adapter's own indexes
        // still start at 0.
        listView.addHeaderView(linearLayout);
    }
}
