/*
 * Shows the tablespaces that match a search as a two-column list and opens a detail screen for the
 * one tapped. onCreate reads the connection and search criteria from the launching intent.
 * onResume rebuilds the header row and starts a ListarTablespacesTask, and the refresh menu item
 * starts another task with the same inputs. Each task calls popularListaTableSpaces when it
 * finishes, which either shows an error dialog or installs a new adapter and click handler over
 * the returned list.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace;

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

public class ListaTableSpacesActivity extends AppCompatActivity {
    /**
     * Header row kept between resumes so the next onResume can remove it before adding a fresh
     * one; without that, each return to this screen would stack another header above the list.
     */
    private LinearLayout headerView;
    private Conexao conexao;
    private SearchTableSpace searchTableSpace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_table_spaces);
        Intent intent = getIntent();
        conexao = (Conexao) intent.getSerializableExtra("conexaoSelecionada");
        searchTableSpace = (SearchTableSpace) intent.getSerializableExtra(SearchTableSpace.SEARCH_TABLESPACE);
        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);
    }

    @Override
    protected void onResume() {
        super.onResume();

        final ListView listView = (ListView) findViewById(R.id.lista_table_spaces);
        // On the first resume the list has no header and headerView is still null, so removal is
        // skipped; later resumes remove the header added last time.
        if (listView.getHeaderViewsCount() > 0) {
            listView.removeHeaderView(headerView);
        }

        headerView = new LinearLayout(this);
        headerView.setOrientation(LinearLayout.HORIZONTAL);
        headerView.setBackgroundColor(Color.parseColor("#FFFFFF"));

        // Column weights are 0.4, 0.55 and 0.05, summing to 1.0, so with zero base width on a 1000
        // px row the name gets about 400 px, the percentage 550 px and the blank arrow column 50
        // px, before margins.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.4f);
        lp.setMargins(2, 2, 2, 2);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                0,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0.55f);
        lp2.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        headerView.addView(coluna1);

        TextView coluna2 = new TextView(this);
        coluna2.setText("Pct Used");
        coluna2.setLayoutParams(lp2);
        coluna2.setGravity(Gravity.CENTER);
        headerView.addView(coluna2);

        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 0.05f);
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        headerView.addView(colunaSeta);

        listView.addHeaderView(headerView);

        // The list is reloaded on every resume, including the return from the detail screen.
        new ListarTablespacesTask(this, conexao, searchTableSpace).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean resultado;
        // Returning true marks the refresh as handled; the new task reuses the stored connection
        // and criteria.
        if (item.getItemId() == R.id.action_refresh) {
            resultado = true;
            new ListarTablespacesTask(this, conexao, searchTableSpace).execute();
        } else {
            resultado = super.onOptionsItemSelected(item);
        }
        return resultado;
    }

    public void popularListaTableSpaces(final List<TableSpace> listaTableSpaces, boolean ok, String msgErro) {
        // A failure shows only the dialog and leaves the current adapter in place.
        if (!ok || listaTableSpaces == null) {
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true)
                    .setIcon(R.drawable.ic_error).create().show();
            return;
        }

        // A new adapter replaces the old one on each load, and the listener captures this same
        // list so that click positions map onto it.
        ListaTableSpaceAdapter adapter = new ListaTableSpaceAdapter(this, listaTableSpaces);
        ListView listViewTableSpaces = (ListView) findViewById(R.id.lista_table_spaces);
        listViewTableSpaces.setAdapter(adapter);
        listViewTableSpaces.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position 0 is the header row
                if (position < 1) {
                    return;
                }
                // The header shifts rows by one, so position 3 maps to list index 2.
                TableSpace tableSpace = listaTableSpaces.get(position - 1);

                Intent detalhe = new Intent(ListaTableSpacesActivity.this, DetalheTableSpaceActivity.class);
                // The detail screen receives the tapped tablespace and the connection under the
                // same key this screen reads.
                detalhe.putExtra(TableSpace.TABLESPACE, (Serializable) tableSpace);
                detalhe.putExtra("conexaoSelecionada", conexao);
                startActivity(detalhe);
            }
        });
    }

}
