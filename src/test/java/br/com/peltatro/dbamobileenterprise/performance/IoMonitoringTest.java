/*
 * Robolectric tests for the IO monitoring reports. Each test opens one screen with a canned JSON
 * reply and compares the rendered rows with expected text, then asserts the route that was
 * requested. Some tests also tap the second row and compare the detail screen it opens. The wait
 * classes chart test goes further: it triggers a refresh from the menu and checks that the chart
 * and its legend reflect the second reply, not both.
 */
package br.com.peltatro.dbamobileenterprise.performance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.TestSupport;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.bps.BpsActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.currentSessionWait.CurrentSessionWaitActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.fileIoStat.FileIoStatActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.individualWaitEvent.IndividualWaitEventActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioSize.IoSizeActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioStatByFileTypeSummary.IoStatByFileTypeSummaryActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.ioWaitLatency.IoWaitLatencyActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.responseTimeMetric.ResponseTimeMetricActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.tablespaceIoStat.TablespaceIoStatActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.topStatement.TopStatementActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.typesUserActivities.TypesUserActivitiesActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.userIoWait.UserIoWaitActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClass.WaitClassActivity;
import br.com.peltatro.dbamobileenterprise.performance.ioMonitoring.waitClassChart.WaitClassesChartActivity;

import com.github.mikephil.charting.data.EntrySetGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The IO monitoring reports; a tap opens the tapped row's detail (the second of two). */
@RunWith(RobolectricTestRunner.class)
public class IoMonitoringTest extends ReportScreens {

    @Test
    public void bps() throws Exception {
        // The reply is a single object rather than an array, and it renders as one "Label: value"
        // line per field.
        Activity screen = open(BpsActivity.class, "{'rkbps':1,'rtkbps':2,'rtops':3,'wbps':4,'wtbps':5,'wtops':6}");
        // The write figures come first even though the reply lists the read fields first, so the
        // display order is fixed by the screen, not by the JSON.
        assertEquals("WBPS: 4\nWTBPS: 5\nWTOPS: 6\nRKBPS: 1\nRTKBPS: 2\nRTOPS: 3", rows(screen, R.id.bps_lista));
        assertRoutes("dba/ioMonitoring/bps");
    }

    @Test
    public void ioWaitLatency() throws Exception {
        Activity screen = open(IoWaitLatencyActivity.class,
                "[{'event':'db file sequential read','waitCount':100,'timeWaited':50,'avgMs':0.5}]");
        assertEquals("Event|Wait Count|Time Waited|Average Ms\ndb file sequential read|100|50|0.5",
                rows(screen, R.id.io_wait_latency_lista));
        assertRoutes("dba/ioMonitoring/ioWaitLatency");
    }

    @Test
    public void ioSize() throws Exception {
        Activity screen = open(IoSizeActivity.class, "[{'event':'read','min':8,'avg':16,'max':32,'count':10}]");
        assertEquals("Event|Min|Avg|Max|Count\nread|8|16|32|10", rows(screen, R.id.io_size_lista));
        assertRoutes("dba/ioMonitoring/ioSize");
    }

    @Test
    public void responseTimeMetric() throws Exception {
        Activity screen = open(ResponseTimeMetricActivity.class,
                "[{'metricName':'Sync IO','minimum':1,'average':2.5,'maximum':4.126}]");
        // Values are shown with two decimals (1 becomes 1.00, 2.5 becomes 2.50, 4.126 rounds to
        // 4.13). The columns run Min, Max, Avg, unlike the reply's order.
        assertEquals("Event|Min|Max|Avg\nSync IO|1.00|4.13|2.50", rows(screen, R.id.response_time_metric_lista));
        assertRoutes("dba/ioMonitoring/responseTimeMetric");
    }

    @Test
    public void typesOfUserActivities() throws Exception {
        Activity screen = open(TypesUserActivitiesActivity.class, "[{'activityName':'DB CPU','timeSecs':12,'pctTime':60}]");
        assertEquals("DB Stat Name|Time Secs|Pct Time\nDB CPU|12|60", rows(screen, R.id.types_user_activities_lista));
        assertRoutes("dba/ioMonitoring/typeUserActivities");
    }

    @Test
    public void waitClasses() throws Exception {
        Activity screen = open(WaitClassActivity.class,
                "[{'name':'User I/O','totalWaits':100,'pctWaits':50,'timeWaitedSecs':20,'pctTime':40}]");
        assertEquals("Wait Class|Total Waits|Pct Waits|Time Waited Secs|Pct Time\nUser I/O|100|50|20|40",
                rows(screen, R.id.wait_class_lista));
        assertRoutes("dba/ioMonitoring/waitClass");
    }

    @Test
    public void individualWaitEvents() throws Exception {
        Activity screen = open(IndividualWaitEventActivity.class,
                "[{'name':'log file sync','endTime':'10:00','timeWaited':33}]");
        assertEquals("Wait Class|End Time|Time Waited\nlog file sync|10:00|33", rows(screen, R.id.individual_wait_event_lista));
        assertRoutes("dba/ioMonitoring/individualWaitEvent");
    }

    @Test
    public void currentSessionWaits() throws Exception {
        Activity screen = open(CurrentSessionWaitActivity.class,
                "[{'sid':12,'username':'SCOTT','waitClass':'User I/O','totalWaits':7,'timeWaitedSecs':3}]");
        assertEquals("SID|Username|Wait Class|Total Waits|Time Waited Secs\n12|SCOTT|User I/O|7|3",
                rows(screen, R.id.current_session_wait_lista));
        assertRoutes("dba/ioMonitoring/currentSessionWait");
    }

    @Test
    public void userIoWaits() throws Exception {
        // The first row omits program, sessionTime and pctTimeWaited; the list still shows it
        // because only three columns are listed.
        Activity screen = open(UserIoWaitActivity.class,
                "[{'sessionId':20,'username':'SCOTT','waitEvent':'read'},{'sessionId':21,'username':'HR',"
                        + "'program':'sqlplus','waitEvent':'db file scattered read','sessionTime':100,'pctTimeWaited':5}]");
        assertEquals("Session Id|Username|Wait Event|\n20|SCOTT|read\n21|HR|db file scattered read",
                rows(screen, R.id.user_io_wait_lista));
        // Tapping row 2 opens the second reply row. Its detail labels pctTimeWaited as "Packet
        // Time Waited", and the expectation pins that exact text.
        assertEquals("Session Id: 21\nUsername: HR\nProgram: sqlplus\nWait Event: db file scattered read\nSession Time: 100"
                + "\nPacket Time Waited: 5", detail(tap(screen, R.id.user_io_wait_lista, 2)));
        assertRoutes("dba/ioMonitoring/userIoWait");
    }

    @Test
    public void topStatements() throws Exception {
        // Two rows with distinct SQL ids and texts, so the detail can be matched to the tapped
        // row. The SQL text appears only in the detail, not in the list.
        Activity screen = open(TopStatementActivity.class,
                "[{'sqlId':'a1','elapsedTime':10,'cpuTime':9,'userIoWaitTime':2,'sqlText':'select a'},"
                        + "{'sqlId':'b2','elapsedTime':9,'cpuTime':8,'userIoWaitTime':1,'sqlText':'select b'}]");
        assertEquals("SQL ID|Elapsed Time|CPU Time|User IO Wait Time|\na1|10|9|2\nb2|9|8|1", rows(screen, R.id.top_statement_lista));
        assertEquals("SQL Id: b2\nElapsed Time: 9\nCpu Time: 8\nUser Io Wait Time: 1\nSQL Text: select b",
                detail(tap(screen, R.id.top_statement_lista, 2)));
        assertRoutes("dba/ioMonitoring/topStatement");
    }

    @Test
    public void ioByFileType() throws Exception {
        Activity screen = open(IoStatByFileTypeSummaryActivity.class,
                "[{'fileType':'Data File','reads':10,'writes':20,'waitTimeSec':3,'avgWaitMs':0.1}]");
        assertEquals("File Type|Reads|Writes|Wait Time Sec|Avg Wait ms\nData File|10|20|3|0.1",
                rows(screen, R.id.io_stat_by_file_type_lista));
        assertRoutes("dba/ioMonitoring/ioStatByFileTypeSummary");
    }

    @Test
    public void tablespaceIo() throws Exception {
        Activity screen = open(TablespaceIoStatActivity.class, "[{'name':'USERS','totalBlockIo':42}]");
        assertEquals("Tablespace Name|Total Block IO\nUSERS|42", rows(screen, R.id.tablespace_io_stat_lista));
        assertRoutes("dba/ioMonitoring/tablespaceIoStat");
    }

    @Test
    public void fileIoOpensTheTappedLastRow() throws Exception {
        // The first row has no read or write times, which shows rows with missing fields still
        // render in the list.
        Activity screen = open(FileIoStatActivity.class,
                "[{'name':'/u02/a.dbf','phyrds':1,'phywrts':1},"
                        + "{'name':'/u02/b.dbf','phyrds':3,'phywrts':4,'readTim':5,'writeTim':6}]");
        // Total IOPS is derived as phyrds plus phywrts: 1+1=2 for a.dbf and 3+4=7 for b.dbf.
        assertEquals("Total IOPS|Name|\n2|/u02/a.dbf\n7|/u02/b.dbf", rows(screen, R.id.file_io_stat_lista));
        // Tapping position 2 opens the last row, b.dbf, with all six of its fields.
        assertEquals("Name: /u02/b.dbf\nPhysical Reads: 3\nPhysical Writes: 4\nRead Time: 5\nWrite Time: 6",
                detail(tap(screen, R.id.file_io_stat_lista, 2)));
        assertRoutes("dba/ioMonitoring/fileIoStat");
    }

    @Test
    public void waitClassesChartKeepsOneLegendAcrossRefreshes() throws Exception {
        // The first reply answers the initial load and the second answers the refresh. The second
        // adds a third class, Idle, and changes the values.
        final Activity screen = open(WaitClassesChartActivity.class,
                "[{'name':'User I/O','timeWaitedSecs':20},{'name':'Commit','timeWaitedSecs':5}]",
                "[{'name':'User I/O','timeWaitedSecs':30},{'name':'Commit','timeWaitedSecs':6},{'name':'Idle','timeWaitedSecs':1}]");
        // Entries hold the first reply only: labels in reply order and seconds waited as floats,
        // 0=20.0 and 1=5.0.
        assertEquals("[User I/O, Commit]\n: 0=20.0 1=5.0", entries(screen, R.id.wait_classes_chart));
        shadowOf(screen).clickMenuItem(R.id.action_refresh);
        // The legend checks below run only after the chart's x values reach three, the count of
        // the second reply's classes.
        TestSupport.waitUntil(() -> ((EntrySetGroup<?>) chartData(screen.findViewById(R.id.wait_classes_chart))).getXVals().size() == 3);
        LinearLayout legend = (LinearLayout) screen.findViewById(R.id.wait_classes_chart_legend);
        // Each legend child's text is joined with ';' so that duplicate or leftover entries would
        // show up in the compared string.
        StringBuilder texts = new StringBuilder();
        for (int i = 0; i < legend.getChildCount(); i++) {
            texts.append(((TextView) legend.getChildAt(i)).getText()).append(';');
        }
        // Exactly three names, each appearing once, means the refresh replaced the legend instead
        // of adding to the first load's two entries.
        assertEquals("User I/O;Commit;Idle;", texts.toString());
        // The same route is expected twice: once for the initial load and once for the refresh.
        assertRoutes("dba/ioMonitoring/waitClassChart", "dba/ioMonitoring/waitClassChart");
    }
}
