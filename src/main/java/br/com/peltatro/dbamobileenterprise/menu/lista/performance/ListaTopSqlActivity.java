/*
 * Presents a menu of seven Top SQL rankings and opens the one tapped, passing on the connection
 * that launched this screen. onCreate reads the "conexaoSelecionada" extra once, builds the label
 * list and installs a click listener that maps the row position to an activity class. Each target
 * receives the connection under the same key, so the ranking screens query the connection chosen
 * earlier in the flow.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.performance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.performance.sql.cpuTimeSql.CpuTimeSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.cpuWaitIoTimeSql.CpuWaitIoTimeSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.elapsedTimeSql.ElapsedTimeSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.highestLockWaitsSql.HighestLockWaitsSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.orderedByExecutionsSql.OrderedByExecutionsSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.physicalReadsSql.PhysicalReadsSqlActivity;
import br.com.peltatro.dbamobileenterprise.performance.sql.userIoWaitTimeSql.UserIoWaitTimeSqlActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaTopSqlActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_top_sql);

        // Captured as final for use inside the anonymous listener. A missing extra yields null,
        // which is forwarded as is to the ranking screens.
        final Conexao conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        ListView listView = (ListView) findViewById(R.id.lista_top_sql);

        // Row order here must line up with the case numbers below. For example, the label at index
        // 3 (CPU usage and wait I/O time) is handled by case 3, which opens
        // CpuWaitIoTimeSqlActivity, and the executions label at index 5 opens
        // OrderedByExecutionsSqlActivity. Adding a ranking means appending a label and a case with
        // the same index.
        List<String> lista = new ArrayList<>();
        lista.add(getString(R.string.top_sql_elapsed_time));
        lista.add(getString(R.string.top_sql_cpu_time));
        lista.add(getString(R.string.top_sql_user_io_wait_time));
        lista.add(getString(R.string.top_sql_cpu_usage_wait_io_time));
        lista.add(getString(R.string.top_sql_physical_reads));
        lista.add(getString(R.string.top_sql_executions));
        lista.add(getString(R.string.top_sql_highest_lock_waits));
        ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only positions 0 to 6 have a case; any other position starts nothing.
                switch (position) {
                    case 0: {
                        // The branches differ only in the target class: each builds an explicit
                        // intent from this activity, attaches the shared connection as a
                        // Serializable extra, then calls startActivity. This menu stays on the
                        // back stack.
                        Intent iElapsed = new Intent(ListaTopSqlActivity.this, ElapsedTimeSqlActivity.class);
                        iElapsed.putExtra("conexaoSelecionada", conexao);
                        startActivity(iElapsed);
                        break;
                    }
                    case 1: {
                        Intent iCpuTime = new Intent(ListaTopSqlActivity.this, CpuTimeSqlActivity.class);
                        iCpuTime.putExtra("conexaoSelecionada", conexao);
                        startActivity(iCpuTime);
                        break;
                    }
                    case 2: {
                        Intent iUserIoWait = new Intent(ListaTopSqlActivity.this, UserIoWaitTimeSqlActivity.class);
                        iUserIoWait.putExtra("conexaoSelecionada", conexao);
                        startActivity(iUserIoWait);
                        break;
                    }
                    case 3: {
                        Intent iCpuUsage = new Intent(ListaTopSqlActivity.this, CpuWaitIoTimeSqlActivity.class);
                        iCpuUsage.putExtra("conexaoSelecionada", conexao);
                        startActivity(iCpuUsage);
                        break;
                    }
                    case 4: {
                        Intent iPhysical = new Intent(ListaTopSqlActivity.this, PhysicalReadsSqlActivity.class);
                        iPhysical.putExtra("conexaoSelecionada", conexao);
                        startActivity(iPhysical);
                        break;
                    }
                    case 5: {
                        Intent iExecutions = new Intent(ListaTopSqlActivity.this, OrderedByExecutionsSqlActivity.class);
                        iExecutions.putExtra("conexaoSelecionada", conexao);
                        startActivity(iExecutions);
                        break;
                    }
                    case 6: {
                        // Last entry, highest lock waits, matching the seventh label added in
                        // onCreate.
                        Intent iLock = new Intent(ListaTopSqlActivity.this, HighestLockWaitsSqlActivity.class);
                        iLock.putExtra("conexaoSelecionada", conexao);
                        startActivity(iLock);
                        break;
                    }
                }
            }
        });
    }
}
