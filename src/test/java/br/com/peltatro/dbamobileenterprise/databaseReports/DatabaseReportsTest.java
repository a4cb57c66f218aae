/*
 * Checks the report screens of the Database reports menu against a mock server. Each test queues
 * replies through open, waits for the list or chart to fill, then compares rows, chart labels and
 * values, and the request paths in the order they were sent. Detail screens are reached by tapping
 * a row and taking the started activity with next. The last two tests cover reloading through the
 * refresh menu item and the error dialog shown when a reply cannot be parsed.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports;

import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.chartLabels;
import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.chartValues;
import static br.com.peltatro.dbamobileenterprise.TestSupport.next;
import static br.com.peltatro.dbamobileenterprise.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.ScreenTestBase;
import br.com.peltatro.dbamobileenterprise.TestSupport;
import br.com.peltatro.dbamobileenterprise.databaseReports.connectionBalance.ConnectionBalanceActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles.ControlFileActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.controlFiles.DetalheControlFileActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.dbErrors.DatabaseErrorActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.hotObjects.HotObjectActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.thresholds.DetalheThresholdsActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.thresholds.ThresholdsActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.throughput.ThroughputActivity;

import java.util.Arrays;
import java.util.concurrent.Callable;


/** The report screens opened from the Database reports menu itself. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseReportsTest extends ScreenTestBase {

    @Test
    public void connectionBalanceChartsAndListsTheSessionsOfEachInstance() throws Exception {
        ConnectionBalanceActivity a = open(ConnectionBalanceActivity.class,
                "[{'instanceId':1,'instanceCount':40},{'instanceId':2,'instanceCount':25}]");
        ListView list = TestSupport.waitForList(a, R.id.connection_balance_lista);
        assertEquals(Arrays.asList("1|40", "2|25"), rows(list));
        // Chart labels put Instance before each instanceId, and the bars use each instanceCount as
        // a float.
        assertEquals(Arrays.asList("Instance 1", "Instance 2"), chartLabels(a.findViewById(R.id.connection_balance_chart)));
        assertEquals(Arrays.asList(40f, 25f), chartValues(a.findViewById(R.id.connection_balance_chart), ""));
        // nextPath reads requests in the order they were sent, so each single-route test checks
        // its one request.
        assertEquals("dba/databaseReports/connectionBalance", TestSupport.nextPath(server));
    }

    @Test
    public void throughputShowsTheTappedPointWithItsTime() throws Exception {
        final ThroughputActivity a = open(ThroughputActivity.class,
                "[{'endTime':'10:00','physicalIoMbps':12.5},{'endTime':'10:05','physicalIoMbps':30}]");
        LineChart chart = a.findViewById(R.id.throughput_chart);
        assertEquals(Arrays.asList("10:00", "10:05"), chartLabels(chart));
        // Tapping point 1 of the Physical IO MBPS dataset writes that point's time and value to
        // the value field; the integer 30 shows as 30.0.
        ReportTests.tap(chart, "Physical IO MBPS", 1);
        assertEquals("10:05 | 30.0 MBPS", ((TextView) a.findViewById(R.id.throughput_valor)).getText().toString());
        assertEquals("dba/databaseReports/throughput", TestSupport.nextPath(server));
    }

    @Test
    public void databaseErrorsAreListed() throws Exception {
        DatabaseErrorActivity a = open(DatabaseErrorActivity.class,
                "[{'problemId':3,'problemKey':'ORA 600','firstIncTime':'01/02','lastIncTime':'03/02','incident':7}]");
        ListView list = TestSupport.waitForList(a, R.id.database_error_lista);
        assertEquals(Arrays.asList("3|ORA 600|01/02|03/02|7"), rows(list));
        assertEquals("dba/databaseReports/dbErrors", TestSupport.nextPath(server));
    }

    @Test
    public void hotObjectsAreListedWithTheirWaitTime() throws Exception {
        HotObjectActivity a = open(HotObjectActivity.class, "[{'owner':'SCOTT','objectName':'EMP',"
                + "'objectType':'TABLE','event':'db file sequential read','totalWaitTime':42}]");
        ListView list = TestSupport.waitForList(a, R.id.hot_object_lista);
        assertEquals(Arrays.asList("SCOTT|EMP|TABLE|db file sequential read|42"), rows(list));
        assertEquals("dba/databaseReports/hotObjects", TestSupport.nextPath(server));
    }

    @Test
    public void controlFilesListNamesAndRecordsAndATappedRecordOpensItsDetail() throws Exception {
        // Two replies, consumed in the order the screen requests them: records first, then the
        // file names.
        ControlFileActivity a = open(ControlFileActivity.class,
                "[{'type':'REDO LOG','recordSize':72,'recordsTotal':16,'recordsUsed':3,"
                        + "'firstIndex':0,'lastIndex':2,'lastRecId':5}]",
                "[{'name':'/u01/control01.ctl'},{'name':'/u02/control02.ctl'}]");
        ListView records = TestSupport.waitForList(a, R.id.control_files_records);
        // Each record row shows only the type and three counts; the index fields appear in the
        // detail.
        assertEquals(Arrays.asList("REDO LOG|72|16|3"), rows(records));
        assertEquals(Arrays.asList("/u01/control01.ctl", "/u02/control02.ctl"),
                rows((ListView) a.findViewById(R.id.control_files_names)));
        // The records request goes out before the names request.
        assertEquals("dba/controlFiles/records", TestSupport.nextPath(server));
        assertEquals("dba/controlFiles/names", TestSupport.nextPath(server));

        // Position 1 opens the only record, whose detail shows all seven fields.
        TestSupport.clickRow(records, 1);
        DetalheControlFileActivity detalhe = next(a, DetalheControlFileActivity.class);
        assertEquals(Arrays.asList("Type: REDO LOG", "Record Size: 72", "Records Total: 16", "Records Used: 3",
                "First Index: 0", "Last Index: 2", "Last RecID: 5"),
                rows((ListView) detalhe.findViewById(R.id.detalhe_control_file_lista)));
    }

    @Test
    public void thresholdsAreListedAndATappedOneOpensItsDetail() throws Exception {
        ThresholdsActivity a = open(ThresholdsActivity.class, "[{'objName':'USERS','metricName':'Tablespace Space Usage',"
                + "'warningValue':'85','criticalValue':'97','instanceName':'orcl1','objType':'TABLESPACE','status':'VALID'}]");
        ListView list = TestSupport.waitForList(a, R.id.lista_thresholds);
        // The list row shows object, metric, warning and critical values; instance, type and
        // status appear only in the detail.
        assertEquals(Arrays.asList("USERS|Tablespace Space Usage|85|97"), rows(list));
        assertEquals("dba/databaseReports/thresholds", TestSupport.nextPath(server));

        TestSupport.clickRow(list, 1);
        DetalheThresholdsActivity detalhe = next(a, DetalheThresholdsActivity.class);
        assertEquals(Arrays.asList("Metrics Name: Tablespace Space Usage", "Warning Value: 85", "Critical Value: 97",
                "Instance Name: orcl1", "Object Name: USERS", "Object Type: TABLESPACE", "Status: VALID"),
                rows((ListView) detalhe.findViewById(R.id.lista_detalhe_thresholds)));
    }

    @Test
    public void refreshLoadsTheReportAgain() throws Exception {
        // The first reply is empty and the second is served only on refresh, so the rows seen at
        // the end can come only from the reload.
        final HotObjectActivity a = open(HotObjectActivity.class, "[]",
                "[{'owner':'HR','objectName':'JOBS','objectType':'TABLE','event':'latch free','totalWaitTime':1}]");
        final ListView list = (ListView) a.findViewById(R.id.hot_object_lista);
        // With no rows to wait for, the test waits for the adapter to be set, which marks the
        // first load as done before the refresh.
        TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null;
            }
        });
        // The refresh menu item sends the request again, and the list is refilled from the second
        // reply.
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        TestSupport.waitForList(a, R.id.hot_object_lista);
        assertEquals(Arrays.asList("HR|JOBS|TABLE|latch free|1"), rows(list));
    }

    @Test
    public void aFailedLoadShowsTheErrorDialog() throws Exception {
        // A body that is not JSON makes the load fail, and the screen reports it with the error
        // dialog.
        ThresholdsActivity a = open(ThresholdsActivity.class, "not json");
        TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                // The wait ends only when the latest dialog is showing and is titled with the
                // error string.
                return dialog != null && dialog.isShowing()
                        && shadowOf(dialog).getTitle().toString().equals(a.getString(R.string.error));
            }
        });
    }
}
