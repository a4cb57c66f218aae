/*
 * Shows text rows fetched from the web service for the connection passed in the launching intent.
 * onCreate starts a LastRowsTask and the refresh menu action starts another one. Each task calls
 * popularLista back when it finishes, which either joins the rows into one monospace TextView or
 * shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastRows;

import android.app.AlertDialog;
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

public class LastRowsActivity extends AppCompatActivity {
    /**
     * Read once from the intent in onCreate and reused by every refresh, so each request targets
     * the same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last_rows);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // A new task is built for every load because a Retrofit Call can be executed only once.
        new LastRowsTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        boolean retorno = false;

        if (item.getItemId() == R.id.action_refresh) {
            new LastRowsTask(this, conexao).execute();
            retorno = true;
        } else {
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    /**
     * Callback from LastRowsTask. lista is read only when ok is true, and the task sets it to a
     * non-null list before setting ok.
     */
    public void popularLista(List<SupportString> lista, boolean ok, String msgErro) {
        if (ok) {
            String texto = "";
            // Each row is followed by a newline, so rows "a" and "b" give "a\nb\n", and an empty
            // list leaves the view blank.
            for (SupportString s : lista) {
                texto += s.getSupportString() + "\n";
            }

            TextView tvTexto = (TextView) findViewById(R.id.last_rows_texto);
            tvTexto.setText(texto);
            tvTexto.setTypeface(Typeface.MONOSPACE);
            tvTexto.setTextSize(10);
        } else {
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create().show();
        }
    }
}
