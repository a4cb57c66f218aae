/*
 * Displays one AsmTemplate, received as a Serializable intent extra from the list screen, as
 * labelled rows through DetalheAsmTemplateAdapter.
 */
package br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmTemplate;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheAsmTemplateActivity extends AppCompatActivity {
    private AsmTemplate asmTemplate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_asm_template);
        Intent intent = getIntent();
        // AsmTemplateActivity puts the tapped template under this same key before starting this
        // screen.
        asmTemplate = (AsmTemplate) intent.getSerializableExtra(AsmTemplate.ASM_TEMPLATE);
        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.detalhe_asm_template_lista);
        DetalheAsmTemplateAdapter adapter = new DetalheAsmTemplateAdapter(this, asmTemplate);
        listView.setAdapter(adapter);
    }
}
