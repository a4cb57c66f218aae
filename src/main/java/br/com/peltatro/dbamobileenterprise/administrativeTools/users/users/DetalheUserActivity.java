/*
 * Shows one user's details in a list and offers actions on that user. onCreate reads the user and
 * the connection from the intent and hands both to a DetalheUserAdapter. That adapter builds the
 * detail rows and the reset-password and unlock actions. exibirResultado shows a message in a
 * dialog. With ok set, its close button finishes this activity; otherwise the dialog only shows
 * the error.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.users;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

public class DetalheUserActivity extends AppCompatActivity {

    private Conexao conexao;
    private User user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_user);

        Intent intent = getIntent();
        // User.USER is the extra key, and DetalheUserAdapter uses the same key when it passes the
        // user on to ResetUserPasswordActivity.
        user = (User) intent.getSerializableExtra(User.USER);
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");

        popularDetalhes();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true without inflating a menu resource leaves the options menu empty.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    private void popularDetalhes(){
        ListView listView = (ListView) findViewById(R.id.detalhe_user_lista);
        DetalheUserAdapter adapter = new DetalheUserAdapter(this, user, conexao);
        listView.setAdapter(adapter);
    }

    public void exibirResultado(String msg, boolean ok) {
        if (ok){

            new AlertDialog.Builder(this)
                    .setMessage(msg)
                    .setCancelable(true)
                    .setNeutralButton(R.string.kill_close, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Closing the success dialog also closes this screen, so the details
                            // that were shown are not left stale.
                            finish();
                        }
                    })
                    .create()
                    .show();

        } else {
            // The neutral button has no listener, so it only dismisses the dialog and the details
            // stay open.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error).setMessage(msg)
                    .setCancelable(true)
                    .setNeutralButton(R.string.kill_close, null)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }



    }
}
