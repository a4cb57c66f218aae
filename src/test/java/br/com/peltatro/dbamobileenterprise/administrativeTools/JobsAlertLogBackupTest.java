/*
 * Robolectric screen tests for the jobs, alert log and backup tools. Each test queues JSON replies
 * on the inherited MockWebServer, opens a screen with the example connection, waits until its list
 * or text fills, compares the rendered rows, then takes the request the screen sent and checks its
 * path. Row clicks are followed through TestSupport.next into the next screen, built from the
 * Intent the click started. The server answers in queue order, so each reply must be queued before
 * the action that sends its request.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools;

import static br.com.peltatro.dbamobileenterprise.TestSupport.next;
import static br.com.peltatro.dbamobileenterprise.administrativeTools.AdminTests.dialogAfter;
import static br.com.peltatro.dbamobileenterprise.administrativeTools.AdminTests.message;
import static br.com.peltatro.dbamobileenterprise.TestSupport.rows;
import static br.com.peltatro.dbamobileenterprise.administrativeTools.AdminTests.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.ScreenTestBase;
import br.com.peltatro.dbamobileenterprise.TestSupport;
import br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.last500Rows.Last500RowsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastErrors.DetalhesLastErrorActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastErrors.LastErrorsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.alertLog.lastRows.LastRowsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.backup.lastBackupErrors.LastBackupErrorActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.backup.showBackupStatus.BackupStatusActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs.DetalheScheduledJobsLogsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ScheduledJobsLogs.ScheduledJobsLogsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewAllScheduledJobs.ViewAllScheduledJobsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.jobs.viewlAllRunningJobs.ViewAllRunningJobsActivity;

import java.util.Arrays;

import okhttp3.mockwebserver.MockResponse;


/** Jobs, alert log and backup screens. */
@RunWith(RobolectricTestRunner.class)
public class JobsAlertLogBackupTest extends ScreenTestBase {

    /**
     * Written with single quotes, which open swaps for double quotes; both scheduled job tests use
     * it, so portrait and landscape differ only in the columns shown.
     */
    private static final String JOB = "[{'owner':'SYS','jobName':'PURGE_LOG','nextRunDate':'02/01','state':'SCHEDULED',"
            + "'lastStartDate':'01/01','enabled':'TRUE','failureCount':0}]";

    /**
     * Reads a TextView's current text by id, for titles and the alert log text area.
     */
    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void scheduledJobsOpenTheirLogsAndALogsDetail() throws Exception {
        ViewAllScheduledJobsActivity a = open(ViewAllScheduledJobsActivity.class, JOB);
        ListView jobs = TestSupport.waitForList(a, R.id.lista_view_all_scheduled_jobs);
        // Position 0 is the header row; the trailing '|' comes from a last TextView whose text is
        // empty, since texts are joined with '|' between views.
        assertEquals("Owner|Job Name|Next Run Date|State|", TestSupport.rowText(jobs, 0));
        // rows skips the header, leaving the single job with four of its seven fields shown in
        // portrait.
        assertEquals(Arrays.asList("SYS|PURGE_LOG|02/01|SCHEDULED"), rows(jobs));
        // Taking this request off the server means the next sent call sees the logs request.
        sent(server, "viewAllScheduledJobs/jobs");

        // Queued before the click because the logs screen sends its request as it starts; written
        // with escaped double quotes, as reply does no quote swap.
        TestSupport.reply(server, "[{\"logId\":77,\"jobName\":\"PURGE_LOG\",\"jobClass\":\"DEFAULT_JOB_CLASS\","
                + "\"operation\":\"RUN\",\"runDuration\":\"+00 00:00:02\",\"logDate\":\"01/01\",\"status\":\"SUCCEEDED\","
                + "\"additionalInfo\":\"none\"}]");
        // Position 1 is the first data row, after the header at 0.
        TestSupport.clickRow(jobs, 1);
        // next fails unless the click started exactly this screen, then builds it from that
        // Intent.
        ScheduledJobsLogsActivity logs = next(a, ScheduledJobsLogsActivity.class);
        assertEquals("PURGE_LOG - Logs", text(logs, R.id.scheduled_jobs_logs_title));
        ListView logList = TestSupport.waitForList(logs, R.id.lista_scheduled_jobs_logs);
        assertEquals(Arrays.asList("77|RUN|01/01|SUCCEEDED"), rows(logList));
        // sent turns the body's double quotes into single ones, so the expected part is written
        // like the replies; the clicked job goes back inside a 'job' object.
        assertTrue(sent(server, "scheduledJobsLogs/viewAllScheduledJobs").contains("'job':{'owner':'SYS','jobName':'PURGE_LOG'"));

        // No reply is queued before this click, and the detail rows are read right after setup
        // without waitForList.
        TestSupport.clickRow(logList, 1);
        DetalheScheduledJobsLogsActivity d = next(logs, DetalheScheduledJobsLogsActivity.class);
        assertEquals("PURGE_LOG - Log ID: 77", text(d, R.id.detalhe_scheduled_jobs_log_title));
        // One row per log field, each as label and value, in this fixed order.
        assertEquals(Arrays.asList("Log ID: 77", "Job Name: PURGE_LOG", "Job Class: DEFAULT_JOB_CLASS", "Operation: RUN",
                "Run Duration: +00 00:00:02", "Log Date: 01/01", "Status: SUCCEEDED", "Additional Info: none"),
                rows((ListView) d.findViewById(R.id.lista_detalhe_scheduled_jobs_log)));
    }

    /**
     * The land qualifier makes Robolectric load the landscape layouts, where the same job fills
     * seven columns and the header still ends with an empty text.
     */
    @Test
    @Config(qualifiers = "land")
    public void scheduledJobsShowSevenColumnsInLandscape() throws Exception {
        ViewAllScheduledJobsActivity a = open(ViewAllScheduledJobsActivity.class, JOB);
        ListView jobs = TestSupport.waitForList(a, R.id.lista_view_all_scheduled_jobs);
        assertEquals("Owner|Job Name|Next Run Date|Last Start Date|Enabled|State|Failure Count|",
                TestSupport.rowText(jobs, 0));
        assertEquals(Arrays.asList("SYS|PURGE_LOG|02/01|01/01|TRUE|SCHEDULED|0"), rows(jobs));
    }

    @Test
    public void runningJobsAreListed() throws Exception {
        // The second job leaves out sessionId, slaveProcessId and elapsedTime.
        ViewAllRunningJobsActivity a = open(ViewAllRunningJobsActivity.class, "[{'owner':'SYS','jobName':'STATS',"
                + "'runningInstance':'1','sessionId':'55','slaveProcessId':'4321','elapsedTime':'+00 00:01:00'},"
                + "{'owner':'SYS','jobName':'PURGE','runningInstance':'2'}]");
        // The missing fields show as empty texts, which is why the second row ends in '|||'.
        assertEquals(Arrays.asList("SYS|STATS|1|55|4321|+00 00:01:00", "SYS|PURGE|2|||"),
                rows(TestSupport.waitForList(a, R.id.lista_view_all_running_jobs)));
        sent(server, "viewAllRunningJobs/jobs");
    }

    @Test
    public void lastRowsAndLast500RowsShowTheAlertLogLines() throws Exception {
        final LastRowsActivity rowsScreen = open(LastRowsActivity.class, "[{'supportString':'Starting ORACLE'},"
                + "{'supportString':'ORA-00600'}]");
        // The text area fills only after the reply arrives, so this waits; each supportString is
        // followed by a line break.
        TestSupport.waitUntil(() -> text(rowsScreen, R.id.last_rows_texto).equals("Starting ORACLE\nORA-00600\n"));
        sent(server, "lastRows/alertLog");

        // The lastRows request was already taken, so the next request must be the last500Rows one.
        final Last500RowsActivity last500 = open(Last500RowsActivity.class, "[{'supportString':'Thread 1 advanced'}]");
        TestSupport.waitUntil(() -> text(last500, R.id.last_rows_texto).equals("Thread 1 advanced\n"));
        sent(server, "last500Rows/alertLog");

        // A bare 500: MockWebServer gives it the reason phrase "Server Error", and the expected
        // message joins code and phrase as successful in CancellableTask does.
        server.enqueue(new MockResponse().setResponseCode(500));
        // dialogAfter ignores the loading dialog and any earlier alert; this open queues no reply,
        // so the screen gets the 500 alone.
        AlertDialog error = dialogAfter(() -> open(LastRowsActivity.class));
        assertEquals("500 Server Error", message(error));
    }

    @Test
    public void lastErrorsOpenTheirDetail() throws Exception {
        LastErrorsActivity a = open(LastErrorsActivity.class, "[{'error':'ORA-00600','messageText':'internal error',"
                + "'originating':'01/01 10:00','hostId':'db1','hostAddress':'10.0.0.5'}]");
        ListView list = TestSupport.waitForList(a, R.id.last_errors_lista);
        // Columns show error, originating, then message text, not the reply's field order.
        assertEquals(Arrays.asList("ORA-00600|01/01 10:00|internal error"), rows(list));
        sent(server, "administrativeTools/alertLog/lastErrors");

        // Position 1 is the first data row; the detail gets it from the click.
        TestSupport.clickRow(list, 1);
        DetalhesLastErrorActivity d = next(a, DetalhesLastErrorActivity.class);
        assertEquals(Arrays.asList("Error: ORA-00600", "Message Text: internal error", "Originating: 01/01 10:00",
                "Host Id: db1", "Host Address: 10.0.0.5"), rows((ListView) d.findViewById(R.id.detalhe_last_error_lista)));
    }

    @Test
    public void backupStatusIsListed() throws Exception {
        // sessionKey, outputSizeMb and hours are JSON numbers.
        BackupStatusActivity a = open(BackupStatusActivity.class, "[{'sessionKey':5,'inputType':'DB FULL',"
                + "'status':'COMPLETED','outputSizeMb':512,'startTime':'01/01 01:00','endTime':'01/01 02:00','hours':1}]");
        // The numbers show as plain integers, in the reply's field order.
        assertEquals(Arrays.asList("5|DB FULL|COMPLETED|512|01/01 01:00|01/01 02:00|1"),
                rows(TestSupport.waitForList(a, R.id.backup_status_lista)));
        sent(server, "backup/showBackupStatus");
    }

    @Test
    public void lastBackupErrorsAreListed() throws Exception {
        // outputBytes 0 is a real value, unlike a missing field.
        LastBackupErrorActivity a = open(LastBackupErrorActivity.class, "[{'inputType':'ARCHIVELOG',"
                + "'startTime':'01/01','endTime':'01/01','inputBytes':1024,'outputBytes':0,'elapsedTime':12,"
                + "'status':'FAILED'}]");
        // Zero shows as "0", not as an empty text.
        assertEquals(Arrays.asList("ARCHIVELOG|01/01|01/01|1024|0|12|FAILED"),
                rows(TestSupport.waitForList(a, R.id.last_backup_error_lista)));
        // Unlike the showBackupStatus route, this path starts with "administrativeTools/".
        sent(server, "administrativeTools/backup/lastBackupErrors");
    }
}
