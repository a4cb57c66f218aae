/*
 * Exercises the standby-connection list of one saved primary: listing, adding and editing through
 * the form, deleting after confirmation, guest restrictions, and the network checks that run
 * before the dataguard list opens. setUp stores the example primary and reads it back, so the id
 * used to link and query standbys comes from the stored row. Each helper opens and closes its own
 * ConexaoDAO. Network tests queue replies before tapping a row: in these tests two true replies
 * open ListaDataguardActivity, and a false on either call shows a refusal.
 */
package br.com.peltatro.dbamobileenterprise.dataguard;

import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.json;
import static br.com.peltatro.dbamobileenterprise.TestSupport.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.TestSupport;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;
import br.com.peltatro.dbamobileenterprise.conexao.ConexaoDAO;
import br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy.FormConexaoStandByActivity;
import br.com.peltatro.dbamobileenterprise.dataguard.conexaoStandBy.ListaConexaoStandByActivity;
import br.com.peltatro.dbamobileenterprise.menu.dashboard.Dashboard;
import br.com.peltatro.dbamobileenterprise.menu.lista.dataguard.ListaDataguardActivity;

import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockWebServer;

/** The standby connections of a primary: the list, its form, and the test that opens Data Guard. */
@RunWith(RobolectricTestRunner.class)
public class StandbyConnectionsTest {

    /**
     * Started fresh in setUp and shut down in tearDown, so queued replies never carry over between
     * tests.
     */
    private MockWebServer server;
    private Conexao primary;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        ConexaoDAO dao = new ConexaoDAO(RuntimeEnvironment.getApplication());
        dao.insere(Conexao.getExampleConexao());
        // The id passed to setPrimaryConnection and getListaStandBy is taken from the stored row
        // rather than from the inserted object.
        primary = dao.getLista().get(0);
        dao.close();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Saves the example standby linked to the primary. With withPassword false, tapping its
     * database icon asks for a password, as the password test shows.
     */
    private void saveStandby(boolean withPassword) {
        Conexao standby = Conexao.getExampleConexaoDataGuard();
        standby.setSavePassword(withPassword);
        standby.setPrimaryConnection(primary.getId());
        ConexaoDAO dao = new ConexaoDAO(RuntimeEnvironment.getApplication());
        dao.insereStandby(standby);
        dao.close();
    }

    /**
     * Reads back only the standbys stored for this primary's id.
     */
    private List<Conexao> saved() {
        ConexaoDAO dao = new ConexaoDAO(RuntimeEnvironment.getApplication());
        List<Conexao> lista = dao.getListaStandBy(primary.getId());
        dao.close();
        return lista;
    }

    /**
     * Creates and runs the list through setup, and returns the controller so a test can pause and
     * resume it to reload. The DB_NAME extra "ORCL" is the text the tip row appends.
     */
    private ActivityController<ListaConexaoStandByActivity> list(boolean guest) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListaConexaoStandByActivity.class);
        intent.putExtra(Conexao.PRIMARY, primary);
        intent.putExtra(Dashboard.DB_NAME, "ORCL");
        intent.putExtra("guest", guest);
        return Robolectric.buildActivity(ListaConexaoStandByActivity.class, intent).setup();
    }

    private ListView listView(ListaConexaoStandByActivity a) {
        return (ListView) a.findViewById(R.id.lista_conexoes);
    }

    /** Taps a view of the list's row at that position. */
    private void tap(ListaConexaoStandByActivity a, int position, int viewId) {
        // Builds the row view from the adapter with no view to reuse, so the click reaches the
        // listeners of that freshly built row.
        View row = listView(a).getAdapter().getView(position, null, listView(a));
        row.findViewById(viewId).performClick();
    }

    private String alias(ListaConexaoStandByActivity a, int position) {
        View row = listView(a).getAdapter().getView(position, null, listView(a));
        return ((TextView) row.findViewById(R.id.item_conexao_alias)).getText().toString();
    }

    private void setText(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Returns null when no alert has been shown yet. A dialog without a message comes back as the
     * text "null" through String.valueOf.
     */
    private String latestMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    /**
     * Polls because refusals appear only after the background requests finish.
     */
    private void waitForMessage(final String message) {
        TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return message.equals(latestMessage());
            }
        });
    }

    @Test
    public void listsTheStandbysOfThePrimaryAndATipNamingItsDatabase() {
        saveStandby(true);
        ListaConexaoStandByActivity a = list(false).get();
        // One saved standby plus the tip row gives a count of 2.
        assertEquals(2, listView(a).getAdapter().getCount());
        assertEquals("Example standby", alias(a, 0));
        // The tip row is the tip string, a space, then the DB_NAME extra.
        assertEquals(a.getString(R.string.dataguard_standby_tip) + " ORCL", TestSupport.rowText(listView(a), 1));
    }

    @Test
    public void addsAStandbyLinkedToThePrimary() {
        ActivityController<ListaConexaoStandByActivity> controller = list(false);
        controller.get().findViewById(R.id.lista_conexoes_add).performClick();
        // The form is the activity the list started when add was clicked.
        FormConexaoStandByActivity form = next(controller.get(), FormConexaoStandByActivity.class);
        setText(form, R.id.form_conexao_alias, "Standby 2");
        setText(form, R.id.form_conexao_user, "SYS");
        setText(form, R.id.form_conexao_host, "stby2");
        setText(form, R.id.form_conexao_port, "1523");
        setText(form, R.id.form_conexao_service, "STBY2");
        // Choosing sysdba adds " as sysdba" to toString, so the fields give SYS as
        // sysdba@stby2:1523/STBY2.
        form.findViewById(R.id.form_conexao_radio_sysdba).performClick();
        form.findViewById(R.id.form_conexao_save_form).performClick();
        // A complete form finishes itself on save.
        assertTrue(form.isFinishing());

        Conexao standby = saved().get(0);
        assertEquals("SYS as sysdba@stby2:1523/STBY2", standby.toString());
        // The form links the new standby to the primary passed to the list.
        assertEquals(primary.getId(), standby.getPrimaryConnection());
        // Pausing and resuming makes the list read the store again, so the new alias appears at
        // position 0.
        controller.pause().resume();
        assertEquals("Standby 2", alias(controller.get(), 0));
    }

    @Test
    public void editsAStandby() {
        saveStandby(true);
        ListaConexaoStandByActivity a = list(false).get();
        tap(a, 0, R.id.item_conexao_edit_icon);
        FormConexaoStandByActivity form = next(a, FormConexaoStandByActivity.class);
        // The edit form is filled from the saved standby, whose port is 1522.
        assertEquals("1522", ((EditText) form.findViewById(R.id.form_conexao_port)).getText().toString());
        setText(form, R.id.form_conexao_alias, "Renamed");
        form.findViewById(R.id.form_conexao_save_form).performClick();
        // Saving an edit updates the same row instead of adding a second one.
        assertEquals(1, saved().size());
        assertEquals("Renamed", saved().get(0).getAlias());
    }

    @Test
    public void deletesAStandbyOnceConfirmed() {
        saveStandby(true);
        ListaConexaoStandByActivity a = list(false).get();
        tap(a, 0, R.id.item_conexao_delete_icon);
        // Delete first asks for confirmation with msg_excluir.
        assertEquals(a.getString(R.string.msg_excluir), latestMessage());
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the main-thread work queued by the button click run before the store is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, saved().size());
        // Only the tip row is left.
        assertEquals(1, listView(a).getAdapter().getCount());
    }

    @Test
    public void aGuestSeesTheExampleStandbyAndGetsTheLogInMessage() {
        saveStandby(true);
        ListaConexaoStandByActivity a = list(true).get();
        assertEquals(2, listView(a).getAdapter().getCount());
        // For a guest, the first row carries the example standby's alias.
        assertEquals(Conexao.getExampleConexaoDataGuard().getAlias(), alias(a, 0));
        // Editing is blocked for a guest, who gets msg_login and no form.
        tap(a, 0, R.id.item_conexao_edit_icon);
        assertEquals(a.getString(R.string.msg_login), latestMessage());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aStandbyThatPassesBothChecksOpensTheDataGuardList() throws Exception {
        saveStandby(true);
        // Replies for the connection test and then the standby check, both true.
        TestSupport.reply(server, "true");
        TestSupport.reply(server, "true");
        final ListaConexaoStandByActivity a = list(false).get();
        tap(a, 0, R.id.item_conexao_alias);
        TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // peek leaves the intent queued, so getNextStartedActivity below still returns it.
                return shadowOf(a).peekNextStartedActivity() != null;
            }
        });
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ListaDataguardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("ORCL", ((Conexao) started.getSerializableExtra(Conexao.PRIMARY)).getNomeBanco());
        assertEquals("ORCLSTBY", ((Conexao) started.getSerializableExtra(Conexao.STANDBY)).getNomeBanco());
        // The guest flag travels as false to the dataguard list.
        assertEquals(false, started.getSerializableExtra("guest"));
        // The first request is the connection test. The second body must name the primary database
        // as dbName, for example "dbName":"ORCL".
        assertEquals("testaconexao", TestSupport.nextPath(server));
        String body = server.takeRequest().getBody().readUtf8();
        assertTrue(body, body.contains("\"dbName\":\"ORCL\""));
    }

    @Test
    public void thePasswordTypedForAStandbySavedWithoutItIsTestedAndARefusalShown() throws Exception {
        saveStandby(false);
        TestSupport.reply(server, "false");
        ListaConexaoStandByActivity a = list(false).get();
        // For a standby saved without a password, the database icon opens a login dialog instead
        // of testing at once.
        tap(a, 0, R.id.item_conexao_db_icon);
        Dialog login = ShadowDialog.getLatestDialog();
        // The dialog shows the connection as user@host:port/service.
        assertEquals("EXAMPLE@localhost:1522/ORCLSTBY",
                ((TextView) login.findViewById(R.id.dialog_login_bd_url)).getText().toString());
        ((EditText) login.findViewById(R.id.dialog_login_bd_password)).setText("secret");
        // The only queued reply is false, so the connection test fails with fail_connection.
        login.findViewById(R.id.dialog_login_bd_conectar).performClick();
        waitForMessage(a.getString(R.string.fail_connection));
        String body = server.takeRequest().getBody().readUtf8();
        // The typed password is sent in the request body.
        assertTrue(body, body.contains("\"password\":\"secret\""));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aDatabaseThatIsNotAStandbyOfThePrimaryIsRefused() {
        saveStandby(true);
        // The first true passes the connection test and the second false fails the standby check,
        // which gives fail_dataguard_connection rather than fail_connection.
        TestSupport.reply(server, "true");
        TestSupport.reply(server, "false");
        ListaConexaoStandByActivity a = list(false).get();
        // A tap on the item_conexao_conexao view starts the same two checks.
        tap(a, 0, R.id.item_conexao_conexao);
        waitForMessage(a.getString(R.string.fail_dataguard_connection));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
