/*
 * Shows the result of a user search. It reads the connection and criteria from the Intent, adds a
 * column header to the list and starts UserTask. It fills the list when popularLista is called
 * back. The toolbar refresh reruns the same search with a new task. Tapping a row opens
 * DetalheUserActivity with that user and the connection. The header takes list position 0, so row
 * positions are one more than list indexes.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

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

public class UsersActivity extends AppCompatActivity {

    private Conexao conexao;
    private SearchUser searchUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        searchUser = (SearchUser) intent.getSerializableExtra(SearchUser.SEARCH_USER);

        // The header is added here, before popularLista sets any adapter, because older ListView
        // versions reject addHeaderView after setAdapter.
        criarTituloColunas();

        // The task runs asynchronously, so only the header shows until popularLista is called.
        new UserTask(this, conexao, searchUser).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    // *************************************************************************** //
    // ------------------------- TOOLBAR CONFIG ---------------------------------- //
    // *************************************************************************** //

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retorno = true;

        // Refresh reuses the same connection and criteria. Its result replaces the adapter and the
        // click listener.
        if (item.getItemId() == R.id.action_refresh) {
            new UserTask(this, conexao, searchUser).execute();
        }
        else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * On success, a new adapter and a new click listener replace any earlier ones. On failure, the
     * current list is kept and an error dialog shows msgErro, which may be null.
     */
    public void popularLista(final List<User> users, boolean ok, String msgErro) {
        if (ok) {
            UserAdapter adapter = new UserAdapter(this, users);
            final ListView listView = (ListView) findViewById(R.id.users_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // posição 0 é o cabeçalho das colunas
                    if (position < 1) {
                        return;
                    }
                    Intent i = new Intent(UsersActivity.this, DetalheUserActivity.class);
                    // For example, tapping the first user row gives position 1 and opens
                    // users.get(0). The cast requires User to be Serializable at runtime.
                    i.putExtra(User.USER, (Serializable) users.get(position - 1));
                    i.putExtra("conexaoSelecionada", conexao);
                    startActivity(i);
                }
            });
        }
        else {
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
     * Builds the header row from two label columns weighted 0.475 each and a blank column weighted
     * 0.05. These add up to 1.0 with zero base widths, so a 1000px row splits into 475, 475 and
     * 50.
     */
    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.users_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.475f);
        // This params object is shared by both label columns, so changing it changes both.
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Username");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Account Status");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(coluna2);

        // coluna fantasma
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.05f);

        // This column has no text. Its 0.05 weight keeps space free at the right edge of the
        // header.
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        linearLayout.addView(colunaSeta);

        // The header becomes list position 0, which the click listener skips.
        listView.addHeaderView(linearLayout);
    }

}
