/*
 * Shows every field of one session and offers two actions: kill the session, or switch its SQL
 * trace. It reads the session, connection and title from the Intent and hands the first two to
 * DetalhesActiveSessionsAdapter, which builds the rows. KillActiveSessionTask and TraceSessionTask
 * report back through exibirResultado.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class DetalhesActiveSessionsActivity extends AppCompatActivity {

    private ActiveSession activeSession;
    private Conexao conexao;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_active_sessions);

        Intent intent = getIntent();
        activeSession = (ActiveSession) intent.getSerializableExtra(ActiveSession.ACTIVESESSION);
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        // The title was stored with putExtra(String, String), and since String is Serializable,
        // reading it this way and casting works.
        title = (String) intent.getSerializableExtra(ActiveSession.TITLE);

        TextView tvTitle = (TextView) findViewById(R.id.detalhe_session_title);
        tvTitle.setText(title);

        popularDetalhes();
    }

    private void popularDetalhes(){
        ListView listView = (ListView) findViewById(R.id.detalhe_active_session_lista);
        // The adapter gets the session and connection so its action rows can start the tasks
        // themselves.
        DetalhesActiveSessionsAdapter adapter = new DetalhesActiveSessionsAdapter(this, activeSession, conexao);
        listView.setAdapter(adapter);
    }

    /**
     * Called by both tasks when they finish, with the service message, an HTTP status text or an
     * exception message. The dialog only has a close button.
     */
    public void exibirResultado(String mensagem){
        new AlertDialog.Builder(this)
                .setMessage(mensagem)
                .setNegativeButton(R.string.kill_close, null)
                .setCancelable(true)
                .create().show();
    }
}
