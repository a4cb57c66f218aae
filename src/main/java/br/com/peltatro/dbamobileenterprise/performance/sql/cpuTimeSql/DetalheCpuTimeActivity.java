/*
 * Displays the statistics of one CpuTimeSql as rows of a ListView filled by DetalheCpuTimeAdapter.
 * The object arrives as a serialized Intent extra under CpuTimeSql.CPU_TIME_SQL.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuTimeSql;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheCpuTimeActivity extends AppCompatActivity {

    private CpuTimeSql cpuTimeSql;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_cpu_time);

        Intent intent = getIntent();
        cpuTimeSql = (CpuTimeSql) intent.getSerializableExtra(CpuTimeSql.CPU_TIME_SQL);

        // Runs after the extra is read, since the adapter is built around cpuTimeSql.
        popularDetalhes();
    }

    private void popularDetalhes(){
        ListView listView = (ListView) findViewById(R.id.detalhe_cpu_time_lista);
        DetalheCpuTimeAdapter adapter = new DetalheCpuTimeAdapter(this, cpuTimeSql);
        listView.setAdapter(adapter);
    }

}
