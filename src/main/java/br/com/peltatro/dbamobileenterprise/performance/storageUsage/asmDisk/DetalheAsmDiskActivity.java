/*
 * Shows every figure of one ASM disk as rows of a list filled by DetalheAsmDiskAdapter. The disk
 * is read from the intent extra under AsmDisk.ASM_DISK, as AsmDiskActivity stored it.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmDisk;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheAsmDiskActivity extends AppCompatActivity {

    private AsmDisk asmDisk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_asm_disk);

        Intent intent = getIntent();
        asmDisk = (AsmDisk) intent.getSerializableExtra(AsmDisk.ASM_DISK);

        // Must run after asmDisk is read, because the adapter receives that reference when it is
        // built.
        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.detalhe_asm_disk_lista);
        DetalheAsmDiskAdapter adapter = new DetalheAsmDiskAdapter(DetalheAsmDiskActivity.this, asmDisk);
        listView.setAdapter(adapter);
    }
}
