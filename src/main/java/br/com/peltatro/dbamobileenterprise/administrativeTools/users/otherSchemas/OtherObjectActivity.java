/*
 * Shows one schema's objects of a single type, where the concrete subclass picks the type through
 * getTipo. onCreate reads the connection and schema from the launching intent, adds a fixed column
 * header to the list, and starts an OtherObjectTask. The task later returns its result through
 * popularLista, which either installs an OtherObjectAdapter or shows an error dialog. The refresh
 * menu action repeats the same request with the connection and schema kept in fields.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public abstract class OtherObjectActivity extends AppCompatActivity {

    private Conexao conexao;
    private OtherSchema otherSchema;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_object);

        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        otherSchema = (OtherSchema) intent.getSerializableExtra(OtherSchema.OTHER_SCHEMA);

        // The header is added before any adapter exists. popularLista sets the adapter only after
        // the task ends, so the header stays at list position 0 on every load.
        criarTituloColunas();
        new OtherObjectTask(this, conexao, otherSchema, getTipo()).execute();

        TextView tvHeader = (TextView) findViewById(R.id.other_object_header);
        // getOwner is called directly, so the launching intent must carry the schema extra. The
        // header reads as the owner, a dash, then the type.
        tvHeader.setText(otherSchema.getOwner() + " - " + getTipo());

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    /**
     * The same value filters the web request and labels the header, and it is read again on each
     * refresh.
     */
    public abstract String getTipo();

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Esta chamada é que "infla" o menu para a barra se veja os botões.

        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        if (item.getItemId() == R.id.action_refresh) {
            // A new task is built for each refresh because the task's constructor creates the web
            // call it runs.
            new OtherObjectTask(this, conexao, otherSchema, getTipo()).execute();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * OtherObjectTask calls this when it finishes. On success lista is non-null, because the task
     * turns a null body into an empty list. On failure msgErro holds the exception message, and
     * lista is not used.
     */
    public void popularLista(final List<OtherObject> lista, boolean ok, String msgErro) {
        if (ok) {
            OtherObjectAdapter adapter = new OtherObjectAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.other_object_lista);
            // A new adapter replaces the previous load's rows, while the header view added in
            // onCreate is kept.
            listView.setAdapter(adapter);

        } else {
            new AlertDialog
                    .Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();

        }
    }

    private void criarTituloColunas() {
        final ListView listView = (ListView) findViewById(R.id.other_object_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // params para colunas de 20%
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.2f);
        lp.setMargins(2, 2, 2, 2);

        // params para colunas de 40%
        final LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
        lp2.setMargins(2, 2, 2, 2);

        // The weights add up to one: Name takes 0.4 and each of the other three columns takes 0.2.
        // On a 500 px row, Name gets about 200 px and each other column about 100 px, less the 2
        // px margins. The column order matches the order in which the adapter fills a row: name,
        // created, last DDL, status.
        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp2);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Created");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Last DDL");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Status");
        coluna5.setLayoutParams(lp);
        coluna5.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna5);

        listView.addHeaderView(linearLayout);

    }
}
