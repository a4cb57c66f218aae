/*
 * Lists the ASM disk groups of the connection passed in the Intent extra "conexaoSelecionada",
 * with one header row of column titles. onCreate adds the header and starts a
 * SpaceUsedAsmDiskGroupsTask, and the refresh menu item starts another one on the same connection.
 * popularLista receives each load's rows, a success flag and a message. On success it installs a
 * new adapter and a click listener that opens DetalheSpaceUsedAsmDiskGroupActivity for the tapped
 * row, and on failure it shows an error dialog. The header occupies list position 0, so every
 * click position has to be shifted by one to index the data list.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.spaceUsedAsmDiskGroups;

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
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.List;

public class SpaceUsedAsmDiskGroupsActivity extends AppCompatActivity {

    /**
     * Kept from onCreate and reused by every refresh, so all loads query the same connection.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_space_used_asm_disk_group);

        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        // The header is attached before any adapter exists, as older ListView versions require,
        // and the adapter is only set later by popularLista.
        criarTituloColunas();
        new SpaceUsedAsmDiskGroupsTask(this, conexao).execute();

        Toolbar toolbar = (Toolbar) findViewById(R.id.tb_secundaria);
        setSupportActionBar(toolbar);

    }

    //Menu Atualizar
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_action_atualizar, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean acao;

        // Refresh starts a new task rather than rerunning an old one, matching the
        // one-call-per-task pattern of the other reports.
        if (item.getItemId() == R.id.action_refresh) {
            new SpaceUsedAsmDiskGroupsTask(this, conexao).execute();
            acao = true;
        } else {
            acao = super.onOptionsItemSelected(item);
        }

        return acao;
    }

    /**
     * lista is final so the click listener below can capture it. Each successful load installs a
     * new listener bound to that load's list, so a tap always indexes the list the adapter is
     * showing.
     */
    public void popularLista(final List<SpaceUsedAsmDiskGroups> lista, boolean ok, String msgErro) {

        if (ok) {
            SpaceUsedAsmDiskGroupsAdapter adapter = new SpaceUsedAsmDiskGroupsAdapter(this, lista);
            ListView listView = (ListView) findViewById(R.id.space_used_asm_lista);
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // posição 0 é o cabeçalho das colunas
                    if (position < 1) {
                        // Ignoring positions below 1 keeps a tap on the header from reaching
                        // lista.get(-1).
                        return;
                    }

                    Intent intent = new Intent(SpaceUsedAsmDiskGroupsActivity.this, DetalheSpaceUsedAsmDiskGroupActivity.class);
                    // The list has no header, so the index is one less than the position: tapping
                    // the third data row gives position 3 and opens lista.get(2).
                    intent.putExtra(SpaceUsedAsmDiskGroups.SPACE_USED_ASM, lista.get(position - 1));

                    // The row travels as a serialized extra, so the detail screen works on its own
                    // copy and cannot change this list.
                    startActivity(intent);

                }
            });
        } else {
            // Only the message is used on failure. The previous adapter and listener, if any, stay
            // in place.
            new AlertDialog.Builder(this).setTitle(R.string.error).setMessage(msgErro).setCancelable(true).setIcon(R.drawable.ic_error).create().show();
        }
    }

    private void criarTituloColunas() {
        ListView listView = (ListView) findViewById(R.id.space_used_asm_lista);

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setBackgroundColor(Color.parseColor("#FFFFFF"));

        //coluna Group Name
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.24f);
        lp.setMargins(2, 2, 2, 2);

        TextView coluna1 = new TextView(this);
        coluna1.setText("Group Name");
        coluna1.setLayoutParams(lp);
        coluna1.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna1);

        // coluna Total MB
        TextView coluna2 = new TextView(this);
        coluna2.setText("Total MB");
        coluna2.setLayoutParams(lp);
        coluna2.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna2);

        // coluna Used MB
        TextView coluna3 = new TextView(this);
        coluna3.setText("Used MB");
        coluna3.setLayoutParams(lp);
        coluna3.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna3);

        // coluna % Used
        TextView coluna4 = new TextView(this);
        coluna4.setText("% Used");
        coluna4.setLayoutParams(lp);
        coluna4.setGravity(Gravity.CENTER);
        linearLayout.addView(coluna4);

        //coluna seta
        LinearLayout.LayoutParams lpSeta = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.05f);

        // This fifth column has no title and no margins, weight 0.05 and full header height, so it
        // only reserves a narrow slot at the row's end.
        TextView colunaSeta = new TextView(this);
        colunaSeta.setLayoutParams(lpSeta);
        colunaSeta.setGravity(Gravity.CENTER);
        linearLayout.addView(colunaSeta);

        // Added once and kept through every later adapter replacement, which is why clicks stay
        // offset by one.
        listView.addHeaderView(linearLayout);
    }
}
