/*
 * Lists the disk groups for the connection passed in by the caller and opens a detail screen when
 * a row is tapped. onCreate adds a column-header row and then starts a DiskGroupTask. The task
 * calls popularLista on the main thread with either the rows or an error message. The refresh menu
 * action starts a new task in the same way. The header takes list position 0, so each data row's
 * list position is one more than its index in the fetched list.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.diskGroup;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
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

public class DiskGroupActivity extends AppCompatActivity {

    /**
     * The connection is kept so that the refresh action can start a new task against the same
     * connection received at creation.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disk_group);
        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        // The header must be added before any adapter is set, because older ListView versions
        // reject addHeaderView after setAdapter. The task sets the adapter later, in popularLista.
        criarTituloColunas();
        new DiskGroupTask(this, conexao).execute();
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh is handled here and reported as consumed. Any other item returns the superclass
        // result.
        boolean e = true;
        switch (item.getItemId()) {
            case R.id.action_refresh:
                new DiskGroupTask(this, conexao).execute();
                break;
            default:
                e = super.onOptionsItemSelected(item);
        }
        return e;
    }

    public void popularLista(final List<DiskGroup> lista, boolean ok, String msgErro) {
        if (ok) {
            // Each successful load builds a new adapter and a new click listener, so a refresh
            // replaces both the rows and the handler.
            DiskGroupAdapter adapter = new DiskGroupAdapter(DiskGroupActivity.this, lista);
            final ListView listView = (ListView) findViewById(R.id.disk_group_lista);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the column header row
                    if (position == 0) {
                        return;
                    }
                    Intent intent = new Intent(DiskGroupActivity.this, DetalheDiskGroupActivity.class);
                    // For example, with groups A and B, tapping list position 2 opens B through
                    // lista.get(1).
                    intent.putExtra(DiskGroup.DISK_GROUP, (Serializable) lista.get(position-1));
                    startActivity(intent);
                }
            });
        } else {
            // On failure lista is null and is not touched; only the error message is shown.
            new AlertDialog.Builder(this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create()
                    .show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.disk_group_lista);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));
        // A width of 0 with a weight lets the weights divide the row. Both text columns use weight
        // 0.5 and the last column uses 0.05. Out of a total of 1.05, each text column gets about
        // 47.6% of the width and the last column about 4.8%.
        LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        layoutParams1.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.45f);
        layoutParams2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(DiskGroupActivity.this);
        coluna1.setText("Diskgroup");
        coluna1.setLayoutParams(layoutParams1);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        TextView coluna2 = new TextView(DiskGroupActivity.this);
        coluna2.setText("Size GB");
        coluna2.setLayoutParams(layoutParams1);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        LinearLayout.LayoutParams layoutParamsSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.05f);
        // This column has no text and only reserves its weighted share at the right edge of the
        // header.
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(layoutParamsSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);
        listView.addHeaderView(linearLayout);
    }


}
