/*
 * Tests the storage usage and space usage screens in three shapes. The first are plain lists,
 * opened through rowsOf. The second are lists whose rows open a labelled detail screen. The third
 * are search forms: a form is filled through search, and its run button starts a results screen.
 * For a search, the reply is queued only after the form has run. The test then reads the recorded
 * request through body() to check both the path and the JSON that carries the chosen search type
 * and name. A separate test closes a screen while its request is still pending and checks that no
 * further dialog appears.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports;

import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.json;
import static br.com.peltatro.dbamobileenterprise.TestSupport.next;
import static br.com.peltatro.dbamobileenterprise.TestSupport.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.ScreenTestBase;
import br.com.peltatro.dbamobileenterprise.TestSupport;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.completeReport.CompleteReportActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.completeReport.DetalheCompleteReportActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.index.SearchTopIndexesActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.index.TopIndexesActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments.NumberSegmentActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.segments.SearchNumberSegmentActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.tables.SearchTopTablesActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.spaceUsage.tables.TopTablesActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.attribute.DbAttributeActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.compatibility.DbCompatibilityActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.failGroup.DbFailGroupActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.spaceUsedAsmDiskGroups.DetalheSpaceUsedAsmDiskGroupActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.storageUsage.spaceUsedAsmDiskGroups.SpaceUsedAsmDiskGroupsActivity;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

/** The storage usage and space usage lists, with their search forms and details. */
@RunWith(RobolectricTestRunner.class)
public class StorageAndSpaceUsageTest extends ScreenTestBase {

    /**
     * One segment row shared as the reply for the top tables and top indexes searches, which
     * render it identically.
     */
    private static final String SEGMENT = "[{'owner':'HR','segmentName':'EMPLOYEES','segmentType':'TABLE',"
            + "'tablespaceName':'USERS','sizeGb':1.5}]";

    private List<String> rowsOf(Class<? extends Activity> screen, int listId, String route, String reply)
            throws Exception {
        // The list is waited for before the route is compared, so the screen has loaded the reply
        // first.
        List<String> rows = rows(TestSupport.waitForList(open(screen, reply), listId));
        assertEquals(route, TestSupport.nextPath(server));
        return rows;
    }

    /** Opens a search form, picks the option, types the name and taps run. */
    private Activity search(Class<? extends Activity> form, int option, int nameId, String name, int runId) {
        // setup() takes the form through its lifecycle to a visible state, with an intent carrying
        // the test connection.
        Activity a = Robolectric.buildActivity(form, TestSupport.intent(form, TestSupport.conexao())).setup().get();
        // The option click comes before the name, so any enabling or clearing the option does to
        // the name field happens before typing.
        a.findViewById(option).performClick();
        ((EditText) a.findViewById(nameId)).setText(name);
        // Tapping run either starts the results screen or, when validation fails, sets an error on
        // the name field.
        a.findViewById(runId).performClick();
        return a;
    }

    private String header(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String body() throws Exception {
        // takeRequest blocks until the server records the next request, so this waits for the
        // results screen's call.
        RecordedRequest request = server.takeRequest();
        // The path, which starts with "/", and the UTF-8 body are joined by a space, so a single
        // startsWith can check the route and a contains can check the JSON.
        return request.getPath() + " " + request.getBody().readUtf8();
    }

    @Test
    public void compatibility() throws Exception {
        assertEquals(Arrays.asList("1|DATA|11.2.0.0.0|10.1.0.0.0"), rowsOf(DbCompatibilityActivity.class,
                R.id.db_compatibility_lista, "dba/storageUsage/compatibility", "[{'groupNumber':1,'name':'DATA',"
                        + "'compatibility':'11.2.0.0.0','databaseCompatibility':'10.1.0.0.0'}]"));
    }

    @Test
    public void attributes() throws Exception {
        assertEquals(Arrays.asList("1|au_size|1048576"), rowsOf(DbAttributeActivity.class, R.id.db_attribute_lista,
                "dba/storageUsage/attribute", "[{'groupNumber':1,'name':'au_size','value':'1048576'}]"));
    }

    @Test
    public void aScreenClosedWhileLoadingGetsNoErrorDialog() throws Exception {
        // A 500 reply whose headers are held back 300 ms gives time to close the screen before the
        // failure arrives.
        server.enqueue(new MockResponse().setResponseCode(500).setHeadersDelay(300, TimeUnit.MILLISECONDS));
        ActivityController<DbAttributeActivity> screen = Robolectric.buildActivity(DbAttributeActivity.class,
                TestSupport.intent(DbAttributeActivity.class, TestSupport.conexao())).setup();
        // The screen is destroyed while its request is still pending.
        screen.pause().stop().destroy();
        // Blocks until the request has reached the server, proving it was sent before the screen
        // closed.
        server.takeRequest();
        // The sleep runs past the 300 ms header delay, so the failing reply is back before the
        // looper runs.
        Thread.sleep(1000);
        // Running the main looper delivers the failure callback to the already destroyed screen.
        shadowOf(Looper.getMainLooper()).idle();
        // The most recent dialog is still the loading ProgressDialog, meaning the failure opened
        // no error dialog after the screen closed.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
    }

    @Test
    public void failGroups() throws Exception {
        assertEquals(Arrays.asList("DATA_0000|FG1"), rowsOf(DbFailGroupActivity.class, R.id.db_fail_group_lista,
                "dba/storageUsage/failGroup", "[{'name':'DATA_0000','failGroup':'FG1'}]"));
    }

    @Test
    public void spaceUsedByAsmDiskGroupsAndADiskGroupsDetail() throws Exception {
        SpaceUsedAsmDiskGroupsActivity a = open(SpaceUsedAsmDiskGroupsActivity.class, "[{'groupName':'DATA',"
                + "'sectorSize':512,'blockSize':4096,'allocationUnitSize':1048576,'state':'MOUNTED',"
                + "'type':'EXTERN','totalMb':10240,'usedMb':2560,'pctUsed':25}]");
        ListView list = TestSupport.waitForList(a, R.id.space_used_asm_lista);
        // The list shows four of the nine fields; the rest appear only on the detail screen.
        assertEquals(Arrays.asList("DATA|10240|2560|25%"), rows(list));
        assertEquals("dba/storageUsage/spaceUsedasmDiskGroups", TestSupport.nextPath(server));
        // Position 1 opens the first disk group's detail, which lists each field as "label:
        // value", with "%" added to pctUsed.
        TestSupport.clickRow(list, 1);
        assertEquals(Arrays.asList("Group Name: DATA", "Sector Size: 512", "Block Size: 4096",
                "Allocation Unit Size: 1048576", "State: MOUNTED", "Type: EXTERN", "Total MB: 10240",
                "Used MB: 2560", "% Used: 25%"), rows((ListView) next(a, DetalheSpaceUsedAsmDiskGroupActivity.class)
                .findViewById(R.id.detalhe_space_used_asm_lista)));
    }

    @Test
    public void topTablesOfASchema() throws Exception {
        Activity form = search(SearchTopTablesActivity.class, R.id.top_space_usage_by_schema,
                R.id.top_space_usage_schema, "HR", R.id.top_space_usage_run);
        // The reply is queued after run is tapped, so it serves the request that the results
        // screen sends.
        TestSupport.reply(server, json(SEGMENT));
        TopTablesActivity a = next(form, TopTablesActivity.class);
        // The header text depends on the option picked on the form; "by schema" here gives
        // top_10_by_schema.
        assertEquals(a.getString(R.string.top_10_by_schema), header(a, R.id.top_space_usage_header));
        assertEquals(Arrays.asList("HR|EMPLOYEES|TABLE|USERS|1.5"),
                rows(TestSupport.waitForList(a, R.id.top_space_usage_lista)));
        String body = body();
        assertTrue(body, body.startsWith("/dba/spaceUsage/tables "));
        // Picking "by schema" with name HR must send searchType "S" together with the name, inside
        // a searchTopSpaceUsage object.
        assertTrue(body, body.contains("\"searchTopSpaceUsage\":{\"searchType\":\"S\",\"name\":\"HR\"}"));
    }

    @Test
    public void topIndexPartitionsOfAllSchemas() throws Exception {
        // The all-schemas option is run with an empty name, which this option accepts.
        Activity form = search(SearchTopIndexesActivity.class, R.id.top_space_usage_partition_all,
                R.id.top_space_usage_schema, "", R.id.top_space_usage_run);
        TestSupport.reply(server, json(SEGMENT));
        TopIndexesActivity a = next(form, TopIndexesActivity.class);
        assertEquals(a.getString(R.string.top_10_index_partition_all), header(a, R.id.top_space_usage_header));
        assertEquals(Arrays.asList("HR|EMPLOYEES|TABLE|USERS|1.5"),
                rows(TestSupport.waitForList(a, R.id.top_space_usage_lista)));
        String body = body();
        assertTrue(body, body.startsWith("/dba/spaceUsage/index "));
        // The all-partitions option sends searchType "PA".
        assertTrue(body, body.contains("\"searchType\":\"PA\""));
    }

    @Test
    public void searchesByASchemaRequireIt() {
        // Both search forms share the same field and button ids, so one loop checks that each
        // enforces the rule.
        for (Class<? extends Activity> form : Arrays.asList(SearchTopTablesActivity.class, SearchTopIndexesActivity.class)) {
            Activity a = search(form, R.id.top_space_usage_partition_by_schema, R.id.top_space_usage_schema, "",
                    R.id.top_space_usage_run);
            // With the by-schema option and an empty name, the field shows the "required" error.
            assertEquals(a.getString(R.string.obrigatorio),
                    ((EditText) a.findViewById(R.id.top_space_usage_schema)).getError().toString());
            // No screen is started, so the request is never sent.
            assertNull(shadowOf(a).getNextStartedActivity());
        }
    }

    @Test
    public void numberOfSegmentsByTypeInATablespace() throws Exception {
        Activity form = search(SearchNumberSegmentActivity.class, R.id.search_number_segment_type_tablespace,
                R.id.search_number_segment_tablespace, "USERS", R.id.search_number_segment_run);
        // Two types in the reply become two rows, in reply order.
        TestSupport.reply(server, json("[{'name':'TABLE','count':42},{'name':'INDEX','count':17}]"));
        NumberSegmentActivity a = next(form, NumberSegmentActivity.class);
        assertEquals(a.getString(R.string.segments_by_type_tablespace), header(a, R.id.number_segment_header));
        assertEquals(Arrays.asList("TABLE|42", "INDEX|17"), rows(TestSupport.waitForList(a, R.id.number_segment_lista)));
        String body = body();
        assertTrue(body, body.startsWith("/dba/spaceUsage/segments "));
        // The by-type-in-tablespace option sends searchType "TT" with the tablespace name, inside
        // a searchNumberSegment object.
        assertTrue(body, body.contains("\"searchNumberSegment\":{\"searchType\":\"TT\",\"name\":\"USERS\"}"));
    }

    @Test
    public void numberOfSegmentsByTypeInATablespaceRequiresIt() {
        Activity a = search(SearchNumberSegmentActivity.class, R.id.search_number_segment_type_tablespace,
                R.id.search_number_segment_tablespace, "", R.id.search_number_segment_run);
        // An empty tablespace with this option sets the required error on that field.
        assertEquals(a.getString(R.string.obrigatorio),
                ((EditText) a.findViewById(R.id.search_number_segment_tablespace)).getError().toString());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void completeReportAndATablespacesDetail() throws Exception {
        CompleteReportActivity a = open(CompleteReportActivity.class, "[{'tablespaceName':'USERS','status':'ONLINE',"
                + "'tsType':'PERMANENT','objects':12,'files':2,'allocatedMb':100,'usedMb':60,'maxSizeMb':200,"
                + "'maxFreeMb':140,'maxFreePct':70}]");
        ListView list = TestSupport.waitForList(a, R.id.complete_report_lista);
        // The list shows only name, status, allocated, used and max free MB; the other fields are
        // left for the detail screen.
        assertEquals(Arrays.asList("USERS|ONLINE|100|60|140"), rows(list));
        assertEquals("dba/spaceUsage/completeReport", TestSupport.nextPath(server));
        TestSupport.clickRow(list, 1);
        // The detail lists all ten fields with labels, adding "%" to maxFreePct, so 70 shows as
        // "70%".
        assertEquals(Arrays.asList("Tablespace Name: USERS", "Status: ONLINE", "Tablespace Type: PERMANENT",
                "Objects: 12", "Files: 2", "Allocated MB: 100", "Used MB: 60", "Max Size MB: 200", "Max Free MB: 140",
                "Max Free %: 70%"), rows((ListView) next(a, DetalheCompleteReportActivity.class)
                .findViewById(R.id.detalhe_complete_report_lista)));
    }
}
