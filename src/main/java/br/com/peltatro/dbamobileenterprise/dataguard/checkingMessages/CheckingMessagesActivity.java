/*
 * Shows the message status lines for the standby connection from the starting intent as one
 * monospace text block. onCreate and the refresh menu item each start a new CheckingMessagesTask,
 * which calls back popularLista with the lines or an error.
 */
package br.com.peltatro.dbamobileenterprise.dataguard.checkingMessages;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.SupportString;

import java.util.List;

public class CheckingMessagesActivity extends AppCompatActivity {

    /**
     * Reused by refresh so that every query targets the same standby.
     */
    private Conexao standby;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_checking_messages);

        Intent intent = getIntent();
        standby = (Conexao) intent.getSerializableExtra(Conexao.STANDBY);

        new CheckingMessagesTask(this, standby).execute();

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
        if (item.getItemId() == R.id.action_refresh) {
            new CheckingMessagesTask(this, standby).execute();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * On success the text is rebuilt from scratch, so an empty list clears the previous output. On
     * failure the old text stays and the error is shown in a cancellable dialog.
     */
    public void popularLista(List<SupportString> lista, boolean ok, String msgErro) {
        if (ok) {
            String texto = "";
            for (SupportString s : lista) {
                // Every line, the last one included, ends with a newline: ["a", "b"] gives
                // "a\nb\n".
                texto += s.getSupportString()+"\n";
            }
            TextView tvTexto = (TextView)findViewById(R.id.last_rows_texto);
            tvTexto.setText(texto);
            tvTexto.setTypeface(Typeface.MONOSPACE);
            tvTexto.setTextSize(10f);
        } else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
                    .setIcon(R.drawable.ic_error).create().show();
        }

    }
}
