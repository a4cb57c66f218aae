/*
 * Shows the fields of one long operation, passed in under the "longOperation" extra by
 * LongOperationsActivity, as a fixed list built by DetalhesLongOperationAdapter.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.longOperations;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalhesLongOperationActivity extends AppCompatActivity {

    private LongOperation longOperation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhes_long_operation);

        // The key must match the one LongOperationsActivity puts, because the adapter reads this
        // object for every row.
        longOperation = (LongOperation) getIntent().getSerializableExtra("longOperation");

        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView lista = (ListView) findViewById(R.id.detalhe_long_operation_lista);

        DetalhesLongOperationAdapter adapter = new DetalhesLongOperationAdapter(this, longOperation);

        lista.setAdapter(adapter);
    }
}
