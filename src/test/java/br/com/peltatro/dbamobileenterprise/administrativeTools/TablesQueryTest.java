/*
 * Tests the table search, table list and table detail screens, ASM storage, the query console and
 * the invalid-object screens under Robolectric against a mock server. Replies are queued with
 * TestSupport.reply before the click or menu action that sends the request. The request bodies are
 * then read with sent and matched against single-quoted fragments. The tables() helper both tests
 * the search form's validation and returns the resulting list screen. The two table tests build on
 * that screen.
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
import br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.list.InvalidObjectActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.listGrouped.InvalidObjectGroupedActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.invalidObject.utlrp.UtlrpActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.query.QueryActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.storage.StorageOnlyAsmActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.table.DetalheUserTableActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.table.TableActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.table.TableSearchActivity;

import java.util.Arrays;


/** Tables, storage, the query console and invalid objects. */
@RunWith(RobolectricTestRunner.class)
public class TablesQueryTest extends ScreenTestBase {

    /**
     * Shorthand for reading the form's EditText fields and their error text.
     */
    private EditText field(Activity a, int id) {
        return a.findViewById(id);
    }

    /** Searches the user's tables named EMP* and returns the list screen. */
    private TableActivity tables() throws Exception {
        // With "all tables" chosen and no owner, the search must stop at validation.
        TableSearchActivity a = open(TableSearchActivity.class);
        ((RadioButton) a.findViewById(R.id.tables_search_all_radio)).setChecked(true);
        a.findViewById(R.id.tables_search_run).performClick();
        // The required-field error lands on the owner field, and the empty request count below
        // confirms that no search was sent.
        assertEquals(a.getString(R.string.obrigatorio), field(a, R.id.tables_search_owner).getError());
        // No list screen may be started while the owner is missing.
        assertNull(shadowOf(a).getNextStartedActivity());

        ((RadioButton) a.findViewById(R.id.tables_search_user_radio)).setChecked(true);
        field(a, R.id.tables_search_name).setText("EMP");
        // The second table has only an owner and a name, which is enough for a list row and for
        // the analyze test to tick it.
        TestSupport.reply(server, "[{\"tableOwner\":\"HR\",\"tableName\":\"EMP\",\"numRows\":14,\"blocks\":5,"
                + "\"tableSpaceName\":\"USERS\",\"status\":\"VALID\",\"lastAnalyzed\":\"01/01\",\"partitioned\":\"NO\","
                + "\"degree\":\"1\",\"cache\":\"N\",\"bufferPool\":\"DEFAULT\"},{\"tableOwner\":\"HR\",\"tableName\":\"EMP2\"}]");
        a.findViewById(R.id.tables_search_run).performClick();
        TableActivity t = next(a, TableActivity.class);
        // The user-tables search sends an empty searchOwner alongside the name typed.
        assertTrue(sent(server, "table/administrativeTools").endsWith("'tableSearch':{'userTables':true,"
                + "'allTables':false,'searchOwner':'','searchTableName':'EMP'}}"));
        return t;
    }

    @Test
    public void tableSearchNeedsTheOwnerForAllTablesThenListsAndOpensTheDetail() throws Exception {
        TableActivity a = tables();
        ListView list = TestSupport.waitForList(a, R.id.user_table_lista);
        // A table row is owner.name, here HR.EMP and HR.EMP2.
        assertEquals(Arrays.asList("HR.EMP", "HR.EMP2"), rows(list));

        // Position 0 is the first table. Clicking its name view, rather than the row, opens the
        // detail screen.
        list.getAdapter().getView(0, null, list).findViewById(R.id.item_table_name).performClick();
        ListView detail = next(a, DetalheUserTableActivity.class).findViewById(R.id.detalhe_user_table_lista);
        // Ten detail rows for EMP, in the order the screen lists them, not the JSON order.
        assertEquals(Arrays.asList("Table Name: EMP", "Number of Rows: 14", "Blocks: 5", "Tablespace Name: USERS",
                "Status: VALID", "Last Analyzed: 01/01", "Partitioned: NO", "Degree: 1", "Cache: N",
                "Buffer Pool: DEFAULT"), rows(detail));
    }

    @Test
    public void analyzeAsksWithTheTickedTablesAndShowsTheResult() throws Exception {
        TableActivity a = tables();
        ListView list = TestSupport.waitForList(a, R.id.user_table_lista);
        // Ticks only the checkbox of the EMP2 row, position 1.
        list.getAdapter().getView(1, null, list).findViewById(R.id.item_table_marcado).performClick();

        AlertDialog confirm = dialogAfter(() -> shadowOf(a).clickMenuItem(R.id.action_table_analyze));
        // The confirmation appends each ticked table name on a new line after the fixed message,
        // so here it ends with "\nEMP2".
        assertEquals(a.getString(R.string.analyze_tables_msg) + "\nEMP2", message(confirm));
        TestSupport.reply(server, "{\"atString\":\"1 table analyzed\"}");
        assertEquals("1 table analyzed", message(dialogAfter(() -> press(confirm, AlertDialog.BUTTON_POSITIVE))));
        String body = sent(server, "analyzeTable/administrativeTools");
        // "'EMP'" with its closing quote does not match the "'EMP2'" entry, so this shows that the
        // unticked EMP table was left out.
        assertTrue(body, body.contains("'tables':[{'tableOwner':'HR','tableName':'EMP2'") && !body.contains("'EMP'"));
    }

    @Test
    public void asmDiskGroupsAreListed() throws Exception {
        StorageOnlyAsmActivity a = open(StorageOnlyAsmActivity.class,
                "[{'name':'DATA','totalMb':1000,'freeMb':400,'usableFileMb':350,'pct':60}]");
        // A disk group row is name|totalMb|freeMb|usableFileMb|pct, with a percent sign added to
        // pct, as in DATA|1000|400|350|60%.
        assertEquals(Arrays.asList("DATA|1000|400|350|60%"), rows(TestSupport.waitForList(a, R.id.storage_only_asm_lista)));
        sent(server, "administrativeTools/storage");
    }

    @Test
    public void queryConsoleRefusesAStatementThatIsNotASelect() {
        QueryActivity a = open(QueryActivity.class);
        // A statement that is not a SELECT must be refused on the phone.
        field(a, R.id.query_text).setText("delete from emp");
        a.findViewById(R.id.query_run).performClick();
        assertEquals(a.getString(R.string.invalid_query), field(a, R.id.query_text).getError());
        // Zero requests on the mock server shows the refusal happened before anything was sent.
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void queryConsoleAppendsTheResultsAndShowsTheBackEndError() throws Exception {
        final QueryActivity a = open(QueryActivity.class);
        final TextView console = a.findViewById(R.id.query_result);
        field(a, R.id.query_text).setText("select * from dual;");
        // Queued before the click because the click sends the query.
        TestSupport.reply(server, "{\"ok\":true,\"resposta\":[\"DUMMY\",\"X\"]}");
        a.findViewById(R.id.query_run).performClick();
        // The console echoes the statement after an SQL> prompt, prints each value of resposta on
        // its own line, and ends with a fresh prompt.
        TestSupport.waitUntil(() -> console.getText().toString().equals("SQL>select * from dual;\n\nDUMMY\nX\n\nSQL>"));
        // The trailing semicolon typed in the console is dropped from the query that is sent.
        assertTrue(sent(server, "query/administrativeTools").endsWith("'query':'select * from dual'}"));

        // ok false makes the screen show msgErro in a dialog rather than in the console.
        TestSupport.reply(server, "{\"ok\":false,\"msgErro\":\"ORA-00942: table or view does not exist\"}");
        AlertDialog error = dialogAfter(click(a.findViewById(R.id.query_run)));
        assertEquals("ORA-00942: table or view does not exist", message(error));
    }

    @Test
    public void invalidObjectsAreListed() throws Exception {
        InvalidObjectActivity a = open(InvalidObjectActivity.class, "[{'owner':'HR','objectName':'P1',"
                + "'objectType':'PROCEDURE','lastDdl':'01/01','status':'INVALID'}]");
        // An invalid-object row is owner|objectName|objectType|lastDdl|status.
        assertEquals(Arrays.asList("HR|P1|PROCEDURE|01/01|INVALID"),
                rows(TestSupport.waitForList(a, R.id.invalid_object_lista)));
        sent(server, "invalidObject/list");
    }

    @Test
    public void invalidObjectsAreCountedByOwnerAndType() throws Exception {
        InvalidObjectGroupedActivity a = open(InvalidObjectGroupedActivity.class,
                "[{'owner':'HR','objectType':'PROCEDURE','count':3}]");
        // A grouped row is owner|objectType|count.
        assertEquals(Arrays.asList("HR|PROCEDURE|3"), rows(TestSupport.waitForList(a, R.id.lista_invalid_object_grouped)));
        sent(server, "invalidObject/group");
    }

    @Test
    public void recompileAtSchemaLevelAsksThenNeedsTheOwner() throws Exception {
        UtlrpActivity a = open(UtlrpActivity.class);
        // Database level is the default choice when the screen opens.
        assertTrue(((RadioButton) a.findViewById(R.id.utlrp_database_level)).isChecked());
        ((RadioButton) a.findViewById(R.id.utlrp_schema_level)).setChecked(true);
        View run = a.findViewById(R.id.utlrp_run);
        // The confirmation comes before the owner check, so the missing owner only shows up after
        // Yes is pressed.
        AlertDialog confirm = dialogAfter(click(run));
        assertEquals(a.getString(R.string.msg_compile), message(confirm));
        press(confirm, AlertDialog.BUTTON_POSITIVE);
        assertEquals(a.getString(R.string.obrigatorio), field(a, R.id.utlrp_owner).getError());
        // No request leaves the screen until an owner is given.
        assertEquals(0, server.getRequestCount());

        field(a, R.id.utlrp_owner).setText("HR");
        // The process count is sent as the integer 4, unlike the kill-session SID, which goes out
        // as 44.0.
        field(a, R.id.utlrp_processes).setText("4");
        final AlertDialog again = dialogAfter(click(run));
        TestSupport.reply(server, "{\"supportString\":\"0 invalid objects left\"}");
        assertEquals("0 invalid objects left", message(dialogAfter(() -> press(again, AlertDialog.BUTTON_POSITIVE))));
        // Choosing schema level sets schemaLevel true and databaseLevel false in the body.
        assertTrue(sent(server, "invalidObject/utlrp").endsWith(
                "'utlrp':{'databaseLevel':false,'owner':'HR','schemaLevel':true,'processes':4}}"));
    }
}
