/*
 * Shows a four-row menu of storage usage reports and opens the chosen report screen, passing on
 * the database connection that launched this activity. The connection arrives under the
 * "conexaoSelecionada" extra and is forwarded under the same key. The order of rows in the list
 * fixes which case of the click switch handles each row.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.dbReports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.attribute.DbAttributeActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.compatibility.DbCompatibilityActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.failGroup.DbFailGroupActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.spaceUsedAsmDiskGroups.SpaceUsedAsmDiskGroupsActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaDbStorageUsageActivity extends AppCompatActivity {

    /**
     * This is held in a field, not a final local, so the listener reads its value at click time.
     * It is set once in onCreate and not reassigned anywhere shown.
     */
    private Conexao conexao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_db_storage_usage);

        // This is null if the launching Intent carried no such extra, and that null is then
        // forwarded to whichever report is opened.
        conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        ListView listView = (ListView) findViewById(R.id.lista_storage_usage);
        // Position follows insertion order: compatibility is 0, attribute 1, fail_group 2 and
        // space_used_asm 3, matching the cases below. Reordering these strings without reordering
        // the cases opens the wrong report.
        List<String> lista = new ArrayList<>();
        lista.add(getString(R.string.compatibility));
        lista.add(getString(R.string.attribute));
        lista.add(getString(R.string.fail_group));
        lista.add(getString(R.string.space_used_asm));

        ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each case builds a fresh Intent and does not call finish(), so this menu stays
                // on the back stack and returning from a report lands here again. A position with
                // no case does nothing.
                switch (position){
                    case 0:
                        Intent iDbCompatibility = new Intent(ListaDbStorageUsageActivity.this, DbCompatibilityActivity.class);
                        iDbCompatibility.putExtra("conexaoSelecionada", conexao);
                        startActivity(iDbCompatibility);
                        break;
                    case 1:
                        Intent iAttribute = new Intent(ListaDbStorageUsageActivity.this, DbAttributeActivity.class);
                        iAttribute.putExtra("conexaoSelecionada", conexao);
                        startActivity(iAttribute);
                        break;
                    case 2:
                        Intent iFailGroup = new Intent(ListaDbStorageUsageActivity.this, DbFailGroupActivity.class);
                        iFailGroup.putExtra("conexaoSelecionada", conexao);
                        startActivity(iFailGroup);
                        break;
                    case 3:
                        Intent iSpaceUsedAsm = new Intent(ListaDbStorageUsageActivity.this, SpaceUsedAsmDiskGroupsActivity.class);
                        iSpaceUsedAsm.putExtra("conexaoSelecionada", conexao);
                        startActivity(iSpaceUsedAsm);
                        break;

                }
            }
        });
    }
}
