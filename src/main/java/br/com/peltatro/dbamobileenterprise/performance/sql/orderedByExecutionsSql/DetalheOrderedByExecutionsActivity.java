/*
 * Shows the details of one OrderedByExecutionsSql entry. onCreate reads the object serialized into
 * the launching intent under ORDERED_BY_EXECUTIONS_SQL, then popularDetalhes binds it to a list
 * through DetalheOrderedByExecutionsAdapter.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.orderedByExecutionsSql;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheOrderedByExecutionsActivity extends AppCompatActivity {

    private OrderedByExecutionsSql sql;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_ordered_by_executions);

        Intent intent = getIntent();
        // The caller must put the entry under this key; the list screen does so when a row is
        // tapped.
        sql = (OrderedByExecutionsSql) intent.getSerializableExtra(OrderedByExecutionsSql.ORDERED_BY_EXECUTIONS_SQL);

        popularDetalhes();
    }

    private void popularDetalhes() {
        final ListView listView  = findViewById(R.id.detalhe_ordered_by_executions_lista);

        final DetalheOrderedByExecutionsAdapter adapter = new DetalheOrderedByExecutionsAdapter(this, sql);
        listView.setAdapter(adapter);
    }
}
