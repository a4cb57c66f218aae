/*
 * Shows a menu of four capacity reports for one database connection and opens the report the user
 * taps. onCreate reads the Conexao from the "conexaoSelecionada" extra into a final local that the
 * anonymous click listener captures. The listener switches on the row position to choose a report
 * activity and passes the connection on under the same key.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.analyticReports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.cpuUsagePerDbHost.CpuUsagePerDbHostActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.memoryUsagePerDbInstance.MemoryUsagePerDbInstanceActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.networkTimeSeries.NetworkTimeSeriesActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.osLoadPerCpu.OsLoadPerCpuActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaCapacityReportActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_capacity_report);

        // Kept as a final local, not a field, so the listener can capture it. If the extra is
        // missing it is null, and that null is what each report receives.
        final Conexao conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        ListView listView = (ListView) findViewById(R.id.capacity_report_lista);

        // Positions follow this order: 0 opens NetworkTimeSeriesActivity, 1 opens
        // CpuUsagePerDbHostActivity, 2 opens OsLoadPerCpuActivity and 3 opens
        // MemoryUsagePerDbInstanceActivity. Any new label needs a matching case.
        List<String> lista= new ArrayList<>();
        lista.add(getString(R.string.network_time_series));
        lista.add(getString(R.string.cpu_usage_per_db_host));
        lista.add(getString(R.string.os_load_per_cpu));
        lista.add(getString(R.string.memory_usage_per_db_instance));

        ListDetalheAdapter adapter =
                new ListDetalheAdapter(this, lista);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Assigned in every case before use. A position outside 0 to 3 falls through the
                // switch with no default and opens nothing.
                Intent i;

                switch (position) {
                    case 0:
                        i = new Intent(ListaCapacityReportActivity.this, NetworkTimeSeriesActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 1:
                        i = new Intent(ListaCapacityReportActivity.this, CpuUsagePerDbHostActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 2:
                        i = new Intent(ListaCapacityReportActivity.this, OsLoadPerCpuActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 3:
                        i = new Intent(ListaCapacityReportActivity.this, MemoryUsagePerDbInstanceActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;
                }

            }
        });
    }
}
