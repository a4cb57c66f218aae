/*
 * Displays the segments of one tablespace in a five-column list fetched from a web service.
 * onCreate reads the connection and the tablespace from the Intent, adds a fixed header row to the
 * ListView and installs the toolbar. Each onResume and each tap on the refresh action starts a new
 * ListaTablespaceSegmentTask with those two values. When the task finishes it calls popularLista,
 * which either installs a fresh adapter over the returned list or shows an error dialog.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments;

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
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class ListaTablespaceSegmentActivity extends AppCompatActivity {

    /**
     * Both fields are set once in onCreate and reused by every task started from onResume or from
     * the refresh action.
     */
    private Conexao conexao;
    private TableSpace tableSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_tablespace_segment);

        Intent intent  = getIntent();
        this.conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        this.tableSpace = (TableSpace) intent.getSerializableExtra("tableSpace");

        // The header goes in here, before any adapter exists, because popularLista sets the
        // adapter only after a task finishes.
        criarTituloColunas();

        Toolbar toolbar = findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first display, since onResume follows onCreate, so the list loads
        // without a manual refresh; coming back to this screen reloads it.
        new ListaTablespaceSegmentTask(this, conexao, tableSpace).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean retorno;

        // Handle item selection
        if (item.getItemId() == R.id.action_refresh) {
            retorno = true;
            new ListaTablespaceSegmentTask(this, conexao, tableSpace).execute();
        }else
            retorno = super.onOptionsItemSelected(item);

        return retorno;
    }

    public void popularLista(List<TableSpaceSegment> lista, boolean ok, String msgErro) {
        if (ok) {
            // A new adapter replaces the old one on each successful load, so a refresh discards
            // the previous rows instead of merging them.
            ListaTablespaceSegmentAdapter adapter = new ListaTablespaceSegmentAdapter(this, lista);
            ListView listView = findViewById(R.id.lista_table_space_segment);
            listView.setAdapter(adapter);

        } else {
            // On failure the list is left as it was and only msgErro is shown; the dialog can be
            // dismissed with back because it is cancelable.
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    ListaTablespaceSegmentActivity.this);
            builder.setTitle(R.string.error)
                    .setMessage(msgErro)
                    .setCancelable(true)
                    .setIcon(R.drawable.ic_error);

            AlertDialog helpDialog = builder.create();
            helpDialog.show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = this.findViewById(R.id.lista_table_space_segment);

        LinearLayout head = new LinearLayout(this);
        head.setOrientation(LinearLayout.HORIZONTAL);
        head.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // A width of 0 with a weight splits the row by share: 0.15 + 0.275 + 0.275 + 0.15 + 0.15 =
        // 1.0, so the two name columns get 27.5% each and the other three get 15% each.
        LinearLayout.LayoutParams paramCol1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.15f);
        paramCol1.setMargins(2, 2, 2, 2);

        LinearLayout.LayoutParams paramCol2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.275f);
        paramCol2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Owner");
        coluna1.setLayoutParams(paramCol1);
        coluna1.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        head.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Segment Name");
        coluna2.setLayoutParams(paramCol2);
        coluna2.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        head.addView(coluna2);

        TextView coluna3 = new TextView(this);
        coluna3.setText("Segment Type");
        coluna3.setLayoutParams(paramCol2);
        coluna3.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        head.addView(coluna3);

        TextView coluna4 = new TextView(this);
        coluna4.setText("Extents");
        coluna4.setLayoutParams(paramCol1);
        coluna4.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        head.addView(coluna4);

        TextView coluna5 = new TextView(this);
        coluna5.setText("Size MB");
        coluna5.setLayoutParams(paramCol1);
        coluna5.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        head.addView(coluna5);

        // As a header view it takes ListView position 0, so the adapter's rows start at list
        // position 1.
        listView.addHeaderView(head);
    }
}
