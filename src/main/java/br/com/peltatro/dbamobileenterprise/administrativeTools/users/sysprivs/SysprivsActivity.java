/*
 * Shows the system privileges of the connection passed in the intent as a three-column list.
 * onCreate adds a header row and starts a SysprivsTask, and the refresh menu item starts another
 * one. The task reports back through popularLista. That method either installs a SysprivsAdapter
 * over the results or shows the error message in a dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.sysprivs;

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

public class SysprivsActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sysprivs);
        // The connection is kept in a field so that each refresh can build a new task with it.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added once, before any adapter is set, so later adapter swaps keep it.
        // Older platform versions also require addHeaderView to be called before setAdapter.
        criarTituloColunas();

        SysprivsTask task = new SysprivsTask(this,conexao);
        task.execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);


    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar,menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ok;
        if (item.getItemId() == R.id.action_refresh){
            // The task's call is built in its constructor and can be executed only once, so every
            // refresh needs a new task.
            SysprivsTask task = new SysprivsTask(this,conexao);
            task.execute();
            ok = true;
        } else {
            ok = super.onOptionsItemSelected(item);
        }

        return ok;
    }

    /**
     * Called by SysprivsTask with its results. The new adapter replaces any earlier one, so a
     * refresh redraws the whole list.
     */
    public void popularLista(List<Sysprivs> lista, boolean ok, String msgErro) {
        if (ok) {
            SysprivsAdapter adapter = new SysprivsAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.sysprivs_lista);
            listView.setAdapter(adapter);

        } else {
            // msgErro is the exception text caught by the task and may be null. The dialog has no
            // buttons but can be cancelled with back.
            AlertDialog alertDialog = new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();
            alertDialog.show();
        }
    }

    private void criarTituloColunas(){

        ListView listView = (ListView) findViewById(R.id.sysprivs_lista);
        LinearLayout linhaTitulos = new LinearLayout(this);
        linhaTitulos.setOrientation(LinearLayout.HORIZONTAL);
        linhaTitulos.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Weights 0.4, 0.4 and 0.2 over zero widths give Grantee and Privilege 40 percent of the
        // row each, and Admin Option 20 percent.
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
        lp1.setMargins(2,2,2,2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lp2.setMargins(2,2,2,2);

        TextView column1 = new TextView(this);
        column1.setText("Grantee");
        column1.setLayoutParams(lp1);
        column1.setGravity(Gravity.CENTER);
        linhaTitulos.addView(column1);

        TextView column2 = new TextView(this);
        column2.setText("Privilege");
        // Privilege reuses lp1, not lp2, so it takes the same 0.4 share as Grantee.
        column2.setLayoutParams(lp1);
        column2.setGravity(Gravity.CENTER);
        linhaTitulos.addView(column2);


        TextView column3 = new TextView(this);
        column3.setText("Admin Option");
        column3.setLayoutParams(lp2);
        column3.setGravity(Gravity.CENTER);
        linhaTitulos.addView(column3);

        listView.addHeaderView(linhaTitulos);


    }
}
