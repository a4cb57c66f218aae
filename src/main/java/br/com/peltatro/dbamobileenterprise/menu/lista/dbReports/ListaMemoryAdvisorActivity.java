/*
 * Shows an eighteen-row menu of memory reports and opens the chosen report screen with the
 * connection this activity was started with. The connection is read from the "conexaoSelecionada"
 * extra in onCreate and forwarded under that same key to every target. Row positions come from the
 * order in which label strings are added to the list. The click switch has one case per position,
 * so adding, removing or reordering a label means editing the matching case too.
 */
package br.com.peltatro.dbamobileenterprise.menu.lista.dbReports;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.asyncIo.AsyncIoActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.bufferPoolIo.BufferPoolIoActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.dbCache.DbCacheActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.hitRates.HitRatesActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryDynamicComponents.MemoryDynamicActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.memoryTargetAdvice.MemoryTargetAdviceActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pathIoBufferedIo.PathIoBufferedIoActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaHistogram.PgaHistogramActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaReport.PgaReportActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.pgaUgaParameters.PgaUgaParametersActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sgaResizeOps.SgaResizeOpsActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sharedPoolAdvice.SharedPoolAdviceActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.showSGA.ShowSgaActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sizeLogBuffer.SizeFlashbackLogBufferActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sqlWorkarea.SqlWorkAreaActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.topPga.TopPgaActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsByBufferType.WaitsByBufferTypeActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsBySegment.WaitsBySegmentActivity;
import br.com.peltatro.dbamobileenterprise.util.ListDetalheAdapter;

import java.util.ArrayList;
import java.util.List;

public class ListaMemoryAdvisorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lista_memory_advisor);

        // final because the anonymous listener captures it. It is null when the launching Intent
        // lacks the extra, and that null is forwarded unchanged.
        final Conexao conexao = (Conexao) getIntent().getSerializableExtra("conexaoSelecionada");

        ListView listView = (ListView) findViewById(R.id.lista_memory_advisor);
        // The list ends with eighteen labels at positions 0 to 17, one for each case in the switch
        // below.
        List<String> lista = new ArrayList<>();
        lista.add(getString(R.string.async_io));
        // size_log_buffer is position 1 and opens SizeFlashbackLogBufferActivity, so the label and
        // the target class name do not match word for word.
        lista.add(getString(R.string.size_log_buffer));
        lista.add(getString(R.string.waits_by_buffer_type));
        lista.add(getString(R.string.waits_by_segment));
        lista.add(getString(R.string.path_io_buffered_io));
        lista.add(getString(R.string.hit_rates));
        // buffer_pool_io is position 6, which opens BufferPoolIoActivity. By contrast, hit_rates
        // just above it is position 5 and opens HitRatesActivity.
        lista.add(getString(R.string.buffer_pool_io));
        lista.add(getString(R.string.db_cache));
        lista.add(getString(R.string.show_sga));
        lista.add(getString(R.string.sga_resize_ops));
        lista.add(getString(R.string.pga_uga_parameters));
        lista.add(getString(R.string.top_pga));
        lista.add(getString(R.string.sql_workarea));
        // The two PGA target advice labels sit at positions 13 and 14 and open PgaReportActivity
        // and PgaHistogramActivity respectively.
        lista.add(getString(R.string.pga_target_advice_report));
        lista.add(getString(R.string.pga_target_advice_histogram));
        lista.add(getString(R.string.memory_dynamic_components));
        lista.add(getString(R.string.memory_target_advice));
        // shared_pool_advice is the last label, at position 17. A new entry appended after it
        // becomes position 18 and needs a case 18.
        lista.add(getString(R.string.shared_pool_advice));


        ListDetalheAdapter adapter = new ListDetalheAdapter(this, lista);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The switch has no default, so any position without a case is a silent no-op.
                switch (position){
                    // Every case follows one pattern: a new Intent for the report class, the
                    // connection put under "conexaoSelecionada", then startActivity. This menu is
                    // not finished, so back returns here.
                    case 0:
                        Intent iAsyncIo = new Intent(ListaMemoryAdvisorActivity.this, AsyncIoActivity.class);
                        iAsyncIo.putExtra("conexaoSelecionada", conexao);
                        startActivity(iAsyncIo);
                        break;
                    case 1:
                        Intent iSizeFlashbackLogBuffer = new Intent(ListaMemoryAdvisorActivity.this, SizeFlashbackLogBufferActivity.class);
                        iSizeFlashbackLogBuffer.putExtra("conexaoSelecionada", conexao);
                        startActivity(iSizeFlashbackLogBuffer);
                        break;
                    case 2:
                        Intent iWaitsByBufferType = new Intent(ListaMemoryAdvisorActivity.this, WaitsByBufferTypeActivity.class);
                        iWaitsByBufferType.putExtra("conexaoSelecionada", conexao);
                        startActivity(iWaitsByBufferType);
                        break;
                    case 3:
                        Intent iWaitsBySegment = new Intent(ListaMemoryAdvisorActivity.this, WaitsBySegmentActivity.class);
                        iWaitsBySegment.putExtra("conexaoSelecionada", conexao);
                        startActivity(iWaitsBySegment);
                        break;
                    // Position 4 is the fifth label added, path_io_buffered_io, so tapping the
                    // fifth row opens PathIoBufferedIoActivity.
                    case 4:
                        Intent iPathIoBufferedIo = new Intent(ListaMemoryAdvisorActivity.this, PathIoBufferedIoActivity.class);
                        iPathIoBufferedIo.putExtra("conexaoSelecionada", conexao);
                        startActivity(iPathIoBufferedIo);
                        break;
                    case 5:
                        Intent iHitRates = new Intent(ListaMemoryAdvisorActivity.this, HitRatesActivity.class);
                        iHitRates.putExtra("conexaoSelecionada", conexao);
                        startActivity(iHitRates);
                        break;
                    case 6:
                        Intent iBufferPoolIo = new Intent(ListaMemoryAdvisorActivity.this, BufferPoolIoActivity.class);
                        iBufferPoolIo.putExtra("conexaoSelecionada", conexao);
                        startActivity(iBufferPoolIo);
                        break;
                    // Position 7 is the eighth label, db_cache, and opens DbCacheActivity.
                    case 7:
                        Intent iDbCache = new Intent(ListaMemoryAdvisorActivity.this, DbCacheActivity.class);
                        iDbCache.putExtra("conexaoSelecionada", conexao);
                        startActivity(iDbCache);
                        break;
                    // Position 8 is show_sga and opens ShowSgaActivity. Position 9 follows with
                    // sga_resize_ops.
                    case 8:
                        Intent iShowSga = new Intent(ListaMemoryAdvisorActivity.this, ShowSgaActivity.class);
                        iShowSga.putExtra("conexaoSelecionada", conexao);
                        startActivity(iShowSga);
                        break;
                    case 9:
                        Intent iSgaResizeOps = new Intent(ListaMemoryAdvisorActivity.this, SgaResizeOpsActivity.class);
                        iSgaResizeOps.putExtra("conexaoSelecionada", conexao);
                        startActivity(iSgaResizeOps);
                        break;
                    // Position 10 is pga_uga_parameters. The next three cases, 11, 12 and 13, open
                    // TopPgaActivity, SqlWorkAreaActivity and PgaReportActivity.
                    case 10:
                        Intent iPgaUgaParameters = new Intent(ListaMemoryAdvisorActivity.this, PgaUgaParametersActivity.class);
                        iPgaUgaParameters.putExtra("conexaoSelecionada", conexao);
                        startActivity(iPgaUgaParameters);
                        break;
                    case 11:
                        Intent iTopPga = new Intent(ListaMemoryAdvisorActivity.this, TopPgaActivity.class);
                        iTopPga.putExtra("conexaoSelecionada", conexao);
                        startActivity(iTopPga);
                        break;
                    case 12:
                        Intent iSqlWorkArea = new Intent(ListaMemoryAdvisorActivity.this, SqlWorkAreaActivity.class);
                        iSqlWorkArea.putExtra("conexaoSelecionada", conexao);
                        startActivity(iSqlWorkArea);
                        break;
                    // The report label pga_target_advice_report maps to PgaReportActivity; the
                    // histogram label in the next case maps to PgaHistogramActivity.
                    case 13:
                        Intent iPgaReport = new Intent(ListaMemoryAdvisorActivity.this, PgaReportActivity.class);
                        iPgaReport.putExtra("conexaoSelecionada", conexao);
                        startActivity(iPgaReport);
                        break;
                    case 14:
                        Intent iPgaHistogram = new Intent(ListaMemoryAdvisorActivity.this, PgaHistogramActivity.class);
                        iPgaHistogram.putExtra("conexaoSelecionada", conexao);
                        startActivity(iPgaHistogram);
                        break;
                    // Position 15 is memory_dynamic_components, opening MemoryDynamicActivity.
                    // Position 16 is memory_target_advice.
                    case 15:
                        Intent iMemoryDynamic = new Intent(ListaMemoryAdvisorActivity.this, MemoryDynamicActivity.class);
                        iMemoryDynamic.putExtra("conexaoSelecionada", conexao);
                        startActivity(iMemoryDynamic);
                        break;
                    case 16:
                        Intent iMemoryTargetAdvice = new Intent(ListaMemoryAdvisorActivity.this, MemoryTargetAdviceActivity.class);
                        iMemoryTargetAdvice.putExtra("conexaoSelecionada", conexao);
                        startActivity(iMemoryTargetAdvice);
                        break;
                    // This is the final case and matches the last label added; any later position
                    // falls through with no effect.
                    case 17:
                        Intent iSharedPoolAdvice = new Intent(ListaMemoryAdvisorActivity.this, SharedPoolAdviceActivity.class);
                        iSharedPoolAdvice.putExtra("conexaoSelecionada", conexao);
                        startActivity(iSharedPoolAdvice);
                        break;
                }
            }
        });



    }
}
