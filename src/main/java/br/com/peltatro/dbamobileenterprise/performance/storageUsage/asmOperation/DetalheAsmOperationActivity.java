/*
 * Shows every field of one AsmOperation as rows of a ListView. The object comes from the list
 * screen as a Serializable intent extra and is displayed through DetalheAsmOperationAdapter.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmOperation;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheAsmOperationActivity extends AppCompatActivity {
    private AsmOperation asmOperation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_asm_operation);
        Intent intent = getIntent();
        // AsmOperationActivity puts the tapped item under this same key before starting this
        // screen.
        asmOperation = (AsmOperation) intent.getSerializableExtra(AsmOperation.ASM_OPERATION);
        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.detalhe_asm_operation_lista);
        DetalheAsmOperationAdapter adapter = new DetalheAsmOperationAdapter(this, asmOperation);
        listView.setAdapter(adapter);
    }
}
