/*
 * Shows the latest alert log rows from a web service as one block of monospaced text. The
 * connection arrives as a serialized intent extra. Both creation and the refresh menu item start a
 * Last500RowsTask with that connection. The task calls popularLista when it finishes, which either
 * fills the text view or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.last500Rows;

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

public class Last500RowsActivity extends AppCompatActivity {

    /**
     * Kept from the launching intent so that each refresh queries the same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_last500_rows);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // A new task is built for every load because each task creates its own call in its
        // constructor.
        new Last500RowsTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu){
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){
        boolean retorno;

        if (item.getItemId() == R.id.action_refresh) {
            // Refresh repeats the initial load with a fresh task, since an earlier task's call has
            // already been used.
            new Last500RowsTask(this, conexao).execute();
            retorno = true;
        }else{
            retorno = super.onOptionsItemSelected(item);
        }

        return retorno;
    }

    public void popularLista(List<SupportString> lista, boolean ok, String msgErro){
        if(ok){
            // Each row is followed by a newline, so rows "a" and "b" give "a\nb\n"; an empty list
            // leaves the view blank.
            String texto = "";
            for (SupportString s : lista) {
                texto = texto + s.getSupportString() + "\n";
            }

            TextView tvTexto = (TextView)findViewById(R.id.last_rows_texto);
            tvTexto.setText(texto);
            // Monospaced text gives every character the same width, so spacing inside the rows
            // lines up.
            tvTexto.setTypeface(Typeface.MONOSPACE);
            tvTexto.setTextSize(10);
        }else{
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

}
