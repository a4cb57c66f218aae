/*
 * Drives the user-administration screens under Robolectric against a mock HTTP server. Each test
 * queues a JSON reply, opens or taps into a screen, then checks the rendered rows and the path and
 * body of the request the screen sent. Screens chain through next, which returns the activity the
 * previous one started, so a search leads to the user list and a tapped row leads to the detail.
 * The USER fixture and the userDetail helper are shared by the detail tests, which then act on the
 * detail's reset-password and unlock rows. The reset-password test also counts server requests to
 * show that a rejected form sends nothing.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.ScreenTestBase;
import br.com.peltatro.dbamobileenterprise.TestSupport;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.ListaOtherSchemaActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.OtherSchemasActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.otherSchemas.table.OtherTableActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.profiles.DetalhesProfileActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.profiles.ProfilesActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.roles.RolesActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.sysprivs.SysprivsActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.users.DetalheUserActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.users.ResetUserPasswordActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.users.SearchUserActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.users.users.UsersActivity;

import java.util.Arrays;


/** The user screens of the administrative tools. */
@RunWith(RobolectricTestRunner.class)
public class UsersTest extends ScreenTestBase {

    /**
     * One user as the server returns it, written with single quotes; the tests swap them for
     * double quotes before replying, since JSON requires double quotes. The detail screen shows
     * these 13 fields plus two action rows, which gives the 15 rows checked below.
     */
    private static final String USER = "{'username':'HR','userId':40,'accountStatus':'LOCKED','lockDate':'01/02',"
            + "'expiryDate':'01/08','defaultTablespace':'USERS','temporaryTablespace':'TEMP','created':'01/01',"
            + "'profile':'DEFAULT','initialRsrcConsumerGroup':'DEFAULT_CONSUMER_GROUP','passwordVersions':'12C',"
            + "'editionsEnabled':'N','authenticationType':'PASSWORD'}";

    /**
     * Replaces the text of the EditText with the given id; used to refill the reset-password form
     * between clicks.
     */
    private void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns the validation error set on the field, or null when there is none; tests compare it
     * with the string resource the screen uses for each rule.
     */
    private CharSequence error(Activity a, int id) {
        return ((EditText) a.findViewById(id)).getError();
    }

    /** Searches all users and opens the listed one, as the screens join. */
    private DetalheUserActivity userDetail() throws Exception {
        // Running the search with no filter changed asks for all users.
        SearchUserActivity search = open(SearchUserActivity.class);
        // The reply is queued before the click, because the click is what sends the request, so
        // the list loads the one user.
        TestSupport.reply(server, ("[" + USER + "]").replace('\'', '"'));
        search.findViewById(R.id.search_user_run).performClick();
        UsersActivity users = next(search, UsersActivity.class);
        ListView list = TestSupport.waitForList(users, R.id.users_lista);
        // The search request is read here, after the list appears, in the order requests reach the
        // server and before the tests trigger their own calls.
        sent(server, "users/users");
        // Position 1 opens the single listed user, the same position the search test taps.
        TestSupport.clickRow(list, 1);
        return next(users, DetalheUserActivity.class);
    }

    /**
     * Builds one detail row's view straight from the adapter, so buttons in rows that may be off
     * screen can still be clicked; row 1 holds the reset-password button and row 2 the unlock
     * button.
     */
    private View detailRow(Activity a, int position) {
        ListView list = a.findViewById(R.id.detalhe_user_lista);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void schemasOpenTheirObjectTypesAndTheObjectsOfAType() throws Exception {
        OtherSchemasActivity a = open(OtherSchemasActivity.class, "[{'owner':'HR'},{'owner':'SCOTT'}]");
        ListView list = TestSupport.waitForList(a, R.id.otherschemas_lista);
        assertEquals(Arrays.asList("HR", "SCOTT"), rows(list));
        sent(server, "users/otherSchemas");

        // Position 2 is the second schema, SCOTT, which the next screen names in its header.
        TestSupport.clickRow(list, 2);
        ListaOtherSchemaActivity types = next(a, ListaOtherSchemaActivity.class);
        assertEquals("Schemas - SCOTT", ((TextView) types.findViewById(R.id.lista_other_schema_header)).getText().toString());
        ListView typeList = types.findViewById(R.id.lista_other_schema);
        // The type list is filled without waiting on the server: it has 21 entries, with Tables at
        // position 15.
        assertEquals(21, typeList.getAdapter().getCount());
        assertEquals("Tables", TestSupport.rowText(typeList, 15));

        // Queued before the tap, since tapping a type fetches that type's objects.
        TestSupport.reply(server, "[{\"name\":\"EMP\",\"created\":\"01/01\",\"lastDdlTime\":\"02/01\",\"status\":\"VALID\"}]");
        TestSupport.clickRow(typeList, 15);
        OtherTableActivity objects = next(types, OtherTableActivity.class);
        assertEquals("SCOTT - TABLE", ((TextView) objects.findViewById(R.id.other_object_header)).getText().toString());
        assertEquals(Arrays.asList("EMP|01/01|02/01|VALID"),
                rows(TestSupport.waitForList(objects, R.id.other_object_lista)));
        // The request pairs the chosen schema with the type, so tapping Tables under SCOTT sends
        // owner SCOTT and type TABLE, matching the header.
        assertTrue(sent(server, "users/otherSchemas/otherObjects").endsWith("'otherSchema':{'owner':'SCOTT'},'type':'TABLE'}"));
    }

    @Test
    public void userSearchNeedsTheUsernameAndSendsTheChosenStatusThenOpensTheFifteenDetailRows() throws Exception {
        SearchUserActivity a = open(SearchUserActivity.class);
        ((RadioButton) a.findViewById(R.id.search_user_by_username_radio)).setChecked(true);
        // With the by-username radio checked and the field empty, the run button only flags the
        // field as required, and no activity is started.
        a.findViewById(R.id.search_user_run).performClick();
        assertEquals(a.getString(R.string.obrigatorio), error(a, R.id.search_user_username));
        assertNull(shadowOf(a).getNextStartedActivity());

        ((RadioButton) a.findViewById(R.id.search_user_by_status_radio)).setChecked(true);
        ((Spinner) a.findViewById(R.id.search_user_status_combo)).setSelection(1);
        // Spinner index 1 is sent as status LOCKED, and the username goes out empty because only
        // byStatus is true.
        TestSupport.reply(server, ("[" + USER + "]").replace('\'', '"'));
        a.findViewById(R.id.search_user_run).performClick();
        UsersActivity users = next(a, UsersActivity.class);
        ListView list = TestSupport.waitForList(users, R.id.users_lista);
        // Each list row shows the username and the account status.
        assertEquals(Arrays.asList("HR|LOCKED"), rows(list));
        assertTrue(sent(server, "users/users").endsWith("'searchUser':{'allUser':false,'byUsername':false,"
                + "'byStatus':true,'username':'','status':'LOCKED'}}"));

        TestSupport.clickRow(list, 1);
        DetalheUserActivity d = next(users, DetalheUserActivity.class);
        ListView detail = d.findViewById(R.id.detalhe_user_lista);
        // Fifteen rows cover the fixture's 13 fields plus the reset-password and unlock rows at
        // positions 1 and 2.
        assertEquals(15, detail.getAdapter().getCount());
        assertEquals("Username: HR", TestSupport.rowText(detail, 0));
        assertEquals("Editions Enabled: N", TestSupport.rowText(detail, 13));
        assertEquals("Authentication Type: PASSWORD", TestSupport.rowText(detail, 14));
    }

    @Test
    public void unlockAccountAsksThenClosesTheDetail() throws Exception {
        DetalheUserActivity d = userDetail();
        // The unlock button first asks for confirmation; dialogAfter returns the dialog that the
        // action opened.
        AlertDialog confirm = dialogAfter(click(detailRow(d, 2).findViewById(R.id.user_unlock_account_run)));
        assertEquals(d.getString(R.string.user_unlock_account_msg), message(confirm));

        TestSupport.reply(server, "{\"supportString\":\"Account unlocked\"}");
        // Confirming sends the unlock request and shows the server's supportString as the result
        // message.
        AlertDialog result = dialogAfter(() -> press(confirm, AlertDialog.BUTTON_POSITIVE));
        assertEquals("Account unlocked", message(result));
        assertTrue(sent(server, "users/users/unlockAccount").contains("'user':{'username':'HR'"));
        // Dismissing the result with its neutral button finishes the detail screen.
        press(result, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(d.isFinishing());
    }

    @Test
    public void resetPasswordNeedsTwoEqualPasswordsOfFourCharacters() throws Exception {
        DetalheUserActivity d = userDetail();
        detailRow(d, 1).findViewById(R.id.reset_user_password_run).performClick();
        ResetUserPasswordActivity a = next(d, ResetUserPasswordActivity.class);
        assertEquals("HR", ((TextView) a.findViewById(R.id.reset_user_name)).getText().toString());
        View run = a.findViewById(R.id.reset_user_run);
        // Request count before any attempt; it is compared after the three invalid attempts to
        // show that none of them reached the server.
        int sentBefore = server.getRequestCount();

        // Checks run in order: first the password's length (three characters fails the
        // four-character minimum), then an empty confirmation, then a mismatch, and each leaves
        // its error on the field concerned.
        type(a, R.id.reset_user_password, "abc");
        type(a, R.id.reset_user_confirm, "abc");
        run.performClick();
        assertEquals(a.getString(R.string.min_4), error(a, R.id.reset_user_password));
        type(a, R.id.reset_user_password, "abcd");
        type(a, R.id.reset_user_confirm, "");
        run.performClick();
        assertEquals(a.getString(R.string.obrigatorio), error(a, R.id.reset_user_confirm));
        type(a, R.id.reset_user_confirm, "abce");
        run.performClick();
        assertEquals(a.getString(R.string.password_not_match), error(a, R.id.reset_user_confirm));
        assertEquals(sentBefore, server.getRequestCount());

        // With matching four-character passwords and the expire box ticked, the form sends the
        // user, the password and expire true.
        type(a, R.id.reset_user_confirm, "abcd");
        ((CheckBox) a.findViewById(R.id.reset_user_expire)).setChecked(true);
        TestSupport.reply(server, "{\"supportString\":\"Password changed\"}");
        AlertDialog result = dialogAfter(click(run));
        assertEquals("Password changed", message(result));
        assertTrue(sent(server, "users/users/resetPassword").endsWith(
                "'resetUserPassword':{'user':'HR','password':'abcd','expire':true}}"));
        // Unlike the unlock result, this result closes its screen from the positive button.
        press(result, AlertDialog.BUTTON_POSITIVE);
        assertTrue(a.isFinishing());
    }

    @Test
    public void rolesAreListed() throws Exception {
        RolesActivity a = open(RolesActivity.class,
                "[{'role':'DBA','passwordRequired':'NO','authenticationType':'NONE'}]");
        // Each row joins role, password-required flag and authentication type in that order.
        assertEquals(Arrays.asList("DBA|NO|NONE"), rows(TestSupport.waitForList(a, R.id.roles_lista)));
        sent(server, "users/roles");
    }

    @Test
    public void systemPrivilegesAreListed() throws Exception {
        SysprivsActivity a = open(SysprivsActivity.class,
                "[{'grantee':'HR','privilege':'CREATE SESSION','adminOption':'NO'}]");
        // Each row joins grantee, privilege and admin option in that order.
        assertEquals(Arrays.asList("HR|CREATE SESSION|NO"), rows(TestSupport.waitForList(a, R.id.sysprivs_lista)));
        sent(server, "users/sysprivs");
    }

    @Test
    public void profilesAreListedAndOpenTheirDetail() throws Exception {
        ProfilesActivity a = open(ProfilesActivity.class, "[{'profile':'DEFAULT','resourceName':'SESSIONS_PER_USER',"
                + "'resourceType':'KERNEL','limit':'UNLIMITED'}]");
        ListView list = TestSupport.waitForList(a, R.id.profiles_lista);
        // The list row joins profile and resource name with a colon; the resource type and limit
        // appear only in the detail.
        assertEquals(Arrays.asList("DEFAULT : SESSIONS_PER_USER"), rows(list));
        sent(server, "users/profiles");

        // Position 1 opens the only profile.
        TestSupport.clickRow(list, 1);
        DetalhesProfileActivity d = next(a, DetalhesProfileActivity.class);
        // The detail shows all four fields, one per row.
        assertEquals(Arrays.asList("Profile: DEFAULT", "Resource Name: SESSIONS_PER_USER", "Resource Type: KERNEL",
                "Limit: UNLIMITED"), rows((ListView) d.findViewById(R.id.detalhe_profiles_lista)));
    }
}
