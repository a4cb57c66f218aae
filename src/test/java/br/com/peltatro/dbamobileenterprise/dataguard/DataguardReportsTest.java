/*
 * Drives each report screen reachable from the dataguard list, plus the MRP start/stop screen,
 * against the server inherited from ScreenTestBase. Every screen is opened with an intent carrying
 * the example primary and standby connections. Each test queues JSON replies through the open
 * override, waits for the screen to fill its lists, chart or text, and then takes the recorded
 * requests in order to check each route and the database name in its body. The start/stop tests
 * chain a status read, an action and a second status read, so the queued replies must follow the
 * order of the screen's calls.
 */
package br.com.peltatro.dbamobileenterprise.dataguard;

import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.chartLabels;
import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.chartValues;
import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.json;
import static br.com.peltatro.dbamobileenterprise.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.ScreenTestBase;
import br.com.peltatro.dbamobileenterprise.TestSupport;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests;
import br.com.peltatro.dbamobileenterprise.dataguard.basicInformation.BasicInformationActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.checkingGap.CheckingGapActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.checkingMessages.CheckingMessagesActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.checkingMrpRfs.CheckingMrpRfsActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.recoveryProcess.RecoveryProcessActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.startStopMrpProcess.StartStopMrpProcessActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.statisticsDataguard.StatisticsDataguardActivity;
import br.com.peltatro.dbamobileenterprise.menu.lista.dataguard.ListaDataguardActivity;

import java.util.Arrays;
import java.util.concurrent.Callable;


/** The seven screens of the Data Guard list, each given the primary and the standby. */
@RunWith(RobolectricTestRunner.class)
public class DataguardReportsTest extends ScreenTestBase {

    /**
     * Builds the launch intent for any screen. The primary goes under Conexao.PRIMARY and the
     * standby under Conexao.STANDBY, and the request checks below expect their database names to
     * be ORCL and ORCLSTBY.
     */
    private Intent intent(Class<? extends Activity> screen) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra(Conexao.PRIMARY, Conexao.getExampleConexao());
        intent.putExtra(Conexao.STANDBY, Conexao.getExampleConexaoDataGuard());
        return intent;
    }

    /**
     * Overrides the base open so that every screen in this class receives both connections. The
     * replies are passed on unchanged with the shared server, in the order the screen will request
     * them.
     */
    @Override
    protected <T extends Activity> T open(Class<T> screen, String... replies) {
        return TestSupport.open(server, screen, intent(screen), replies);
    }

    /** Asserts the route of the next request and the database its body names. */
    private void assertRequest(String route, String database) throws Exception {
        // MockWebServer.takeRequest blocks until a request has arrived and yields requests in
        // arrival order, so consecutive calls check the screen's calls in sequence.
        okhttp3.mockwebserver.RecordedRequest request = server.takeRequest();
        assertEquals("/" + route, request.getPath());
        // The whole body is read as text and searched for the exact JSON pair, for example
        // "nomeBanco":"ORCLSTBY", so a different database name or spacing fails the check.
        assertTrue(request.getBody().readUtf8().contains("\"nomeBanco\":\"" + database + "\""));
    }

    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Waits for the newest dialog to show the message. */
    private AlertDialog waitForDialog(final String message) {
        // Polls because the reply is handled off the main thread and the dialog appears later. The
        // dialog must be both showing and carrying the exact message, so an earlier choice or
        // confirmation dialog does not satisfy the wait.
        TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                return dialog != null && dialog.isShowing()
                        && message.equals(String.valueOf(shadowOf(dialog).getMessage()));
            }
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Waits until the status label equals the given string resource, which marks the point where a
     * status read has finished and been displayed.
     */
    private void waitForStatus(final Activity a, final int status) {
        TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return a.getString(status).equals(text(a, R.id.start_stop_mrp_status));
            }
        });
    }

    @Test
    public void basicInformationOfBothDatabases() throws Exception {
        // The first reply answers the primary's request and the second answers the standby's, as
        // the two assertRequest calls at the end confirm by database name.
        BasicInformationActivity a = open(BasicInformationActivity.class,
                "[{'databaseRole':'PRIMARY','instance':'orcl','openMode':'READ WRITE','protectionMode':'MAXIMUM PERFORMANCE',"
                        + "'protectionLevel':'MAXIMUM PERFORMANCE','switchoverStatus':'TO STANDBY'}]",
                "[{'databaseRole':'PHYSICAL STANDBY','instance':'orclstby','openMode':'MOUNTED','protectionMode':"
                        + "'MAXIMUM PERFORMANCE','protectionLevel':'MAXIMUM PERFORMANCE','switchoverStatus':'NOT ALLOWED'}]");
        // The expected row joins the reply's fields with "|" in reply order. Only the standby list
        // is waited for, and the primary list is read directly afterward.
        assertEquals(Arrays.asList("PHYSICAL STANDBY|orclstby|MOUNTED|MAXIMUM PERFORMANCE|MAXIMUM PERFORMANCE|NOT ALLOWED"),
                rows(TestSupport.waitForList(a, R.id.lista_basic_information_standby)));
        assertEquals(Arrays.asList("PRIMARY|orcl|READ WRITE|MAXIMUM PERFORMANCE|MAXIMUM PERFORMANCE|TO STANDBY"),
                rows((ListView) a.findViewById(R.id.lista_basic_information_primary)));
        // The primary is queried first, then the standby.
        assertRequest("dba/dataguard/basicInformation", "ORCL");
        assertRequest("dba/dataguard/basicInformation", "ORCLSTBY");
    }

    @Test
    public void checkingGapChartsReceivedAndAppliedPerThread() throws Exception {
        // A single thread row. The chart gets one label per thread and two series, so thread 1
        // gives the label "Thread 1" with 120 under Received and 118 under Applied, while the
        // difference of 2 appears only in the list.
        CheckingGapActivity a = open(CheckingGapActivity.class,
                "[{'thread':1,'received':120,'applied':118,'difference':2,'resetLogsChange':945184}]");
        assertEquals(Arrays.asList("1|120|118|2|945184"), rows(TestSupport.waitForList(a, R.id.checking_gap_lista)));
        assertEquals(Arrays.asList("Thread 1"), chartLabels(a.findViewById(R.id.checking_gap_chart)));
        assertEquals(Arrays.asList(120f), chartValues(a.findViewById(R.id.checking_gap_chart), "Received"));
        assertEquals(Arrays.asList(118f), chartValues(a.findViewById(R.id.checking_gap_chart), "Applied"));
        // The gap is asked of the standby alone.
        assertRequest("dba/dataguard/checkingGap", "ORCLSTBY");
    }

    @Test
    public void checkingMessageStatusShowsTheLines() throws Exception {
        // Each supportString becomes one line followed by "\n", so two replies produce two lines
        // and a trailing newline.
        final CheckingMessagesActivity a = open(CheckingMessagesActivity.class,
                "[{'supportString':'MRP0: Background Media Recovery started'},{'supportString':'Media Recovery Waiting'}]");
        TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(a, R.id.last_rows_texto).equals("MRP0: Background Media Recovery started\nMedia Recovery Waiting\n");
            }
        });
        assertRequest("dba/dataguard/checkingMessageStatus", "ORCLSTBY");
    }

    @Test
    public void mrpAndRfsProcessesOfBothDatabases() throws Exception {
        // Same primary-then-standby reply order as the basic information test.
        CheckingMrpRfsActivity a = open(CheckingMrpRfsActivity.class,
                "[{'process':'ARCH','status':'CLOSING','thread':1,'sequence':430,'block':1,'blocks':20}]",
                "[{'process':'MRP0','status':'APPLYING_LOG','thread':1,'sequence':431,'block':77,'blocks':409600}]");
        assertEquals(Arrays.asList("MRP0|APPLYING_LOG|1|431|77|409600"),
                rows(TestSupport.waitForList(a, R.id.lista_checking_mrp_rfs_standby)));
        assertEquals(Arrays.asList("ARCH|CLOSING|1|430|1|20"),
                rows((ListView) a.findViewById(R.id.lista_checking_mrp_rfs_primary)));
        assertRequest("dba/dataguard/checkingMrpRfs", "ORCL");
        assertRequest("dba/dataguard/checkingMrpRfs", "ORCLSTBY");
    }

    @Test
    public void recoveryProcess() throws Exception {
        RecoveryProcessActivity a = open(RecoveryProcessActivity.class,
                "[{'startTime':'01/03 10:00','item':'Active Apply Rate','mbSec':2.5}]");
        // The mbSec value 2.5 is expected to appear in the row as "2.5".
        assertEquals(Arrays.asList("01/03 10:00|Active Apply Rate|2.5"),
                rows(TestSupport.waitForList(a, R.id.lista_recovery_process)));
        assertRequest("dba/dataguard/recoveryProcess", "ORCLSTBY");
    }

    @Test
    public void statistics() throws Exception {
        StatisticsDataguardActivity a = open(StatisticsDataguardActivity.class,
                "[{'name':'apply lag','value':'+00 00:00:02','unit':'day(2) to second(0) interval',"
                        + "'timeComputed':'01/03/2024 10:00:00'}]");
        assertEquals(Arrays.asList("apply lag|+00 00:00:02|day(2) to second(0) interval|01/03/2024 10:00:00"),
                rows(TestSupport.waitForList(a, R.id.lista_statistics_dataguard)));
        assertRequest("dba/dataguard/statisticsDataguard", "ORCLSTBY");
    }

    @Test
    public void mrpStartsWithRedoApplyOrRealTimeApplyAndTheStatusIsReadAgain() throws Exception {
        // Five replies in call order: status false, the redo-apply result, status false, the
        // real-time-apply result, status true. The status is read once on opening and again after
        // each start, so each start consumes two replies.
        StartStopMrpProcessActivity a = open(StartStopMrpProcessActivity.class, "false",
                "{'supportString':'Redo apply started'}", "false", "{'supportString':'Real-time apply started'}", "true");
        waitForStatus(a, R.string.status_not_running);
        // With the status not running, the run button offers Start.
        assertEquals(a.getString(R.string.start), text(a, R.id.start_stop_mrp_run_text));
        assertRequest("dba/dataguard/mrpProcessStatus", "ORCLSTBY");

        // The click opens a choice dialog. The positive button picks redo apply and the neutral
        // button picks real-time apply, as the routes asserted after each click show.
        a.findViewById(R.id.start_stop_mrp_run).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDialog("Redo apply started");
        assertRequest("dba/dataguard/startMrpProcess/redoApply", "ORCLSTBY");
        // After the action the status is read again. Its reply is false, so the screen stays not
        // running and the next click offers the choice again.
        assertRequest("dba/dataguard/mrpProcessStatus", "ORCLSTBY");

        a.findViewById(R.id.start_stop_mrp_run).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        waitForDialog("Real-time apply started");
        // The third status reply, true, switches the label to running and the button text to Stop.
        waitForStatus(a, R.string.status_running);
        assertEquals(a.getString(R.string.stop), text(a, R.id.start_stop_mrp_run_text));
        assertRequest("dba/dataguard/startMrpProcess/realTimeApply", "ORCLSTBY");
    }

    @Test
    public void mrpStopsAfterConfirmationAndTheStatusIsReadAgain() throws Exception {
        // Replies in call order: status true, the stop result, status false.
        StartStopMrpProcessActivity a = open(StartStopMrpProcessActivity.class, "true",
                "{'supportString':'MRP stopped'}", "false");
        waitForStatus(a, R.string.status_running);
        a.findViewById(R.id.start_stop_mrp_run).performClick();
        // While running, the click shows a confirmation with msg_stop instead of the start choice.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(a.getString(R.string.msg_stop), shadowOf(confirm).getMessage().toString());
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitForDialog("MRP stopped");
        waitForStatus(a, R.string.status_not_running);
        // The status read made on opening is taken first, then the stop call. The status read that
        // follows the stop is not taken.
        assertRequest("dba/dataguard/mrpProcessStatus", "ORCLSTBY");
        assertRequest("dba/dataguard/stopMrpProcess", "ORCLSTBY");
    }

    @Test
    public void aGuestGetsTheLogInMessageInsteadOfStartStop() {
        // The guest flag is added to the same two-connection intent. The list is built directly
        // rather than through open, so no replies are queued.
        Intent intent = intent(ListaDataguardActivity.class).putExtra("guest", true);
        ListaDataguardActivity a = Robolectric.buildActivity(ListaDataguardActivity.class, intent).setup().get();
        // Position 6 is the seventh row of the list.
        TestSupport.clickRow((ListView) a.findViewById(R.id.lista_dataguard), 6);
        assertEquals(a.getString(R.string.msg_login),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Confirms the guest check happened before any screen was started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
