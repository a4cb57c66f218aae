/*
 * Shows a menu of five session tools for one database connection and opens the screen the user
 * taps. onCreate reads the Conexao from the launching Intent's "conexaoSelecionada" extra and
 * builds the labels in a fixed order. It then attaches a click listener whose switch maps each row
 * position to one target activity. Every target gets the same Conexao under the same extra key, so
 * this screen only passes the connection along and keeps no other state.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.adminTools;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession.ActiveSessionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.killSession.KillSessionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.lockedSession.LockedSessionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.longOperations.LongOperationsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.tracedSession.TracedSessionActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaSessionsActivity extends AppCompatActivity {

    /**
     * Connection taken from the launching Intent. It is kept in a field so the click listener can
     * read it at click time and forward it unchanged. If the extra is absent this is null, and
     * that null is forwarded as well.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_sessions);

        // The key must match the one the caller writes and the one each target reads. The cast
        // throws ClassCastException if some other Serializable type is stored under this key.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        ListView listView = (ListView) findViewById(R.id.lista_sessions);

        // The order of these labels sets the positions the switch below relies on. The first label
        // is position 0 and opens ActiveSessionActivity; the fifth is position 4 and opens
        // TracedSessionActivity. Adding or reordering a label without changing the cases sends
        // taps to the wrong screen.
        List<String> lista= new ArrayList<>();
        lista.add(getString(R.string.sessions_active));
        lista.add(getString(R.string.sessions_lock));
        lista.add(getString(R.string.sessions_kill));
        lista.add(getString(R.string.sessions_long));
        lista.add(getString(R.string.sessions_traced));

        ListDetalheAdapter adapter =
                new ListDetalheAdapter(this, lista);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only positions 0 to 4 are handled. With no default branch, any other position is
                // ignored and no screen opens.
                switch (position) {
                    case 0:
                        Intent iActive = new Intent(ListaSessionsActivity.this, ActiveSessionActivity.class);
                        iActive.putExtra("conexaoSelecionada", conexao);
                        startActivity(iActive);
                        break;

                    case 1:
                        Intent iLock = new Intent(ListaSessionsActivity.this, LockedSessionActivity.class);
                        iLock.putExtra("conexaoSelecionada", conexao);
                        startActivity(iLock);
                        break;

                    case 2:
                        Intent iKill = new Intent(ListaSessionsActivity.this, KillSessionActivity.class);
                        iKill.putExtra("conexaoSelecionada", conexao);
                        startActivity(iKill);
                        break;

                    case 3:
                        Intent iLong = new Intent(ListaSessionsActivity.this, LongOperationsActivity.class);
                        iLong.putExtra("conexaoSelecionada", conexao);
                        startActivity(iLong);
                        break;

                    case 4:
                        Intent iTraced = new Intent(ListaSessionsActivity.this, TracedSessionActivity.class);
                        iTraced.putExtra("conexaoSelecionada", conexao);
                        startActivity(iTraced);
                        break;
                }

            }
        });
    }
}
