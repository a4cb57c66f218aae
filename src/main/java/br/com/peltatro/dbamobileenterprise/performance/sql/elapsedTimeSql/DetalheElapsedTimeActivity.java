/*
 * Shows the details of one ElapsedTimeSql record. onCreate reads the record from the launching
 * intent under ElapsedTimeSql.ELAPSED_TIME_SQL and passes it to a DetalheElapsedTimeAdapter on the
 * screen's list.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.elapsedTimeSql;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheElapsedTimeActivity extends AppCompatActivity {

    private ElapsedTimeSql elapsedTimeSql;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_elapsed_time);
        Intent intent = getIntent();
        // The record must be read before popularDetalhes runs, because the adapter receives it
        // when it is constructed.
        elapsedTimeSql = (ElapsedTimeSql) intent.getSerializableExtra(ElapsedTimeSql.ELAPSED_TIME_SQL);
        popularDetalhes();
    }

    private void popularDetalhes() {
        ListView listView = (ListView) findViewById(R.id.detalhe_elapsed_time_lista);
        DetalheElapsedTimeAdapter adapter = new DetalheElapsedTimeAdapter(this, elapsedTimeSql);
        listView.setAdapter(adapter);
    }
}
