/*
 * Lists the database profiles for the connection passed in as "conexaoSelecionada". onCreate adds
 * a column-title header, then starts a ProfileTask whose result arrives in popularLista; the
 * toolbar refresh action starts another task. On success the list is filled and tapping a row
 * opens DetalhesProfileActivity for that profile. On failure an error dialog shows the message.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.profiles;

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

public class ProfilesActivity extends AppCompatActivity {
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profiles);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added here, before any adapter is set. The task posts its result to the
        // main thread only after onCreate returns, so the header is always in place first.
        criarTituloColunas();

        new ProfileTask(this,conexao).execute();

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

        if (item.getItemId() == R.id.action_refresh){
            // A fresh task is needed on every refresh because the call inside a ProfileTask
            // executes only once.
            new ProfileTask(this, conexao).execute();
            retorno = true;

        }else{
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    public void popularLista(final List<Profile> lista, boolean ok, String msgErro) {
        if (ok){
            // Each successful load replaces the previous adapter and click listener, so the
            // listener always indexes the current list.
            ProfileAdapter adapter = new ProfileAdapter(this, lista);
            final ListView listView = (ListView) findViewById(R.id.profiles_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Positions include the column title header
                    int indice = position - listView.getHeaderViewsCount();
                    // This skips the header row (position 0 gives indice -1) and any position past
                    // the end of the list.
                    if (indice < 0 || indice >= lista.size())
                        return;
                    Intent detalheTableSpace = new Intent(ProfilesActivity.this, DetalhesProfileActivity.class);
                    // The key must match the "profile" key that DetalhesProfileActivity reads.
                    detalheTableSpace.putExtra("profile", (Serializable) lista.get(indice));
                    startActivity(detalheTableSpace);
                }
            });

        }else{
            // The list's adapter is left untouched here, so rows from an earlier successful load
            // stay visible.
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
     * Builds one full-width white header row with a centered title and adds it as a list header,
     * which shifts item positions by one.
     */
    private void criarTituloColunas(){

        ListView listView = (ListView) findViewById(R.id.profiles_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.setMargins(2,2,2,2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("PROFILE : RESOURCE NAME");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        linearLayout.addView(coluna1);

        listView.addHeaderView(linearLayout);
    }
}
