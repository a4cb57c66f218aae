/*
 * Drives the session screens of the administrative tools under Robolectric against a mock server.
 * Each test opens a list screen with a canned JSON reply and checks the rows it renders. It then
 * checks the request path the screen used, opens a detail screen and exercises its actions.
 * Replies are queued with TestSupport.reply before the click, switch change or menu item that
 * triggers the request. The posted bodies are read back with sent and checked against
 * single-quoted fragments. The kill and trace tests share detail(), which goes through the
 * active-session list, so the detail screen gets the session the way the list passes it on.
 */
package br.com.peltatro.dbamobileenterprise.administrativeTools;

import static br.com.peltatro.dbamobileenterprise.administrativeTools.AdminTests.click;
import static br.com.peltatro.dbamobileenterprise.administrativeTools.AdminTests.dialogAfter;
import static br.com.peltatro.dbamobileenterprise.administrativeTools.AdminTests.message;
import static br.com.peltatro.dbamobileenterprise.TestSupport.next;
import static br.com.peltatro.dbamobileenterprise.administrativeTools.AdminTests.press;
import static br.com.peltatro.dbamobileenterprise.TestSupport.rows;
import static br.com.peltatro.dbamobileenterprise.administrativeTools.AdminTests.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.ScreenTestBase;
import br.com.peltatro.dbamobileenterprise.TestSupport;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession.ActiveSessionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.activeSession.DetalhesActiveSessionsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.killSession.KillSessionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.lockedSession.DetalheLockedSessionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.lockedSession.LockedSessionActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.longOperations.DetalhesLongOperationActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.longOperations.LongOperationsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.sessions.tracedSession.TracedSessionActivity;

import java.util.Arrays;
import java.util.Collections;


/** The session screens of the administrative tools. */
@RunWith(RobolectricTestRunner.class)
public class SessionsTest extends ScreenTestBase {

    /**
     * One active session as single-quoted JSON. The refresh test turns it into double-quoted JSON
     * before replying, and the traced-session test changes sqlTrace from DISABLED to ENABLED. Its
     * thirteen fields feed a detail list of fourteen rows.
     */
    private static final String SESSION = "{'sid':12,'serial':345,'username':'SCOTT','logonTime':'01/02 10:00',"
            + "'event':'SQL*Net','terminal':'pts/1','osUser':'oracle','program':'sqlplus','lastCallEt':30,"
            + "'secondsInWait':5,'sqlId':'abc123','blockingSession':'7','sqlTrace':'DISABLED'}";

    /** The detail screen of the listed session, as ActiveSessionActivity opens it. */
    private DetalhesActiveSessionsActivity detail() throws Exception {
        // The session JSON is given as the reply for the list request the screen makes when it
        // opens.
        ActiveSessionActivity a = open(ActiveSessionActivity.class, "[" + SESSION + "]");
        ListView list = TestSupport.waitForList(a, R.id.active_session_lista);
        // The returned body is not examined; the call is made for the request this screen sent to
        // the session list path.
        sent(server, "sessions/activeSession");
        // Position 1 is how this list reaches its single session row; the long-operations list in
        // this file uses 0.
        TestSupport.clickRow(list, 1);
        return next(a, DetalhesActiveSessionsActivity.class);
    }

    /**
     * Builds a row view straight from the adapter, so a widget inside a row can be reached and
     * clicked without a laid-out screen. Position 1 holds the kill run button and position 2 the
     * trace switch.
     */
    private View detailRow(Activity a, int position) {
        ListView list = a.findViewById(R.id.detalhe_active_session_lista);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void activeSessionsAreListedRefreshedAndOpenTheirFourteenDetailRows() throws Exception {
        final ActiveSessionActivity a = open(ActiveSessionActivity.class, "[" + SESSION + "]");
        final ListView list = TestSupport.waitForList(a, R.id.active_session_lista);
        // Each row is sid|serial|username|event|lastCallEt, so this session renders as
        // 12|345|SCOTT|SQL*Net|30.
        assertEquals(Arrays.asList("12|345|SCOTT|SQL*Net|30"), rows(list));
        sent(server, "sessions/activeSession");

        // The refreshed reply differs only in the username, SCOTT becoming HR, so the wait below
        // can tell the new rows from the old ones.
        TestSupport.reply(server, "[" + SESSION.replace("SCOTT", "HR").replace('\'', '"') + "]");
        shadowOf(a).clickMenuItem(R.id.action_refresh);
        // Polled rather than asserted at once, because the rows change only after the refresh
        // reply has been handled.
        TestSupport.waitUntil(() -> rows(list).equals(Arrays.asList("12|345|HR|SQL*Net|30")));

        TestSupport.clickRow(list, 1);
        DetalhesActiveSessionsActivity d = next(a, DetalhesActiveSessionsActivity.class);
        // The detail screen is shared with the traced-session list, and its title tells which list
        // opened it.
        assertEquals("Active sessions", ((TextView) d.findViewById(R.id.detalhe_session_title)).getText().toString());
        ListView detail = d.findViewById(R.id.detalhe_active_session_lista);
        // Fourteen rows for thirteen JSON fields. Row 0 is the SID, and rows 11 to 13 are seconds
        // in wait, SQL id and blocking session.
        assertEquals(14, detail.getAdapter().getCount());
        assertEquals("SID: 12", TestSupport.rowText(detail, 0));
        assertEquals("Seconds in Wait: 5", TestSupport.rowText(detail, 11));
        assertEquals("SQL Id: abc123", TestSupport.rowText(detail, 12));
        assertEquals("Blocking Session: 7", TestSupport.rowText(detail, 13));
    }

    @Test
    public void killSessionAsksAndSendsTheSessionOnYes() throws Exception {
        DetalhesActiveSessionsActivity d = detail();
        // The run button in detail row 1 must show a confirmation first and send nothing before
        // Yes.
        AlertDialog confirm = dialogAfter(click(detailRow(d, 1).findViewById(R.id.item_action_run)));
        assertEquals(d.getString(R.string.kill_active_session_msg), message(confirm));

        // Queued before Yes is pressed, because pressing Yes is what posts the kill request.
        TestSupport.reply(server, "{\"supportString\":\"Session killed\"}");
        AlertDialog result = dialogAfter(() -> press(confirm, AlertDialog.BUTTON_POSITIVE));
        assertEquals("Session killed", message(result));
        // The body names the session by both sid and serial, 12 and 345.
        assertTrue(sent(server, "activeSession/kill").contains("'activeSession':{'sid':12,'serial':345"));
    }

    @Test
    public void traceSwitchIsRevertedOnNoAndSentOnYes() throws Exception {
        DetalhesActiveSessionsActivity d = detail();
        // The switch starts off because the session's sqlTrace is DISABLED.
        final SwitchCompat toggle = detailRow(d, 2).findViewById(R.id.item_trace_session_toggle);
        assertFalse(toggle.isChecked());

        // Turning the switch on asks for confirmation instead of sending straight away.
        AlertDialog ask = dialogAfter(() -> toggle.setChecked(true));
        assertEquals(d.getString(R.string.are_you_sure), message(ask));
        // Pressing No has to put the switch back to off.
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(toggle.isChecked());

        // Cancelling the dialog, rather than pressing a button, must also revert the switch.
        AlertDialog dismissed = dialogAfter(() -> toggle.setChecked(true));
        dismissed.cancel();
        // Runs the tasks waiting on the main looper so the cancel handling has happened before the
        // check.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(toggle.isChecked());

        // The third attempt is the one that is confirmed, and it must leave the switch on.
        final AlertDialog again = dialogAfter(() -> toggle.setChecked(true));
        TestSupport.reply(server, "{\"supportString\":\"Trace enabled\"}");
        AlertDialog result = dialogAfter(() -> press(again, AlertDialog.BUTTON_POSITIVE));
        assertEquals("Trace enabled", message(result));
        assertTrue(toggle.isChecked());
        assertTrue(sent(server, "activeSession/trace").contains("'sid':12"));
    }

    @Test
    public void lockedSessionsAreListedAndOpenTheirDetail() throws Exception {
        // A locked-session row is sid|serial|owner|objectType|objectName, so this one renders as
        // 21|9|HR|TABLE|EMPLOYEES.
        LockedSessionActivity a = open(LockedSessionActivity.class, "[{'sid':21,'serial':9,'owner':'HR',"
                + "'objectName':'EMPLOYEES','objectType':'TABLE','status':'ACTIVE','osUser':'app','machine':'web1'}]");
        ListView list = TestSupport.waitForList(a, R.id.locked_session_lista);
        assertEquals(Arrays.asList("21|9|HR|TABLE|EMPLOYEES"), rows(list));
        sent(server, "sessions/lockedSession");

        TestSupport.clickRow(list, 1);
        DetalheLockedSessionActivity d = next(a, DetalheLockedSessionActivity.class);
        // The detail rows come in the screen's own order, owner and object before SID and serial,
        // not in the JSON order.
        assertEquals(Arrays.asList("Owner: HR", "Object Name: EMPLOYEES", "Object Type: TABLE", "SID: 21",
                "Serial: 9", "Status: ACTIVE", "OS User: app", "Machine: web1"),
                rows((ListView) d.findViewById(R.id.detalhe_locked_session_lista)));
    }

    @Test
    public void killByFilterAsksThenShowsTheReplyOrNoRows() throws Exception {
        // Program, module and SID filters are filled in and the inactive status is chosen before
        // running.
        KillSessionActivity a = open(KillSessionActivity.class);
        ((EditText) a.findViewById(R.id.kill_program)).setText("batch.exe");
        ((EditText) a.findViewById(R.id.kill_module)).setText("LOADER");
        ((EditText) a.findViewById(R.id.kill_sid)).setText("44");
        ((RadioButton) a.findViewById(R.id.kill_inactive)).setChecked(true);

        View run = a.findViewById(R.id.kill_run);
        AlertDialog confirm = dialogAfter(click(run));
        assertEquals(a.getString(R.string.kill_confirm_msg), message(confirm));
        TestSupport.reply(server, "{\"supportString\":\"2 sessions killed\"}");
        // The reply's supportString is shown as it is in the result dialog.
        assertEquals("2 sessions killed", message(dialogAfter(() -> press(confirm, AlertDialog.BUTTON_POSITIVE))));
        // The SID typed as "44" reaches the body as 44.0, a floating-point number, and the
        // inactive radio button is sent as sessionStatus INACTIVE.
        assertTrue(sent(server, "killSessions/sessions").endsWith(
                ",'killSessions':{'module':'LOADER','program':'batch.exe','sessionStatus':'INACTIVE','sid':44.0}}"));

        ((EditText) a.findViewById(R.id.kill_sid)).setText("");
        // The second run has an empty SID field.
        AlertDialog confirm2 = dialogAfter(click(run));
        // An empty supportString makes the screen show msg_no_rows instead of an empty message.
        TestSupport.reply(server, "{\"supportString\":\"\"}");
        assertEquals(a.getString(R.string.msg_no_rows),
                message(dialogAfter(() -> press(confirm2, AlertDialog.BUTTON_POSITIVE))));
        // With the SID field empty, the sid key is left out of the body entirely.
        assertFalse(sent(server, "killSessions/sessions").contains("'sid'"));
    }

    @Test
    public void longOperationsAreListedAndOpenTheirDetail() throws Exception {
        LongOperationsActivity a = open(LongOperationsActivity.class, "[{'status':'RUNNING','ssid':33,"
                + "'user':'SYS','start':'10:00','percentComplete':40,'message':'Table Scan: 400 of 1000 blocks'}]");
        ListView list = TestSupport.waitForList(a, R.id.long_operations_lista);
        // A long-operation row has three lines: user and SSID, percent complete, then the message.
        assertEquals(Arrays.asList("User: SYS  SSID: 33\n% Complete: 40\nTable Scan: 400 of 1000 blocks"), rows(list));
        sent(server, "longOperations/sessions");

        // This list reaches its single row at position 0, unlike the session lists that use 1.
        TestSupport.clickRow(list, 0);
        DetalhesLongOperationActivity d = next(a, DetalhesLongOperationActivity.class);
        assertEquals(Arrays.asList("Status: RUNNING", "SSID: 33", "User: SYS", "Start: 10:00", "% Complete: 40",
                "Message: Table Scan: 400 of 1000 blocks"),
                rows((ListView) d.findViewById(R.id.detalhe_long_operation_lista)));
    }

    @Test
    public void tracedSessionsAreListedAndOpenTheSessionDetail() throws Exception {
        // The same session with sqlTrace ENABLED. The list row is unchanged because sqlTrace is
        // not one of the listed columns.
        TracedSessionActivity a = open(TracedSessionActivity.class, "[" + SESSION.replace("DISABLED", "ENABLED") + "]");
        ListView list = TestSupport.waitForList(a, R.id.traced_session_lista);
        assertEquals(Collections.singletonList("12|345|SCOTT|SQL*Net|30"), rows(list));
        sent(server, "sessions/tracedSession");

        TestSupport.clickRow(list, 1);
        DetalhesActiveSessionsActivity d = next(a, DetalhesActiveSessionsActivity.class);
        // The shared detail screen carries the traced-sessions title when opened from this list.
        assertEquals("Traced sessions", ((TextView) d.findViewById(R.id.detalhe_session_title)).getText().toString());
        // With sqlTrace ENABLED, the trace switch in detail row 2 starts on.
        assertTrue(((SwitchCompat) detailRow(d, 2).findViewById(R.id.item_trace_session_toggle)).isChecked());
    }
}
