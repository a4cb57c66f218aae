/*
 * Shows the details of one PhysicalReadsSql entry. onCreate reads the entry serialized under
 * PHYSICAL_READS_SQL in the launching intent, and popularDetalhes binds it to a list through
 * DetalhePhysicalReadsAdapter.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.physicalReadsSql;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalhePhysicalReadsActivity extends AppCompatActivity {

    private PhysicalReadsSql sql;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_physical_reads);

        Intent intent = getIntent();
        // PhysicalReadsSqlActivity puts the tapped entry under this key before it starts this
        // screen.
        sql = (PhysicalReadsSql) intent.getSerializableExtra(PhysicalReadsSql.PHYSICAL_READS_SQL);

        popularDetalhes();
    }

    private void popularDetalhes() {
        final ListView listView  = findViewById(R.id.detalhe_physical_reads_lista);

        final DetalhePhysicalReadsAdapter adapter = new DetalhePhysicalReadsAdapter(this, sql);
        listView.setAdapter(adapter);
    }
}
