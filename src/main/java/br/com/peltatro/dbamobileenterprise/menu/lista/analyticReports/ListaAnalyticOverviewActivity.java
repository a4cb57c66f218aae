/*
 * Shows a menu of ten analytic overview reports for one database connection and opens the report
 * the user taps. onCreate reads the Conexao from the launching Intent's "conexaoSelecionada" extra
 * into a final local variable. It then fills the list with ten labels from string resources and
 * attaches a click listener. The listener captures that variable and switches on the tapped row
 * position to pick one of ten report activities, each started with the connection under the same
 * extra key. The activity holds no fields, so the connection lives only in the listener's captured
 * copy.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.analyticReports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.appByCpuUsage.ApplicationByCpuUsageActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.charts.AnalyticReportsChartsActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseMemory.DatabaseMemoryActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseSysStat.DbSysStatActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.databaseWaitclass.DatabaseWaitClassActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbHighWatermark.DbHighWatermarkActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbInstanceInformation.DbInstanceInformationActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.dbTotalSpace.DbTotalSpaceActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.objectsByWait.ObjectsByWaitActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.overview.osStat.OsStatActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaAnalyticOverviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_analytic_overview);

        // Declared final so the anonymous listener below can capture it; there is no field holding
        // it. A missing extra leaves it null, and each report is then started with a null
        // connection.
        final Conexao conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        ListView listView = (ListView) findViewById(R.id.lista_analytic_overview);

        // Ten labels whose positions 0 to 9 must line up with the switch cases. For example, the
        // first label is position 0 and opens DbInstanceInformationActivity, and the tenth is
        // position 9 and opens AnalyticReportsChartsActivity. Changing the order here without
        // changing the cases opens the wrong report.
        List<String> lista= new ArrayList<>();
        lista.add(getString(R.string.db_instance_information));
        lista.add(getString(R.string.db_high_watermarks));
        lista.add(getString(R.string.db_total_space));
        lista.add(getString(R.string.db_memory));
        lista.add(getString(R.string.os_stats));
        lista.add(getString(R.string.db_sysstat));
        lista.add(getString(R.string.application_cpu_usage));
        lista.add(getString(R.string.objects_by_waits));
        lista.add(getString(R.string.database_wait_class));
        lista.add(getString(R.string.analytic_reports_charts));

        ListDetalheAdapter adapter =
                new ListDetalheAdapter(this, lista);

        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // One Intent variable is shared by every branch. Each case assigns it before using
                // it, so no path reads it unassigned.
                Intent i;

                // No default branch, so a position beyond 9 starts nothing.
                switch (position) {
                    case 0:
                        // Each case builds an explicit Intent for its report class and copies the
                        // same connection under the key that screen reads.
                        i = new Intent(ListaAnalyticOverviewActivity.this, DbInstanceInformationActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 1:
                        i = new Intent(ListaAnalyticOverviewActivity.this, DbHighWatermarkActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 2:
                        i = new Intent(ListaAnalyticOverviewActivity.this, DbTotalSpaceActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 3:
                        i = new Intent(ListaAnalyticOverviewActivity.this, DatabaseMemoryActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 4:
                        i = new Intent(ListaAnalyticOverviewActivity.this, OsStatActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 5:
                        i = new Intent(ListaAnalyticOverviewActivity.this, DbSysStatActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 6:
                        i = new Intent(ListaAnalyticOverviewActivity.this, ApplicationByCpuUsageActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 7:
                        i = new Intent(ListaAnalyticOverviewActivity.this, ObjectsByWaitActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 8:
                        i = new Intent(ListaAnalyticOverviewActivity.this, DatabaseWaitClassActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;

                    case 9:
                        i = new Intent(ListaAnalyticOverviewActivity.this, AnalyticReportsChartsActivity.class);
                        i.putExtra("conexaoSelecionada", conexao);
                        startActivity(i);
                        break;
                }

            }
        });
    }
}
