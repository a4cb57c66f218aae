/*
 * Covers the app from the login screen through the connection list to the main menu and some
 * screens it opens: login validation and remember-me, the guest and VPN tips with their
 * don't-show-again box, guest restrictions, adding, editing and deleting connections, the
 * connection test, the web service address, and the dashboard. Screens are built with Robolectric,
 * and started intents are popped with next() rather than launched; a test builds the following
 * screen itself from that intent when it needs it. Tests that use the network start the server
 * field and queue replies in the screen's call order. Some tests reset ShadowAlertDialog so that
 * an earlier dialog cannot satisfy a later check.
 */
package br.com.peltatro.dbamobileenterprise.login;

import static br.com.peltatro.dbamobileenterprise.TestSupport.nextPath;
import static br.com.peltatro.dbamobileenterprise.TestSupport.reply;
import static br.com.peltatro.dbamobileenterprise.TestSupport.startServer;
import static br.com.peltatro.dbamobileenterprise.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.conexao.ConexaoDAO;
import br.com.peltatro.dbamobileenterprise.conexao.FormConexaoActivity;
import br.com.peltatro.dbamobileenterprise.conexao.ListaConexoesActivity;
import br.com.peltatro.dbamobileenterprise.consolidatedReports.ConsolidatedReportsActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy.ListaConexaoStandByActivity;
import br.com.peltatro.dbamobileenterprise.menu.AboutUsActivity;
import br.com.peltatro.dbamobileenterprise.menu.MenuActivity;
import br.com.peltatro.dbamobileenterprise.menu.MenuAdministrativeActivity;
import br.com.peltatro.dbamobileenterprise.menu.MenuAnalyticsReportsActivity;
import br.com.peltatro.dbamobileenterprise.menu.MenuDbReportsActivity;
import br.com.peltatro.dbamobileenterprise.menu.MenuPerformanceActivity;
import br.com.peltatro.dbamobileenterprise.remoteDbaSupport.RemoteDbaSupportActivity;
import br.com.peltatro.dbamobileenterprise.remoteDbaSupport.RemoteDbaSupportLoginActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockWebServer;

/** The start and connection jobs, from the login screen on. */
@RunWith(RobolectricTestRunner.class)
public class StartAndConnectionTest {

    /**
     * Null unless a test starts it, which is why tearDown checks before shutting it down.
     */
    private MockWebServer server;

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.shutdown();
        }
    }

    private static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Pops the next started intent, or returns null when nothing was started, which the refusal
     * tests assert.
     */
    private static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * Builds the login screen, fills both fields and presses login, leaving any resulting intent
     * or dialog for the caller to check.
     */
    private LoginActivity login(String user, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_username)).setText(user);
        ((EditText) activity.findViewById(R.id.login_password)).setText(password);
        activity.findViewById(R.id.login_button).performClick();
        return activity;
    }

    private ListaConexoesActivity lista(boolean guest) {
        Intent intent = new Intent(app(), ListaConexoesActivity.class).putExtra("guest", guest);
        return Robolectric.buildActivity(ListaConexoesActivity.class, intent).setup().get();
    }

    /**
     * Saves the example connection under a new alias and returns it as read back, so its id comes
     * from the stored row. get(0) requires it to be the only stored connection. With savePassword
     * false, a tap asks for the password.
     */
    private static Conexao salva(String alias, boolean savePassword) {
        Conexao conexao = Conexao.getExampleConexao();
        conexao.setAlias(alias);
        conexao.setSavePassword(savePassword);
        ConexaoDAO dao = new ConexaoDAO(app());
        dao.insere(conexao);
        Conexao salva = dao.getLista().get(0);
        dao.close();
        return salva;
    }

    @Test
    public void loginAcceptsTheCheckedCredentialsAndRemembersTheDay() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) activity.findViewById(R.id.remember_me_cb)).setChecked(true);
        ((EditText) activity.findViewById(R.id.login_username)).setText("exampleuser");
        ((EditText) activity.findViewById(R.id.login_password)).setText("PASSWORD_PLACEHOLDER");
        activity.findViewById(R.id.login_button).performClick();

        // An accepted login opens the connection list as a non-guest. The default of true makes a
        // missing extra fail the check.
        Intent intent = next(activity);
        assertEquals(ListaConexoesActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(intent.getBooleanExtra("guest", true));
        // Checks only that the remember-me key now holds some value in that preferences file.
        assertNotNull(app().getSharedPreferences("br.com.peltatro.exmobiledbaenterprise", 0)
                .getString(app().getString(R.string.remember_me), null));
    }

    @Test
    public void loginRefusesOtherCredentials() {
        LoginActivity activity = login("exampleuser", "wrong");
        assertNull(next(activity));
        // A rejected login starts nothing and shows invalid_login in an alert.
        assertEquals(app().getString(R.string.invalid_login),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    @Test
    public void loginMarksEachEmptyField() {
        // With both fields empty, each field gets the obrigatorio error and no screen starts.
        LoginActivity activity = login("", "");
        assertNull(next(activity));
        assertEquals(app().getString(R.string.obrigatorio),
                ((EditText) activity.findViewById(R.id.login_username)).getError().toString());
        assertEquals(app().getString(R.string.obrigatorio),
                ((EditText) activity.findViewById(R.id.login_password)).getError().toString());
    }

    @Test
    public void guestTipStaysHiddenOnceClosedWithDontShowAgain() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The guest tip is shown as soon as the login screen is created.
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.tip_guest_msg), shadowOf(tip).getMessage());
        // Ticking dontShowAgain before pressing the negative button is what stores the choice.
        activity.dontShowAgain.setChecked(true);
        tip.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Runs the main-thread work queued by the button, so the choice is saved before the next
        // screen is built.
        shadowOf(Looper.getMainLooper()).idle();

        // Clearing the shadow's record means any dialog found next must come from the second login
        // screen.
        ShadowAlertDialog.reset();
        Robolectric.buildActivity(LoginActivity.class).setup();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void vpnTipOpensTheVideoAndStaysHiddenOnceClosedWithDontShowAgain() {
        ListaConexoesActivity activity = lista(false);
        // The VPN tip is shown when the connection list is created.
        AlertDialog tip = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.vpn_tip), shadowOf(tip).getMessage());
        // The positive button starts a view intent whose data is the video address.
        tip.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://youtu.be/WcNjgbq8UEo", next(activity).getData().toString());

        ShadowAlertDialog.reset();
        activity = lista(false);
        // A second list is built and its tip closed with dontShowAgain ticked.
        activity.dontShowAgain.setChecked(true);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowAlertDialog.reset();
        // A later list, this time as guest, shows no tip, so the stored choice holds whatever the
        // guest flag is.
        lista(true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void guestSeesOnlyTheExampleAndTheLogInMessage() {
        // A stored connection exists, yet the guest list must still show only the example.
        new ConexaoDAO(app()).insere(Conexao.getExampleConexao());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.login_guest).performClick();
        Intent intent = next(login);
        // The guest button opens the list with guest true. The default of false makes a missing
        // extra fail.
        assertTrue(intent.getBooleanExtra("guest", false));

        ListaConexoesActivity activity = Robolectric.buildActivity(ListaConexoesActivity.class, intent)
                .setup().get();
        ListView list = (ListView) activity.findViewById(R.id.lista_conexoes);
        // the example and the tip row
        assertEquals(2, list.getAdapter().getCount());
        // The row's texts are joined with "|": alias, connection URL, Edit, Delete.
        assertEquals("Example|EXAMPLE@localhost:1521/ORCL|Edit|Delete",
                br.com.peltatro.dbamobileenterprise.TestSupport.rowText(list, 0));

        // Add, delete and the web service menu item each answer a guest with msg_login instead of
        // acting.
        activity.findViewById(R.id.lista_conexoes_add).performClick();
        assertEquals(app().getString(R.string.msg_login),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // Reset between checks, so each assertion sees the dialog from its own click.
        ShadowAlertDialog.reset();
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_conexao_delete_icon).performClick();
        assertEquals(app().getString(R.string.msg_login),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        ShadowAlertDialog.reset();
        shadowOf(activity).clickMenuItem(R.id.action_webservice);
        assertEquals(app().getString(R.string.msg_login),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // After the refused menu action, the stored web service address equals
        // web_service_default.
        assertEquals(app().getString(R.string.web_service_default),
                app().getSharedPreferences(app().getString(R.string.app_name), 0)
                        .getString(app().getString(R.string.web_service_address), null));
        assertNull(next(activity));
    }

    @Test
    public void addsAConnectionThroughTheForm() {
        ListaConexoesActivity activity = lista(false);
        activity.findViewById(R.id.lista_conexoes_add).performClick();
        Intent intent = next(activity);
        // The form is built from the intent the add button started.
        FormConexaoActivity form = Robolectric.buildActivity(FormConexaoActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.form_conexao_alias)).setText("Prod");
        ((EditText) form.findViewById(R.id.form_conexao_user)).setText("system");
        ((EditText) form.findViewById(R.id.form_conexao_host)).setText("db.local");
        ((EditText) form.findViewById(R.id.form_conexao_port)).setText("1521");
        ((EditText) form.findViewById(R.id.form_conexao_service)).setText("PROD");
        form.findViewById(R.id.form_conexao_radio_sysdba).performClick();
        form.findViewById(R.id.form_conexao_save_form).performClick();
        assertTrue(form.isFinishing());

        Conexao salva = new ConexaoDAO(app()).getLista().get(0);
        assertEquals("system as sysdba@db.local:1521/PROD", salva.toString());
        assertEquals("Prod", salva.getAlias());
    }

    @Test
    public void formKeepsAConnectionWithoutItsRequiredFields() {
        // Only the user field is filled. Save must keep the form open, mark host as obrigatorio
        // and store nothing.
        FormConexaoActivity form = Robolectric.buildActivity(FormConexaoActivity.class).setup().get();
        ((EditText) form.findViewById(R.id.form_conexao_user)).setText("system");
        form.findViewById(R.id.form_conexao_save_form).performClick();
        assertFalse(form.isFinishing());
        assertEquals(app().getString(R.string.obrigatorio),
                ((EditText) form.findViewById(R.id.form_conexao_host)).getError().toString());
        assertEquals(0, new ConexaoDAO(app()).getLista().size());
    }

    @Test
    public void editsASavedConnection() {
        // Stored alias Old. The edit form shows it, and saving New updates that row, so the count
        // stays 1.
        salva("Old", true);
        ListaConexoesActivity activity = lista(false);
        ListView list = (ListView) activity.findViewById(R.id.lista_conexoes);
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_conexao_edit_icon).performClick();
        FormConexaoActivity form = Robolectric.buildActivity(FormConexaoActivity.class, next(activity))
                .setup().get();
        EditText alias = (EditText) form.findViewById(R.id.form_conexao_alias);
        assertEquals("Old", alias.getText().toString());
        alias.setText("New");
        form.findViewById(R.id.form_conexao_save_form).performClick();

        assertEquals(1, new ConexaoDAO(app()).getLista().size());
        assertEquals("New", new ConexaoDAO(app()).getLista().get(0).getAlias());
    }

    @Test
    public void deletesAConnectionAndItsStandbysAfterConfirmation() {
        Conexao salva = salva("Gone", true);
        Conexao standby = Conexao.getExampleConexaoDataGuard();
        // The standby is stored under the connection's id, so deleting the connection must remove
        // it too.
        standby.setPrimaryConnection(salva.getId());
        new ConexaoDAO(app()).insereStandby(standby);

        ListaConexoesActivity activity = lista(false);
        ListView list = (ListView) activity.findViewById(R.id.lista_conexoes);
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_conexao_delete_icon).performClick();
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app().getString(R.string.msg_excluir), shadowOf(confirm).getMessage());
        // Only the positive button of the msg_excluir confirmation deletes.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Lets the deletion queued on the main thread run before the stores and the list are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, new ConexaoDAO(app()).getLista().size());
        assertEquals(0, new ConexaoDAO(app()).getListaStandBy(salva.getId()).size());
        // only the tip row is left
        assertEquals(1, ((ListView) activity.findViewById(R.id.lista_conexoes)).getAdapter().getCount());
    }

    @Test
    public void connectionTestOpensTheMenuWithTheTypedPasswordAndTheCdbFlag() throws Exception {
        // Three replies for three calls in order: testaconexao, conexao/isVersao12, conexao/isCDB,
        // as the path checks at the end confirm. Saving without a password makes the alias tap
        // open the password dialog first.
        server = startServer();
        salva("NoPassword", false);
        reply(server, "true");
        reply(server, "true");
        reply(server, "true");
        final ListaConexoesActivity activity = lista(false);
        ListView list = (ListView) activity.findViewById(R.id.lista_conexoes);
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_conexao_alias).performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog shows the connection as user@host:port/service.
        assertEquals("EXAMPLE@localhost:1521/ORCL",
                ((TextView) dialog.findViewById(R.id.dialog_login_bd_url)).getText().toString());
        ((EditText) dialog.findViewById(R.id.dialog_login_bd_password)).setText("typed");
        dialog.findViewById(R.id.dialog_login_bd_conectar).performClick();

        // next() pops the intent, so it is kept inside the poll the moment it appears; calling
        // next() again afterward would return null. The array lets the anonymous class store it.
        final Intent[] started = new Intent[1];
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                started[0] = next(activity);
                return started[0] != null;
            }
        });
        assertEquals(MenuActivity.class.getName(), started[0].getComponent().getClassName());
        Conexao conexao = (Conexao) started[0].getSerializableExtra("conexaoSelecionada");
        // The true reply to conexao/isCDB sets the cdb flag, and the typed password travels in the
        // connection extra.
        assertTrue(conexao.isCdb());
        assertEquals("typed", conexao.getPassword());
        assertEquals("testaconexao", nextPath(server));
        assertEquals("conexao/isVersao12", nextPath(server));
        assertEquals("conexao/isCDB", nextPath(server));
    }

    @Test
    public void refusedConnectionTestShowsTheErrorDialog() throws Exception {
        server = startServer();
        // Saved with its password, so the database icon tests at once without a dialog.
        salva("Refused", true);
        reply(server, "false");
        final ListaConexoesActivity activity = lista(false);
        ListView list = (ListView) activity.findViewById(R.id.lista_conexoes);
        // Clears the VPN tip shown on list creation, so only a dialog raised by the test can
        // match.
        ShadowAlertDialog.reset();
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_conexao_db_icon).performClick();

        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                return dialog != null && app().getString(R.string.fail_connection)
                        .equals(shadowOf(dialog).getMessage());
            }
        });
        assertNull(next(activity));
    }

    @Test
    public void cancellingTheLoadingDialogEndsInTheErrorDialog() throws Exception {
        server = startServer();
        // Headers are delayed two seconds, so the loading dialog is still up when it is cancelled.
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setBody("true")
                .setHeadersDelay(2, java.util.concurrent.TimeUnit.SECONDS));
        salva("Slow", true);
        final ListaConexoesActivity activity = lista(false);
        ListView list = (ListView) activity.findViewById(R.id.lista_conexoes);
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_conexao_alias).performClick();
        // Lets the tap's queued work run so the loading dialog appears.
        shadowOf(Looper.getMainLooper()).idle();
        final android.app.ProgressDialog loading = (android.app.ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        // Waits until the request has reached the server, so the cancel below happens during the
        // call.
        nextPath(server);

        loading.getButton(Dialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
                // The match must be a different dialog from the loading one, still showing, and
                // titled error.
                return dialog != loading && dialog != null && dialog.isShowing()
                        && app().getString(R.string.error).equals(shadowOf(dialog).getTitle().toString());
            }
        });
        // Cancelling dismisses the loading dialog and starts no screen.
        assertFalse(loading.isShowing());
        assertNull(next(activity));
    }

    @Test
    public void webServiceAddressIsSavedAndUsedByTheNextCall() throws Exception {
        server = startServer();
        // This server's URL is what the dialog must show as the current address.
        String address = server.url("/").toString();
        ListaConexoesActivity activity = lista(false);
        shadowOf(activity).clickMenuItem(R.id.action_webservice);
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = (EditText) dialog.findViewById(R.id.ws_address);
        assertEquals(address, field.getText().toString());

        // A second server is started. Saving its URL must send the next call there and not to the
        // first server.
        MockWebServer other = new MockWebServer();
        other.start();
        try {
            field.setText(other.url("/").toString());
            dialog.findViewById(R.id.ws_save).performClick();
            shadowOf(Looper.getMainLooper()).idle();

            // salva reads back get(0), which holds here because this is the only stored
            // connection.
            salva("Other", true);
            reply(other, "false");
            activity = lista(false);
            ListView list = (ListView) activity.findViewById(R.id.lista_conexoes);
            list.getAdapter().getView(0, null, list).findViewById(R.id.item_conexao_alias).performClick();
            // Waits up to ten seconds for the call to reach the new address, then checks the first
            // server received nothing.
            assertNotNull(other.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS));
            assertEquals(0, server.getRequestCount());
            // The false reply from the new address ends in fail_connection.
            waitUntil(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return ShadowAlertDialog.getLatestAlertDialog() != null
                            && app().getString(R.string.fail_connection)
                            .equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
                }
            });
        } finally {
            // Shut down in finally, so the second server stops even when a check fails.
            other.shutdown();
        }
    }

    @Test
    public void menuShowsTheDashboardAndOpensEachArea() throws Exception {
        server = startServer();
        // The dashboard reply, answered to the menu/dashboard call that the menu makes on
        // creation.
        reply(server, "{\"host\":\"dbhost\",\"instance\":\"ORCL\",\"version\":\"19c\",\"instanceNumber\":1,"
                + "\"status\":\"OPEN\",\"archiveLogMode\":\"ARCHIVELOG\",\"databaseSize\":\"12 GB\","
                + "\"started\":\"2026-12-01\"}");
        Intent intent = new Intent(app(), MenuActivity.class)
                .putExtra("conexaoSelecionada", Conexao.getExampleConexao()).putExtra("guest", false);
        final MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        // Waits for the instance text, which is filled only once the reply has been handled.
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "ORCL".equals(((TextView) menu.findViewById(R.id.dashboard_instance_text)).getText().toString());
            }
        });
        assertEquals("menu/dashboard", nextPath(server));
        // The six dashboard fields are compared at once, joined with "|" in the order host,
        // instance number, status, archive log mode, size, started.
        assertEquals("dbhost|1|OPEN|ARCHIVELOG|12 GB|2026-12-01", text(menu, R.id.dashboard_host_text) + "|"
                + text(menu, R.id.dashboard_instance_number_text) + "|" + text(menu, R.id.dashboard_status_text) + "|"
                + text(menu, R.id.dashboard_archive_log_text) + "|" + text(menu, R.id.dashboard_database_size_text)
                + "|" + text(menu, R.id.dashboard_started_text));
        assertEquals("19c", text(menu, R.id.dashboard_version_text));

        // Parallel arrays: the icon at index i must start the screen at index i, for example
        // menu_dataguard at index 5 opens ListaConexaoStandByActivity. An added area needs an
        // entry in both arrays at the same index.
        int[] icons = {R.id.menu_administrative_tools, R.id.menu_database_reports, R.id.menu_performance,
                R.id.menu_analytic_reports, R.id.menu_consolidated_reports, R.id.menu_dataguard,
                R.id.menu_remote_dba_support, R.id.menu_about_us};
        Class<?>[] screens = {MenuAdministrativeActivity.class, MenuDbReportsActivity.class,
                MenuPerformanceActivity.class, MenuAnalyticsReportsActivity.class, ConsolidatedReportsActivity.class,
                ListaConexaoStandByActivity.class, RemoteDbaSupportLoginActivity.class, AboutUsActivity.class};
        for (int i = 0; i < icons.length; i++) {
            menu.findViewById(icons[i]).performClick();
            // Each next() pops one intent, so every check sees only the intent of its own click.
            // The dataguard icon starts its screen here because the dashboard loaded above.
            assertEquals(screens[i].getName(), next(menu).getComponent().getClassName());
        }
    }

    @Test
    public void dataGuardWaitsForTheDashboard() throws Exception {
        server = startServer();
        // The dashboard call fails with status 500.
        server.enqueue(new okhttp3.mockwebserver.MockResponse().setResponseCode(500));
        Intent intent = new Intent(app(), MenuActivity.class)
                .putExtra("conexaoSelecionada", Conexao.getExampleConexao()).putExtra("guest", false);
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class, intent).setup().get();
        // Waits until the dashboard request has reached the server.
        nextPath(server);
        // Twenty rounds of a 20 ms sleep followed by idle, about 400 ms in all, give the
        // background reply time to post its toast on the main thread and let it run.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The failure toast shows the status code and reason, "500 Server Error".
        assertEquals("500 Server Error", ShadowToast.getTextOfLatestToast());
        // With no dashboard loaded, the dataguard icon starts nothing and the instance text stays
        // empty.
        menu.findViewById(R.id.menu_dataguard).performClick();
        assertNull(next(menu));
        assertEquals("", text(menu, R.id.dashboard_instance_text));
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void performanceMenuOpensItsScreensWithTheConnection() {
        Intent intent = new Intent(app(), MenuPerformanceActivity.class)
                .putExtra("conexaoSelecionada", Conexao.getExampleConexao());
        MenuPerformanceActivity menu = Robolectric.buildActivity(MenuPerformanceActivity.class, intent).setup().get();
        int[] icons = {R.id.menu_overview, R.id.menu_top_sql, R.id.menu_io_monitoring, R.id.menu_wait_classes_chart,
                R.id.menu_segments, R.id.menu_storage_usage, R.id.menu_concurrency, R.id.menu_session_waits};
        // Every performance icon must start a screen whose intent carries the connection, checked
        // through its database name ORCL.
        for (int icon : icons) {
            menu.findViewById(icon).performClick();
            Intent started = next(menu);
            assertEquals("ORCL", ((Conexao) started.getSerializableExtra("conexaoSelecionada")).getNomeBanco());
        }
    }

    @Test
    public void consolidatedReportsListsTheFiveGroupsAndMarksItems() {
        Intent intent = new Intent(app(), ConsolidatedReportsActivity.class)
                .putExtra(Conexao.PRIMARY, Conexao.getExampleConexao());
        ConsolidatedReportsActivity activity = Robolectric.buildActivity(ConsolidatedReportsActivity.class, intent)
                .setup().get();
        ExpandableListView list = (ExpandableListView) activity.findViewById(R.id.consolidated_reports_lista);
        android.widget.ExpandableListAdapter adapter = list.getExpandableListAdapter();
        assertEquals(5, adapter.getGroupCount());
        int group = -1;
        // Finds the dataguard group by its header text rather than by a fixed position.
        for (int i = 0; i < 5; i++) {
            if (app().getString(R.string.dataguard_header).equals(adapter.getGroup(i))) {
                group = i;
            }
        }
        // The dataguard group has four items. The second is ticked below.
        assertEquals(4, adapter.getChildrenCount(group));
        CheckBox child = (CheckBox) adapter.getChildView(group, 1, false, null, list)
                .findViewById(R.id.item_consolidated_reports_child_check);
        child.setChecked(true);

        shadowOf(activity).clickMenuItem(R.id.action_pdf);
        // The PDF menu item toasts the ticked item's text followed by "\nPDF Generated.".
        assertEquals(child.getText() + "\nPDF Generated.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void remoteDbaSupportRequiresBothFieldsThenOpensThePage() {
        RemoteDbaSupportLoginActivity activity = Robolectric.buildActivity(RemoteDbaSupportLoginActivity.class)
                .setup().get();
        EditText user = (EditText) activity.findViewById(R.id.login_user);
        // Running with empty fields starts nothing and marks the user field as obrigatorio.
        activity.findViewById(R.id.login_run).performClick();
        assertNull(next(activity));
        assertEquals(app().getString(R.string.obrigatorio), user.getError().toString());

        user.setText("dba");
        ((EditText) activity.findViewById(R.id.login_password)).setText("secret");
        activity.findViewById(R.id.login_run).performClick();
        Intent intent = next(activity);
        assertEquals(RemoteDbaSupportActivity.class.getName(), intent.getComponent().getClassName());
        // With both fields filled, the support page opens and receives the password as an extra.
        assertEquals("secret", intent.getStringExtra("password"));
    }

    @Test
    public void aboutUsOpensItsLinksAndMailChooser() {
        AboutUsActivity activity = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        activity.findViewById(R.id.icon_linkedin).performClick();
        // The first link icon must open an https address.
        assertTrue(next(activity).getData().toString().startsWith("https://"));
        activity.findViewById(R.id.icon_bug_report).performClick();
        // The bug report icon opens a chooser that wraps a mail intent whose subject ends in "Bug
        // Report".
        Intent chooser = next(activity);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith("Bug Report"));
        // The terms-of-use text must carry at least one link span.
        assertTrue(((TextView) activity.findViewById(R.id.link_terms_of_use)).getUrls().length > 0);
    }
}
