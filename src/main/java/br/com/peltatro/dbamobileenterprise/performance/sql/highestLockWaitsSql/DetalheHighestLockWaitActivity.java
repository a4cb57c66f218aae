/*
 * Shows one HighestLockWaitsSql record in detail. onCreate takes the record from the intent under
 * HighestLockWaitsSql.HIGHEST_LOCK_WAIT_SQL, and popularDetalhes then wraps it in a
 * DetalheHighestLockWaitsAdapter for the screen's list.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.highestLockWaitsSql;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheHighestLockWaitActivity extends AppCompatActivity {

    private HighestLockWaitsSql sql;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_highest_lock_wait);
        Intent intent = getIntent();
        // Read before popularDetalhes, because the adapter captures the record when it is
        // constructed.
        sql = (HighestLockWaitsSql) intent.getSerializableExtra(HighestLockWaitsSql.HIGHEST_LOCK_WAIT_SQL);
        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.detalhe_highest_lock_wait_lista);
        DetalheHighestLockWaitsAdapter adapter = new DetalheHighestLockWaitsAdapter(this, sql);
        listView.setAdapter(adapter);
    }
}
