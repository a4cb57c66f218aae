/*
 * Lists the objects returned by the invalid object query for the connection passed in the
 * launching intent. onCreate stores the Conexao extra, puts a five-column title row over the list
 * and starts an InvalidObjectTask. The refresh action starts a new task on the stored connection.
 * Each task calls popularListaInvalidObjects when it is done, which either swaps in a new adapter
 * or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.list;

import android.app.AlertDialog;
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

public class InvalidObjectActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invalid_object);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // Runs before the first task, so the header exists before setAdapter is ever called. It
        // runs only here, because each call would add one more header row.
        criarTituloColunas();

        InvalidObjectTask invalidObjectTask = new InvalidObjectTask(this, conexao);
        invalidObjectTask.execute();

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

        boolean acao;

        if (item.getItemId() == R.id.action_refresh) {

            // A new task is built each time, since neither the earlier task nor its Retrofit Call
            // can be executed twice.
            InvalidObjectTask invalidObjectTask = new InvalidObjectTask(this, conexao);
            invalidObjectTask.execute();

            acao = true;
        } else {
            acao = super.onOptionsItemSelected(item);
        }

        return acao;
    }

    /**
     * On failure the current adapter is kept, so earlier rows remain visible behind the dialog;
     * list is null in that case and is not read.
     */
    public void popularListaInvalidObjects(List<InvalidObject> list, boolean ok, String msgErro) {

        if (ok) {
            InvalidObjectAdapter invalidObjectAdapter = new InvalidObjectAdapter(this, list);
            ListView recordList = (ListView) findViewById(R.id.invalid_object_lista);
            recordList.setAdapter(invalidObjectAdapter);

        } else {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro)
                    .setCancelable(true).setIcon(R.drawable.ic_error).create().show();
        }
    }

    private void criarTituloColunas() {

        ListView recordList = (ListView) findViewById(R.id.invalid_object_lista);

        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // All five columns share one weight of 0.2, which sums to 1.0, so each takes a fifth of
        // the row width less its 2 px margin on both sides. A 500 px row gives about 96 px of
        // content width per column.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 0.2);
        params.setMargins(2, 2, 2, 2);

        TextView tvOwner = new TextView(this);
        tvOwner.setText("Owner");
        tvOwner.setLayoutParams(params);
        tvOwner.setGravity(Gravity.CENTER);
        // setTextSize with a plain number uses scaled pixels, so these titles follow the user's
        // font size setting.
        tvOwner.setTextSize(12);
        layout.addView(tvOwner);

        TextView tvObjectName = new TextView(this);
        tvObjectName.setText("Name");
        tvObjectName.setLayoutParams(params);
        tvObjectName.setGravity(Gravity.CENTER);
        tvObjectName.setTextSize(12);
        layout.addView(tvObjectName);

        TextView tvObjectType = new TextView(this);
        tvObjectType.setText("Type");
        tvObjectType.setLayoutParams(params);
        tvObjectType.setGravity(Gravity.CENTER);
        tvObjectType.setTextSize(12);
        layout.addView(tvObjectType);

        TextView tvLastDdl = new TextView(this);
        tvLastDdl.setText("Last DDL");
        tvLastDdl.setLayoutParams(params);
        tvLastDdl.setGravity(Gravity.CENTER);
        tvLastDdl.setTextSize(12);
        layout.addView(tvLastDdl);

        TextView tvStatus = new TextView(this);
        tvStatus.setText("Status");
        tvStatus.setLayoutParams(params);
        tvStatus.setGravity(Gravity.CENTER);
        tvStatus.setTextSize(12);
        layout.addView(tvStatus);

        recordList.addHeaderView(layout);
    }
}
