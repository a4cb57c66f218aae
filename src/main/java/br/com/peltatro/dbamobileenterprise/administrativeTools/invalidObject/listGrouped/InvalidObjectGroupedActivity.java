/*
 * Shows a table of grouped invalid objects, with owner, object type and count columns, for the
 * connection passed in the intent extra "conexaoSelecionada". onCreate adds a header row and then
 * starts an InvalidObjectGroupedTask. The refresh menu item starts another task for the same
 * connection, which is kept in a field so each refresh can reuse it. When a task finishes it calls
 * popularLista, which either binds a new adapter over the returned list or shows an error dialog
 * with the task's message.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.listGrouped;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class InvalidObjectGroupedActivity extends AppCompatActivity {
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid_object_grouped);

        // This must be read before any task is created, because the task builds its request from
        // this value in its constructor.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // ListView on older Android versions rejects addHeaderView after setAdapter, so the header
        // is added before the task can bind an adapter.
        criarTituloColunas();

        new InvalidObjectGroupedTask(this, conexao).execute();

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
        boolean retorno;

        if(item.getItemId() == R.id.action_refresh){
            new InvalidObjectGroupedTask(this, conexao).execute();

            retorno = true;
        }else{
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * The task calls this once its request ends, and ok picks the branch. On success a new adapter
     * replaces any earlier one, so each refresh redraws the whole list. On failure the list keeps
     * what it showed before.
     */
    public void popularLista(List<InvalidObjectGrouped> lista, boolean ok, String msgErro) {
        if (ok) {
            InvalidObjectGroupedAdapter adapter = new InvalidObjectGroupedAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.lista_invalid_object_grouped);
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

    private void criarTituloColunas(){
        ListView listView = (ListView) findViewById(R.id.lista_invalid_object_grouped);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // All three columns share these params. With zero width and weight 0.33 each, the row
        // splits its width evenly, about a third per column.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, (float) 0.33);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Owner");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        coluna1.setTextSize(12);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Object Type");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        coluna2.setTextSize(12);
        linearLayout.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Count");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL|Gravity.CENTER);
        coluna3.setTextSize(12);
        linearLayout.addView(coluna3);

        // As a header, this row scrolls with the items and takes ListView position 0, ahead of
        // adapter item 0.
        listView.addHeaderView(linearLayout);
    }
}
