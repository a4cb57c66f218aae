/*
 * Shows every field of a single AsmFile, read from the Intent extra under AsmFile.ASM_FILE, as a
 * list built by DetalheAsmFileAdapter.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmFile;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheAsmFileActivity extends AppCompatActivity {

    private AsmFile asmFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_asm_file);

        Intent i = getIntent();
        asmFile = (AsmFile) i.getSerializableExtra(AsmFile.ASM_FILE);

        // asmFile must be assigned first, because the adapter reads it when it builds its rows.
        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.detalhe_asm_file_lista);
        DetalheAsmFileAdapter detalheAsmFileAdapter = new DetalheAsmFileAdapter(this, asmFile);
        listView.setAdapter(detalheAsmFileAdapter);
    }
}
