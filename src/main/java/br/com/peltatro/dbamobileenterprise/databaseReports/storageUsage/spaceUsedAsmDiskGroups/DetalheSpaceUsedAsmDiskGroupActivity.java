/*
 * Shows every field of one ASM disk group as a nine-line list. The group comes from the Intent
 * extra under SpaceUsedAsmDiskGroups.SPACE_USED_ASM, and DetalheSpaceUsedAsmDiskGroupsAdapter
 * renders it. Nothing is fetched here.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.spaceUsedAsmDiskGroups;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheSpaceUsedAsmDiskGroupActivity extends AppCompatActivity {

    private SpaceUsedAsmDiskGroups spaceUsedAsmDiskGroups;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_space_used_asm_disk_group);

        Intent intent = getIntent();
        // The adapter calls getters on this object for every row, so the extra must be present.
        spaceUsedAsmDiskGroups = (SpaceUsedAsmDiskGroups) intent.getSerializableExtra(SpaceUsedAsmDiskGroups.SPACE_USED_ASM);

        popularDetalhes();

    }

    private void popularDetalhes(){
        ListView listView = (ListView) findViewById(R.id.detalhe_space_used_asm_lista);
        DetalheSpaceUsedAsmDiskGroupsAdapter detalheAdapter;
        detalheAdapter = new DetalheSpaceUsedAsmDiskGroupsAdapter(this, spaceUsedAsmDiskGroups);
        listView.setAdapter(detalheAdapter);
    }
}
