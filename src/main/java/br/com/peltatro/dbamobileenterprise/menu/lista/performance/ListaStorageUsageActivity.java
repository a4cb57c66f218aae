/*
 * Lists five storage usage screens as a menu and, when one is tapped, starts the matching
 * activity. The connection received under the "conexaoSelecionada" extra is read once in onCreate
 * and forwarded unchanged, under the same key, to whichever screen is opened. Every child screen
 * therefore works against the connection chosen before this menu.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.performance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmDisk.AsmDiskActivity;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmFile.AsmFileActivity;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmOperation.AsmOperationActivity;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmTemplate.AsmTemplateActivity;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.diskGroup.DiskGroupActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaStorageUsageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_storage_usage);

        // Declared final so the anonymous click listener below can capture it. If the launching
        // intent carried no such extra, this is null and that null is passed on to the child
        // screens.
        final Conexao conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        ListView listView = (ListView) findViewById(R.id.lista_storage_usage);

        // The order of these labels is the contract with the switch below, because a row's
        // position selects the activity: index 0 is the disk group screen and index 4 the ASM
        // templates screen. Inserting or reordering a label without moving its case opens the
        // wrong screen.
        List<String> lista = new ArrayList<>();
        lista.add(getString(R.string.storage_usage_diskgroup));
        lista.add(getString(R.string.storage_usage_asm_disk));
        lista.add(getString(R.string.storage_usage_asm_operations));
        lista.add(getString(R.string.storage_usage_asm_files));
        lista.add(getString(R.string.storage_usage_asm_templates));
        ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 0 to 4 match no case and start nothing.
                switch (position) {
                    case 0: {
                        // Each case builds an explicit intent to one screen and attaches the same
                        // connection object; the cases differ only in the target class.
                        Intent iDiskgroup = new Intent(ListaStorageUsageActivity.this, DiskGroupActivity.class);
                        iDiskgroup.putExtra("conexaoSelecionada", conexao);
                        startActivity(iDiskgroup);
                        break;
                    }
                    case 1: {
                        Intent iAsmDisk = new Intent(ListaStorageUsageActivity.this, AsmDiskActivity.class);
                        iAsmDisk.putExtra("conexaoSelecionada", conexao);
                        startActivity(iAsmDisk);
                        break;
                    }
                    case 2: {
                        Intent iAsmOperations = new Intent(ListaStorageUsageActivity.this, AsmOperationActivity.class);
                        iAsmOperations.putExtra("conexaoSelecionada", conexao);
                        startActivity(iAsmOperations);
                        break;
                    }
                    case 3: {
                        Intent iAsmFiles = new Intent(ListaStorageUsageActivity.this, AsmFileActivity.class);
                        iAsmFiles.putExtra("conexaoSelecionada", conexao);
                        startActivity(iAsmFiles);
                        break;
                    }
                    case 4: {
                        Intent iAsmTemplates = new Intent(ListaStorageUsageActivity.this, AsmTemplateActivity.class);
                        iAsmTemplates.putExtra("conexaoSelecionada", conexao);
                        startActivity(iAsmTemplates);
                        break;
                    }
                }
            }
        });
    }
}
