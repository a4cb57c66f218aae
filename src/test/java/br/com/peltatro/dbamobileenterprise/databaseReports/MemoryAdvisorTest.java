/*
 * Drives each memory advisor report screen under Robolectric with a canned reply, written as JSON
 * with single quotes. Each test then checks the rows the screen's list renders, with columns
 * joined by "|", and the route it requested from the server. For some screens it also checks chart
 * data, row highlighting or a detail screen. Most tests go through rowsOf, which opens the screen,
 * waits for its list and compares the request path. Chart tests read the chart through
 * ReportTests, and chartLabels must run before chartValues because only chartLabels waits for the
 * chart to receive data.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports;

import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.chartLabels;
import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.chartValues;
import static br.com.peltatro.dbamobileenterprise.TestSupport.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.ScreenTestBase;
import br.com.peltatro.dbamobileenterprise.TestSupport;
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
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sqlWorkarea.DetalheWorkareaActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.sqlWorkarea.SqlWorkAreaActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.topPga.TopPgaActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsByBufferType.WaitsByBufferTypeActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.memoryAdvisor.waitsBySegment.WaitsBySegmentActivity;

import java.util.Arrays;
import java.util.List;


/** The 18 reports of the memory advisor list. */
@RunWith(RobolectricTestRunner.class)
public class MemoryAdvisorTest extends ScreenTestBase {

    /** Opens the screen on the reply and returns the rows its list shows, checking the route. */
    private List<String> rowsOf(Class<? extends Activity> screen, int listId, String route, String reply)
            throws Exception {
        // The reply passed here is what the screen's request gets back, so the rows below come
        // from it.
        Activity a = open(screen, reply);
        // Waiting for the list makes the rows reflect the loaded reply rather than an empty
        // adapter.
        List<String> rows = rows(TestSupport.waitForList(a, listId));
        // The route is compared exactly as given. Letter case differs between reports
        // (memoryAdvisor, MemoryAdvisor, hitRates), so each expected route must match its screen
        // character for character.
        assertEquals(route, TestSupport.nextPath(server));
        return rows;
    }

    /** Asserts which rows are highlighted as the current size (the others are striped). */
    private void assertHighlighted(ListView list, boolean... highlighted) {
        // The expected highlight colour comes from the same resource the screen uses, so the test
        // does not depend on its numeric value.
        int red = list.getResources().getColor(R.color.barra_vermelha);
        for (int i = 0; i < highlighted.length; i++) {
            // Index i is read from adapter position i + 1, the same offset clickRow uses for the
            // first data row. The background is cast to ColorDrawable, so a row drawn any other
            // way fails with a ClassCastException instead of an assertion.
            int color = ((ColorDrawable) list.getAdapter().getView(i + 1, null, list).getBackground()).getColor();
            assertEquals("row " + i, highlighted[i], color == red);
        }
    }

    @Test
    public void asyncIo() throws Exception {
        // A single reply object yields one row: the async mode and the count, joined by "|".
        assertEquals(Arrays.asList("ASYNC_ON|12"), rowsOf(AsyncIoActivity.class, R.id.asynchronous_io_lista,
                "dba/memoryAdvisor/AsyncIo", "[{'asyncIo':'ASYNC_ON','quantity':12}]"));
    }

    @Test
    public void sizeOfFlashbackLogBuffer() throws Exception {
        assertEquals(Arrays.asList("shared pool|flashback generation buff|3.8"),
                rowsOf(SizeFlashbackLogBufferActivity.class, R.id.size_flashback_log_buffer_lista,
                        "dba/MemoryAdvisor/SizeFlashbackLogBuffer",
                        "[{'pool':'shared pool','name':'flashback generation buff','mb':3.8}]"));
    }

    @Test
    public void waitsByBufferType() throws Exception {
        // The pct field comes back with a percent sign appended, so 80.5 shows as "80.5%". The
        // count and time columns show as plain numbers.
        assertEquals(Arrays.asList("data block|120|45|80.5%"), rowsOf(WaitsByBufferTypeActivity.class,
                R.id.waits_by_buffer_type_lista, "dba/MemoryAdvisor/WaitsByBufferType",
                "[{'className':'data block','quantity':120,'time':45,'pct':80.5}]"));
    }

    @Test
    public void waitsBySegment() throws Exception {
        assertEquals(Arrays.asList("SCOTT|EMP|30|12.5%"), rowsOf(WaitsBySegmentActivity.class,
                R.id.waits_by_segment_lista, "dba/MemoryAdvisor/WaitsBySegment",
                "[{'owner':'SCOTT','object':'EMP','quantity':30,'pct':12.5}]"));
    }

    @Test
    public void pathIoBufferedIoListsEveryRowAndChartsThePhysicalReads() throws Exception {
        // There are three rows, but only the first two names match data sets that the test checks
        // on the chart.
        PathIoBufferedIoActivity a = open(PathIoBufferedIoActivity.class,
                "[{'name':'physical reads','value':1200,'pctPhysical':100,'pctDirect':0},"
                        + "{'name':'physical reads direct','value':300,'pctPhysical':25,'pctDirect':100},"
                        + "{'name':'session logical reads','value':9000,'pctPhysical':0,'pctDirect':0}]");
        assertEquals(Arrays.asList("physical reads|1200|100%|0%", "physical reads direct|300|25%|100%",
                "session logical reads|9000|0%|0%"), rows(TestSupport.waitForList(a, R.id.path_io_buffered_io_lista)));
        LineChart chart = a.findViewById(R.id.path_io_buffered_io_chart);
        // The result is ignored. The call is made only because it waits until the chart holds
        // data, which chartValues does not do.
        chartLabels(chart);
        // The set is expected to hold two points, 0 then the 1200 read from the "physical reads"
        // row.
        assertEquals(Arrays.asList(0f, 1200f), chartValues(chart, "Physical Reads"));
        assertEquals(Arrays.asList(0f, 300f), chartValues(chart, "Physical Reads Direct"));
        // The reply has no temporary-tablespace row, so this set must exist but hold no points;
        // chartValues throws AssertionError if the set is absent.
        assertEquals(Arrays.asList(), chartValues(chart, "Physical Reads Direct Temporary Tablespace"));
    }

    @Test
    public void hitRates() throws Exception {
        assertEquals(Arrays.asList("Buffer Cache|500|7000|40|99.4"), rowsOf(HitRatesActivity.class,
                R.id.hit_rates_lista, "dba/MemoryAdvisor/hitRates",
                "[{'category':'Buffer Cache','dbBlock':500,'consistent':7000,'physical':40,'hitRate':99.4}]"));
    }

    @Test
    public void bufferPoolIo() throws Exception {
        assertEquals(Arrays.asList("DEFAULT|8|512|480|1000|2000|30"), rowsOf(BufferPoolIoActivity.class,
                R.id.buffer_pool_io_lista, "dba/MemoryAdvisor/BufferPoolIo",
                "[{'name':'DEFAULT','blockSizeKb':8,'currentSize':512,'prevSize':480,'dbGets':1000,"
                        + "'conGets':2000,'physRds':30}]"));
    }

    @Test
    public void dbCacheAdviceHighlightsTheCurrentSize() throws Exception {
        // The second row has sizeFactorPct 100, which is the current size the screen should
        // highlight.
        DbCacheActivity a = open(DbCacheActivity.class,
                "[{'sizeForEstimate':256,'sizeFactorPct':50,'estdPhysicalReadFactorPct':180,"
                        + "'estdPhysicalReads':9000,'estdPhysicalReadTime':12,'estdPctOfDbTimeForReads':9},"
                        + "{'sizeForEstimate':512,'sizeFactorPct':100,'estdPhysicalReadFactorPct':100,"
                        + "'estdPhysicalReads':5000,'estdPhysicalReadTime':7,'estdPctOfDbTimeForReads':5}]");
        ListView list = TestSupport.waitForList(a, R.id.db_cache_lista);
        assertEquals(Arrays.asList("256|50%|180%|9000|12|9%", "512|100%|100%|5000|7|5%"), rows(list));
        // Worked case: rows at 50% and 100% give false, true, so only the 100% row takes the red
        // background.
        assertHighlighted(list, false, true);
    }

    @Test
    public void showSgaListsEveryRowAndChartsAllButTheTotal() throws Exception {
        // The "Total Size" row is the sum of the other two, and the test expects it in the list
        // but not on the chart.
        ShowSgaActivity a = open(ShowSgaActivity.class, "[{'name':'Buffer Cache','sizeMb':800},"
                + "{'name':'Shared Pool','sizeMb':300},{'name':'Total Size','sizeMb':1100}]");
        assertEquals(Arrays.asList("Buffer Cache|800", "Shared Pool|300", "Total Size|1100"),
                rows(TestSupport.waitForList(a, R.id.show_sga_lista)));
        // The chart's x labels leave out "Total Size", so only the two components are plotted.
        assertEquals(Arrays.asList("Buffer Cache", "Shared Pool"), chartLabels(a.findViewById(R.id.show_sga_chart)));
        // The chart's single set is labelled with the empty string, and its values follow the list
        // order: 800 then 300.
        assertEquals(Arrays.asList(800f, 300f), chartValues(a.findViewById(R.id.show_sga_chart), ""));
        // The route is read after the chart checks, which is possible because nextPath reads the
        // request the screen already made.
        assertEquals("dba/MemoryAdvisor/ShowSGA", TestSupport.nextPath(server));
    }

    @Test
    public void sgaResizeOpsChartsEachPoolAndShowsTheTappedPoint() throws Exception {
        // The second reply row has no defaultBufferCache value, which tests how the chart fills a
        // missing pool size.
        SgaResizeOpsActivity a = open(SgaResizeOpsActivity.class,
                "[{'endTime':'10:00','sharedPool':300,'defaultBufferCache':800},{'endTime':'11:00','sharedPool':350}]");
        LineChart chart = a.findViewById(R.id.sga_resize_ops_chart);
        assertEquals(Arrays.asList("10:00", "11:00"), chartLabels(chart));
        assertEquals(Arrays.asList(300f, 350f), chartValues(chart, "shared pool"));
        // Worked case: the 11:00 row lacks the buffer cache size, and the chart is expected to
        // repeat the previous 800 rather than drop the point or use 0.
        assertEquals(Arrays.asList(800f, 800f), chartValues(chart, "DEFAULT buffer cache"));
        // The tap goes through the chart's private listener with the second shared pool entry, as
        // the chart itself would report a touch.
        ReportTests.tap(chart, "shared pool", 1);
        // The tapped point shows as its x label followed by the float value and "MB", so 350
        // prints as "350.0".
        assertEquals("11:00 350.0 MB", ((TextView) a.findViewById(R.id.sga_resize_ops_valor)).getText().toString());
        assertEquals("dba/MemoryAdvisor/SgaResizeOps", TestSupport.nextPath(server));
    }

    @Test
    public void pgaUgaParameters() throws Exception {
        assertEquals(Arrays.asList("aggregate PGA target parameter|1024"), rowsOf(PgaUgaParametersActivity.class,
                R.id.pga_uga_parameters_lista, "dba/MemoryAdvisor/PgaUgaParameters",
                "[{'name':'aggregate PGA target parameter','value':1024}]"));
    }

    @Test
    public void topPga() throws Exception {
        assertEquals(Arrays.asList("17|SCOTT|SQL*Plus|35.2|40|select * from emp"), rowsOf(TopPgaActivity.class,
                R.id.top_pga_lista, "dba/MemoryAdvisor/TopPga", "[{'sid':17,'username':'SCOTT','module':'SQL*Plus',"
                        + "'pgaMemoryMb':35.2,'maxPgaMemoryMb':40,'sqlText':'select * from emp'}]"));
    }

    @Test
    public void sqlWorkAreaRowOpensItsSql() throws Exception {
        // The o1m value "1/0/0" is shown verbatim as one column and is not split.
        SqlWorkAreaActivity a = open(SqlWorkAreaActivity.class, "[{'sqlIdChild':'8x2 - 0','seconds':4,"
                + "'operation':'SORT','lastExec':'OPTIMAL','o1m':'1/0/0','sqlText':'select 1 from dual'}]");
        ListView list = TestSupport.waitForList(a, R.id.sql_workarea_lista);
        assertEquals(Arrays.asList("8x2 - 0|4|SORT|OPTIMAL|1/0/0|select 1 from dual"), rows(list));
        // Position 1 is the first data row. Clicking it must start DetalheWorkareaActivity for
        // that row.
        TestSupport.clickRow(list, 1);
        DetalheWorkareaActivity detalhe = TestSupport.next(a, DetalheWorkareaActivity.class);
        // The detail text puts the SQL id and the SQL text under indented headings, separated by a
        // blank line.
        assertEquals(" SQL Id - Child:\n  8x2 - 0\n\n SQL:\n  select 1 from dual",
                ((TextView) detalhe.findViewById(R.id.detalhe_sql_workarea_sql)).getText().toString());
    }

    @Test
    public void pgaTargetAdviceReport() throws Exception {
        // Percent fields gain a "%" sign (100 becomes "100%", 98 becomes "98%"), while time, extra
        // MB and over-allocation stay plain.
        assertEquals(Arrays.asList("512|100%|60|0|98%|0"), rowsOf(PgaReportActivity.class, R.id.pga_report_lista,
                "dba/MemoryAdvisor/PgaReport", "[{'pgaMb':512,'pgaSizePct':100,'estdTime':60,'estdExtraMb':0,"
                        + "'estdPgaHitPct':98,'estdOveralloc':0}]"));
    }

    @Test
    public void pgaHistogram() throws Exception {
        // extraBytesHistogram arrives already formatted as "1.2 GB" and is shown unchanged.
        assertEquals(Arrays.asList("64|12.5%|1.2 GB"), rowsOf(PgaHistogramActivity.class, R.id.pga_histogram_lista,
                "dba/MemoryAdvisor/pgaHistogram", "[{'sizeMb':64,'sizePct':12.5,'extraBytesHistogram':'1.2 GB'}]"));
    }

    @Test
    public void memoryDynamicComponents() throws Exception {
        assertEquals(Arrays.asList("shared pool|300|256|400|0|GROW"), rowsOf(MemoryDynamicActivity.class,
                R.id.memory_dynamic_lista, "dba/MemoryAdvisor/memoryDynamicComponent",
                "[{'component':'shared pool','currentMb':300,'minMb':256,'maxMb':400,'userSetMb':0,"
                        + "'lastOperType':'GROW'}]"));
    }

    @Test
    public void memoryTargetAdviceHighlightsTheCurrentSize() throws Exception {
        // Here the current size is the first row (memoryPctOfCurrent 100), the reverse of the db
        // cache test.
        MemoryTargetAdviceActivity a = open(MemoryTargetAdviceActivity.class,
                "[{'memorySizeMb':1024,'memoryPctOfCurrent':100,'relativeDbTime':1,'estimatedDbTime':500},"
                        + "{'memorySizeMb':2048,'memoryPctOfCurrent':200,'relativeDbTime':0.9,'estimatedDbTime':450}]");
        ListView list = TestSupport.waitForList(a, R.id.memory_target_advice_lista);
        // relativeDbTime 1 prints as "1" and 0.9 as "0.9", so whole values lose the decimal point
        // in this list.
        assertEquals(Arrays.asList("1024|100%|1|500", "2048|200%|0.9|450"), rows(list));
        // Worked case: 100% then 200% gives true, false, so the highlight follows the 100% row
        // wherever it sits.
        assertHighlighted(list, true, false);
    }

    @Test
    public void sharedPoolAdviceHighlightsTheCurrentSize() throws Exception {
        SharedPoolAdviceActivity a = open(SharedPoolAdviceActivity.class,
                "[{'sharedPoolMb':200,'sharedPoolPct':50,'timeSaved':10,'relativeTimeSaved':90,'loadParseTime':40,"
                        + "'relativeLoadParseTime':110},{'sharedPoolMb':400,'sharedPoolPct':100,'timeSaved':12,"
                        + "'relativeTimeSaved':100,'loadParseTime':36,'relativeLoadParseTime':100}]");
        ListView list = TestSupport.waitForList(a, R.id.shared_pool_advice_lista);
        assertEquals(Arrays.asList("200|50%|10|90%|40|110%", "400|100%|12|100%|36|100%"), rows(list));
        // The row with sharedPoolPct 100 is the second one, so only it is highlighted.
        assertHighlighted(list, false, true);
    }

    @Test
    public void sharedPoolAdviceShowsARowWithoutLoadParseTime() throws Exception {
        // Without loadParseTime the column is blank, giving "||" between the relative time saved
        // and the relative load parse time. A zero is not shown there.
        assertEquals(Arrays.asList("200|50%|10|90%||110%"), rowsOf(SharedPoolAdviceActivity.class,
                R.id.shared_pool_advice_lista, "dba/MemoryAdvisor/SharedPoolAdvice",
                "[{'sharedPoolMb':200,'sharedPoolPct':50,'timeSaved':10,'relativeTimeSaved':90,"
                        + "'relativeLoadParseTime':110}]"));
    }
}
