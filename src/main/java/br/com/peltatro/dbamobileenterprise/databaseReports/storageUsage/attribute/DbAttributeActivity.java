/*
 * Lists the database attributes of the connection passed in the intent. onCreate adds a
 * three-column title row and starts a DbAttributeTask, which reports back through popularLista.
 * The refresh menu item starts another task with the same connection. On success, a
 * DbAttributeAdapter fills the list; otherwise, an error dialog shows the task's message.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.attribute;

import android.app.AlertDialog;
import android.content.Intent;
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

public class DbAttributeActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_db_attribute);

        Intent intent = getIntent();
        // Stored so that the first load and every refresh query the same connection.
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        // The title row must exist before popularLista sets the adapter; older Android versions
        // reject addHeaderView after setAdapter.
        criarTituloColunas();
        new DbAttributeTask(this, conexao).execute();

        // Installing the toolbar as the action bar is what displays the refresh item inflated in
        // onCreateOptionsMenu.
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
        if (item.getItemId() == R.id.action_refresh){
            // Each refresh uses a new task with its own request, and the result replaces the
            // adapter in popularLista.
            new DbAttributeTask(this, conexao).execute();
            result = true;
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Called when the task finishes. On success, a new adapter replaces the previous one, and the
     * title row is kept. On failure, the old rows remain and msgErro appears in a cancelable
     * dialog.
     */
    public void popularLista(final List<DbAttribute> lista, boolean ok, String msgErro){
        if (ok){
            DbAttributeAdapter adapter = new DbAttributeAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.db_attribute_lista);
            listView.setAdapter(adapter);
        } else {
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
     * Called once in onCreate; calling it again would add a second title row.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.db_attribute_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // The weights 0.2, 0.5 and 0.3 add up to 1, so the group number takes one fifth of the
        // row, the name half, and the value three tenths. Only the first title comes from a string
        // resource.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lp1.setMargins(2,2,2,2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        lp2.setMargins(2,2,2,2);

        LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f);
        lp3.setMargins(2,2,2,2);

        TextView coluna1 = new TextView(this);
        coluna1.setText(getString(R.string.group_number));
        coluna1.setLayoutParams(lp1);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Name");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Value");
        coluna3.setLayoutParams(lp3);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        listView.addHeaderView(linearLayout);
    }

}
