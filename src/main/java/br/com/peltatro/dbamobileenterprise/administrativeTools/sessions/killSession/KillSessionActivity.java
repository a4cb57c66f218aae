/*
 * Screen that collects kill-session filters and sends them to the web service. Tapping the run
 * icon opens a yes/no confirmation, and only "yes" reads the form through KillSessionHelper and
 * starts a KillSessionTask with the connection passed in by the calling screen. The task later
 * reports back through exibirResultado.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.killSession;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class KillSessionActivity extends AppCompatActivity {
    private Conexao conexao;
    private KillSessionHelper helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kill_session);

        // The helper looks up its form views in its constructor, so it must be created after
        // setContentView.
        helper = new KillSessionHelper(this);
        // Null if the caller did not set the "conexaoSelecionada" extra; the same value is handed
        // to every task this screen starts.
        conexao = (Conexao)getIntent().getSerializableExtra("conexaoSelecionada");

        ImageView ivRun = (ImageView)findViewById(R.id.kill_run);
        ivRun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(KillSessionActivity.this)
                        .setTitle(R.string.kill_confirm)
                        .setMessage(R.string.kill_confirm_msg)
                        .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The helper reuses one KillSession object, so each confirmation
                                // overwrites the values sent by the previous one.
                                KillSession killSession = helper.killSessionFromForm();
                                new KillSessionTask(KillSessionActivity.this, conexao, killSession).execute();
                            }
                        })
                        .setNegativeButton(R.string.nao, null)
                        .create()
                        .show();
            }
        });
    }

    /**
     * Called by KillSessionTask when the request ends, with the service's text, an exception
     * message or the no-rows string; the dialog has only a close button.
     */
    public void exibirResultado(String msg) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton(R.string.kill_close, null)
                .setCancelable(true)
                .create()
                .show();
    }
}
