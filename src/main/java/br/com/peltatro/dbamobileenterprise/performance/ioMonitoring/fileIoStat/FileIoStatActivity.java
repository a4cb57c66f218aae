/*
 * Lists file I/O statistics for the connection passed in the intent, and opens a detail screen for
 * a tapped row. onCreate adds a column header row, then starts a FileIoStatTask. The task calls
 * popularLista with the result, which either installs a FileIoStatAdapter and a click handler or
 * shows an error dialog. The refresh action starts a fresh task for the same connection.
 */
package br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.fileIoStat;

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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class FileIoStatActivity extends AppCompatActivity {

    /**
     * Read once from the "conexaoSelecionada" extra and reused for every fetch, including
     * refreshes.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_file_io_stat);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is added before any adapter is set, because ListView on older platform
        // versions accepts header views only before setAdapter.
        criarTituloColunas();

        // A new task is needed for every fetch, since each one builds its own Retrofit Call and a
        // Call can execute only once.
        new FileIoStatTask(this, conexao).execute();

        //configura a toolbar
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

        boolean processado;

        int id = item.getItemId();

        if (id == R.id.action_refresh) {

            new FileIoStatTask(this, conexao).execute();

            processado = true;
        } else {

            processado = super.onOptionsItemSelected(item);
        }

        return processado;
    }


    /**
     * Callback from FileIoStatTask. When ok is false the list is ignored, and msgErro, which may
     * be null, becomes the dialog message.
     */
    public void popularLista(final List<FileIoStat> fileIoStats, boolean ok, String msgErro) {

        if (ok) {

            FileIoStatAdapter adapter = new FileIoStatAdapter(FileIoStatActivity.this, fileIoStats);

            ListView listView = (ListView) findViewById(R.id.file_io_stat_lista);

            // Each successful load replaces the adapter. The header stays because it belongs to
            // the ListView, not to the adapter.
            listView.setAdapter(adapter);

            // The listener captures this load's list and replaces any listener set by an earlier
            // load.
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // Position 0 is the column header row.
                    if (position < 1) {
                        return;
                    }
                    // The header sits at position 0, so list positions run one ahead of the data:
                    // tapping position 3 opens fileIoStats.get(2).
                    FileIoStat fileIoStat = fileIoStats.get(position - 1);

                    //mostra tela com detalhes
                    Intent intent = new Intent(FileIoStatActivity.this, DetalheFileIoStatActivity.class);

                    intent.putExtra(FileIoStat.FILE_IO_STAT, fileIoStat);

                    startActivity(intent);
                }
            });

        } else {

            AlertDialog alertDialog = new AlertDialog.Builder(FileIoStatActivity.this)
                    .setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error)
                    .create();

            alertDialog.show();
        }

    }

    //adiciona uma linha de texto para servir como titulo de coluna
    private void criarTituloColunas() {

        ListView listView = (ListView) findViewById(R.id.file_io_stat_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // A width of 0 lets the weights alone divide the row: 0.30, 0.65 and 0.05 sum to 1.0. On a
        // 1000-pixel row the cells get roughly 300, 650 and 50 pixels.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.30f);
        lp.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.65f);
        lp2.setMargins(2, 2, 2, 2);

        //adiciona coluna Total IOPS
        TextView coluna1 = new TextView(this);
        coluna1.setText("Total IOPS");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(coluna1);

        //adiciona coluna Name
        TextView coluna2 = new TextView(this);
        coluna2.setText("Name");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(coluna2);

        //adiciona coluna vazia no lugar da seta
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.05f);

        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER_VERTICAL | Gravity.CENTER_HORIZONTAL);
        linearLayout.addView(colunaSeta);

        listView.addHeaderView(linearLayout);

    }
}
