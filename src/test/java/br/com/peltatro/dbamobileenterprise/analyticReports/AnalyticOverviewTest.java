/*
 * Checks the ten analytic-overview screens, each loaded from a single queued JSON reply. List
 * screens are compared row by row, chart screens by their labels and values, and each test ends by
 * asserting which routes were requested. The shared fixtures feed both the single-chart tests and
 * the combined screen, where a dispatcher serves all five charts at once, so changing one fixture
 * moves both expectations. The last test drops the connection to check that a failed call brings
 * up the error dialog.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.TestSupport;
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
import br.com.peltatro.dbamobileenterprise.performance.ReportScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.mockwebserver.SocketPolicy;

/** The ten screens of the analytic overview; a tap opens the tapped row's detail (the second of two). */
@RunWith(RobolectricTestRunner.class)
public class AnalyticOverviewTest extends ReportScreens {

    /**
     * Each field becomes one bar, in this field order; the expected form is in TOTAL_SPACE_BARS.
     */
    static final String TOTAL_SPACE = "{'userMb':1,'allocMb':2,'redoMbSize':3,'tempFileSizes':4,'totalDbAlloc':10}";
    /**
     * Two wait classes; each slice is labelled with its class and sample hour and sized by
     * totalWaitTime.
     */
    static final String WAIT_CLASSES = "[{'waitClass':'Commit','sampleHour':'10','totalWaitTime':5},"
            + "{'waitClass':'User I/O','sampleHour':'11','totalWaitTime':7}]";
    static final String APPS = "[{'username':'SCOTT','module':'SQL*Plus','totalWaitTime':30},"
            + "{'username':'HR','module':'APEX','totalWaitTime':10}]";
    static final String MEMORY = "[{'componentName':'SGA','size':800},{'componentName':'PGA','size':200}]";
    static final String SYS_STATS = "[{'name':'user commits','value':12345.5},{'name':'user rollbacks','value':3}]";

    /**
     * Expected chart text: the bracketed label list, then each entry as index=value. Each label
     * puts a readable name before the raw number, so totalDbAlloc 10 becomes Total Db Alloc: 10
     * and bar 4 holds 10.0.
     */
    static final String TOTAL_SPACE_BARS = "[User Mb: 1, Alloc Mb: 2, Redo Mb Size: 3, Temp File Size: 4, Total Db Alloc: 10]"
            + "\n: 0=1.0 1=2.0 2=3.0 3=4.0 4=10.0";
    /**
     * Slice labels join waitClass and sampleHour with a spaced dash: Commit and 10 give Commit -
     * 10, sized 5.0.
     */
    static final String WAIT_CLASS_PIE = "[Commit - 10, User I/O - 11]\n: 0=5.0 1=7.0";
    /**
     * Slice labels join username and module with a bare dash.
     */
    static final String APPS_PIE = "[SCOTT-SQL*Plus, HR-APEX]\n: 0=30.0 1=10.0";
    static final String MEMORY_PIE = "[SGA, PGA]\n: 0=800.0 1=200.0";
    /**
     * Labels group thousands, so 12345.5 reads 12,345.5 while the bar keeps 12345.5; the whole
     * value 3 shows without decimals.
     */
    static final String SYS_STAT_BARS = "[user commits: 12,345.5, user rollbacks: 3]\n: 0=12345.5 1=3.0";

    @Test
    public void dbInstanceInformation() throws Exception {
        Activity screen = open(DbInstanceInformationActivity.class,
                "[{'instanceName':'orcl1','hostName':'db1','startupTime':'01/02/24','version':'19.0'},"
                        + "{'dbId':42,'instanceNumber':2,'instanceName':'orcl2','hostName':'db2','version':'19.0',"
                        + "'startupTime':'02/02/24','dbInRac':'YES'}]");
        // The list starts with a header row and shows four columns in header order rather than
        // JSON order; the second record's extra fields stay out of the list.
        assertEquals("Instance Name|Startup Time|Version|Host Name|\norcl1|01/02/24|19.0|db1\norcl2|02/02/24|19.0|db2",
                rows(screen, R.id.db_instance_information_lista));
        // The detail lists all seven fields of orcl2, including those the list leaves out.
        assertEquals("DB ID: 42\nInstance Number: 2\nStartup Time: 02/02/24\nDb in RAC: YES\nVersion: 19.0"
                + "\nInstance Name: orcl2\nHost Name: db2", detail(tap(screen, R.id.db_instance_information_lista, 2)));
        assertRoutes("dba/analyticReports/overview/dbInstanceInformation");
    }

    @Test
    public void dbHighWatermarks() throws Exception {
        Activity screen = open(DbHighWatermarkActivity.class,
                "[{'name':'SESSIONS','version':'19.0','highwater':80},{'name':'DB_SIZE','version':'19.0','highwater':500,"
                        + "'lastValue':450,'description':'Maximum size of the database'}]");
        assertEquals("Name|Version|Highwater|\nSESSIONS|19.0|80\nDB_SIZE|19.0|500", rows(screen, R.id.db_high_watermark_lista));
        // The detail adds lastValue and description, which the list leaves out.
        assertEquals("Name: DB_SIZE\nHighwater: 500\nLast Value: 450\nDescription: Maximum size of the database\nVersion: 19.0",
                detail(tap(screen, R.id.db_high_watermark_lista, 2)));
        assertRoutes("dba/analyticReports/overview/dbHighWatermark");
    }

    @Test
    public void dbTotalSpace() throws Exception {
        Activity screen = open(DbTotalSpaceActivity.class, TOTAL_SPACE);
        assertEquals(TOTAL_SPACE_BARS, entries(screen, R.id.db_total_space_chart));
        assertRoutes("dba/analyticReports/overview/dbTotalSpace");
    }

    @Test
    public void databaseMemory() throws Exception {
        Activity screen = open(DatabaseMemoryActivity.class, MEMORY);
        assertEquals(MEMORY_PIE, entries(screen, R.id.database_memory_chart));
        assertRoutes("dba/analyticReports/overview/databaseMemory");
    }

    @Test
    public void osStatistics() throws Exception {
        Activity screen = open(OsStatActivity.class, "[{'instanceNumber':1,'statName':'NUM_CPUS','value':8}]");
        // Integer values such as 8 render without decimals in the list.
        assertEquals("Instance Number|Name|Value\n1|NUM_CPUS|8", rows(screen, R.id.os_stat_lista));
        assertRoutes("dba/analyticReports/overview/osStat");
    }

    @Test
    public void databaseSystemStatistics() throws Exception {
        Activity screen = open(DbSysStatActivity.class, SYS_STATS);
        assertEquals(SYS_STAT_BARS, entries(screen, R.id.db_sys_stat_chart));
        assertRoutes("dba/analyticReports/overview/databaseSysStat");
    }

    @Test
    public void applicationsByCpuUsage() throws Exception {
        Activity screen = open(ApplicationByCpuUsageActivity.class, APPS);
        assertEquals(APPS_PIE, entries(screen, R.id.app_by_cpu_usage_chart));
        assertRoutes("dba/analyticReports/overview/appByCpuUsage");
    }

    @Test
    public void objectsByWaits() throws Exception {
        Activity screen = open(ObjectsByWaitActivity.class, "[{'name':'EMP','avgWait':2.5},{'name':'DEPT','avgWait':1}]");
        // avgWait values keep their decimals in the entries: 2.5 stays 2.5 and 1 becomes 1.0.
        assertEquals("[EMP, DEPT]\n: 0=2.5 1=1.0", entries(screen, R.id.objects_by_wait_chart));
        assertRoutes("dba/analyticReports/overview/objectsByWait");
    }

    @Test
    public void databaseWaitClasses() throws Exception {
        Activity screen = open(DatabaseWaitClassActivity.class, WAIT_CLASSES);
        assertEquals(WAIT_CLASS_PIE, entries(screen, R.id.database_wait_chart));
        assertRoutes("dba/analyticReports/overview/databaseWaitClass");
    }

    @Test
    public void combinedChartsShowTheFiveCharts() throws Exception {
        // The dispatcher replaces the reply queue, so each of the five requests gets its fixture
        // by path suffix whatever order the charts ask in; any other path gets SYS_STATS, which
        // serves the databaseSysStat route.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String json = path.endsWith("dbTotalSpace") ? TOTAL_SPACE : path.endsWith("databaseWaitClass") ? WAIT_CLASSES
                        : path.endsWith("appByCpuUsage") ? APPS : path.endsWith("databaseMemory") ? MEMORY : SYS_STATS;
                // Fixtures use single quotes and are converted to JSON double quotes here.
                return new MockResponse().setBody(json.replace('\'', '"'));
            }
        });
        Activity screen = open(AnalyticReportsChartsActivity.class);
        // The combined screen must render exactly what each single-chart screen renders from the
        // same fixture.
        assertEquals(TOTAL_SPACE_BARS + "\n" + WAIT_CLASS_PIE + "\n" + APPS_PIE + "\n" + MEMORY_PIE + "\n" + SYS_STAT_BARS,
                entries(screen, R.id.db_total_space_chart) + "\n" + entries(screen, R.id.database_wait_chart) + "\n"
                        + entries(screen, R.id.app_by_cpu_usage_chart) + "\n" + entries(screen, R.id.database_memory_chart)
                        + "\n" + entries(screen, R.id.db_sys_stat_chart));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.database_wait_chart).getVisibility());
        // Five requests, one per chart.
        assertEquals(5, server.getRequestCount());
    }

    @Test
    public void aFailedCallShowsTheErrorDialog() {
        // The server drops the connection at once, so the first call fails at the network level.
        server.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        open(OsStatActivity.class);
        // The dialog appears only after the failed call returns, so the test polls until one
        // exists before reading its title.
        TestSupport.waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error), shadowOf(dialog).getTitle().toString());
    }
}
