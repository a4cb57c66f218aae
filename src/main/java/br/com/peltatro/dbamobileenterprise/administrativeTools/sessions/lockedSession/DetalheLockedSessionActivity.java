package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.lockedSession;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

/**
 * Activity responsável por popular as informações completas relacionadas ao Locked Session selecionado.
 */

// Classe controladora da activity de detalhamento de locked sessions;
public class DetalheLockedSessionActivity extends AppCompatActivity {
    // Instancia atributos que serão utilizados;
    private LockedSession lockedSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_locked_session);

        // Expects the LockedSession that LockedSessionActivity puts under the "lockedSession" key;
        // both keys must stay identical.
        lockedSession = (LockedSession)getIntent().getSerializableExtra("lockedSession");

        popularDetalhes();
    }

    /**
     * Must run after setContentView so the ListView exists. It shows the fixed eight detail rows.
     */
    private void popularDetalhes() {
        ListView listView = (ListView)findViewById(R.id.detalhe_locked_session_lista);
        DetalheLockedSessionAdapter adapter = new DetalheLockedSessionAdapter(this, lockedSession);
        listView.setAdapter(adapter);
    }
}
