/*
 * Lists the ASM disks of the connection passed in the intent and opens a detail screen for the
 * tapped disk. onCreate adds a header row, then starts AsmDiskTask. Its popularLista callback
 * either sets the adapter and a click listener or shows an error dialog. The refresh action starts
 * a new task. Only path and total MB appear here; the other figures are on the detail screen.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmDisk;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.io.Serializable;
import java.util.List;

public class AsmDiskActivity extends AppCompatActivity {

    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_asm_disk);

        // The connection is read once from the intent under conexaoSelecionada and reused by every
        // refresh.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");
        // Added before the task starts, so the header is in place before any setAdapter call,
        // which older ListView versions require.
        criarTituloColunas();
        new AsmDiskTask(this, conexao).execute();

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
        boolean handled = false;
        if (item.getItemId() == R.id.action_refresh) {
            // A fresh task means a fresh Call, since a Retrofit Call cannot be executed twice.
            new AsmDiskTask(this, conexao).execute();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * lista is final so the anonymous click listener can capture it. Each successful call installs
     * a new adapter and a new listener bound to that call's list.
     */
    public void popularLista(final List<AsmDisk> lista, boolean ok, String msgErro) {
        if (ok) {
            AsmDiskAdapter adapter = new AsmDiskAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.asm_disk_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position 0 is the column header row
                    if (position < 1) {
                        return;
                    }
                    Intent intent = new Intent(AsmDiskActivity.this, DetalheAsmDiskActivity.class);
                    // Positions include the header, so position 1 is lista element 0. Tapping the
                    // third data row gives position 3 and sends lista.get(2).
                    intent.putExtra(AsmDisk.ASM_DISK, (Serializable) lista.get(position - 1));
                    startActivity(intent);
                }
            });
        } else {
            AlertDialog.Builder dialog = new AlertDialog.Builder(this);
            dialog.setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.asm_disk_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Weights 0.5 for the path, 0.45 for total MB and 0.05 for the blank cell add up to 1.0,
        // so the three cells fill the row.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.45f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Disk Path");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Total MB");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        // The third cell has no text and no margins; it fills the row height and takes 0.05 of the
        // width.
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.05f);
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        // The header sits in the ListView itself, so replacing the adapter on refresh leaves it in
        // place.
        listView.addHeaderView(linearLayout);
    }
}
