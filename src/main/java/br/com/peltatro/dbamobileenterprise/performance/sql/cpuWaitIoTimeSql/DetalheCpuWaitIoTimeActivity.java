/*
 * Shows the details of one session received from CpuWaitIoTimeSqlActivity as a serialized Intent
 * extra, by handing it to DetalheCpuWaitIoTimeAdapter for a ListView.
 */
package br.com.peltatro.dbamobileenterprise.performance.sql.cpuWaitIoTimeSql;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;

public class DetalheCpuWaitIoTimeActivity extends AppCompatActivity {

    private CpuWaitIoTimeSql sql;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detalhe_cpu_wait_io_time);

        Intent intent = getIntent();
        // Read before popularDetalhes runs, because the adapter is built from this object; the key
        // must match the one the list screen used.
        sql = (CpuWaitIoTimeSql) intent.getSerializableExtra(CpuWaitIoTimeSql.CPU_WAIT_IO_TIME_SQL);

        popularDetalhes();
    }

    private void popularDetalhes(){
        ListView listView = (ListView) findViewById(R.id.detalhe_cpu_wait_io_time_lista);
        DetalheCpuWaitIoTimeAdapter adapter = new DetalheCpuWaitIoTimeAdapter(this, sql);
        listView.setAdapter(adapter);
    }
}
