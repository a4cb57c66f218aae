/*
 * Tests the tablespace screens under Robolectric against a mock server. The search screen leads to
 * a list with usage bars, which opens a detail screen. From the detail screen come the status
 * switch, the segment list, the container list and then the data-file list and resize form. Most
 * tests skip the search by building the detail screen directly from the USERS JSON with detail().
 * Replies are queued with TestSupport.reply before each action that sends a request, and the
 * bodies are read back with sent.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioButton;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.ScreenTestBase;
import br.com.peltatro.dbamobileenterprise.TestSupport;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.DetalheTableSpaceActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.ListaTableSpacesActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.SearchTableSpaceActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.TableSpace;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceContainers.ListaTablespaceContainerActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles.ListaTableSpaceDataFileActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceDatafiles.ResizeDataFileActivity;
import br.com.peltatro.dbamobileenterprise.administrativeTools.tablespace.tablespaceSegments.ListaTablespaceSegmentActivity;
import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.util.Arrays;


/** Tablespaces: search, list, detail and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class TablespaceTest extends ScreenTestBase {

    /**
     * One online permanent tablespace as single-quoted JSON. maxSize is in bytes: 2147483648 /
     * 1048576 = 2048 MB, which the detail screen shows as Max Size.
     */
    private static final String USERS = "{'tablespaceName':'USERS','mbAllocated':100,'mbUsed':75,'mbFree':25,"
            + "'pctUsed':75.5,'maxSize':2147483648,'status':'ONLINE','contents':'PERMANENT',"
            + "'extentManagement':'LOCAL','bigfile':'NO'}";

    /**
     * Opens the detail screen directly, passing the connection and a TableSpace parsed from the
     * JSON after its quotes are made double. setup runs the create, start and resume steps, so the
     * list is built on return.
     */
    private DetalheTableSpaceActivity detail(Conexao conexao, String tableSpace) {
        Intent intent = TestSupport.intent(DetalheTableSpaceActivity.class, conexao);
        intent.putExtra(TableSpace.TABLESPACE, new Gson().fromJson(tableSpace.replace('\'', '"'), TableSpace.class));
        return Robolectric.buildActivity(DetalheTableSpaceActivity.class, intent).setup().get();
    }

    /**
     * Builds a detail row from the adapter so its widgets can be clicked. Row 1 opens the
     * containers, row 2 the segments, and row 4 holds the status switch.
     */
    private View detailRow(DetalheTableSpaceActivity a, int position) {
        ListView list = a.findViewById(R.id.detalhe_tablespace_list);
        return list.getAdapter().getView(position, null, list);
    }

    @Test
    public void searchByNameListsUsageBarsAndOpensTheDetail() throws Exception {
        SearchTableSpaceActivity a = TestSupport.open(server, SearchTableSpaceActivity.class,
                TestSupport.intent(SearchTableSpaceActivity.class, TestSupport.conexao()));
        ((RadioButton) a.findViewById(R.id.tablespace_search_name_radio)).setChecked(true);
        ((EditText) a.findViewById(R.id.tablespace_search_name)).setText("USERS");
        // Queued before the search click, which is what sends the request.
        TestSupport.reply(server, "[" + USERS.replace('\'', '"') + "]");
        a.findViewById(R.id.tablespace_search_run).performClick();

        ListaTableSpacesActivity list = next(a, ListaTableSpacesActivity.class);
        ListView lv = TestSupport.waitForList(list, R.id.lista_table_spaces);
        // A list row is the name and pctUsed with a percent sign.
        assertEquals(Arrays.asList("USERS|75.5%"), rows(lv));
        // The bar shows 75 for a pctUsed of 75.5, so the fraction is dropped rather than rounded
        // up to 76.
        assertEquals(75, ((ProgressBar) lv.getAdapter().getView(1, null, lv).findViewById(R.id.item_table_space_bar)).getProgress());
        // Searching by name sends searchType N with the typed name.
        assertTrue(sent(server, "tablespace/administrativeTools").endsWith(
                "'searchTableSpace':{'searchType':'N','nameTableSpace':'USERS'}}"));

        // Position 1 is how this list reaches its single tablespace.
        TestSupport.clickRow(lv, 1);
        ListView detail = next(list, DetalheTableSpaceActivity.class).findViewById(R.id.detalhe_tablespace_list);
        // Thirteen detail rows, including rows that act as buttons and a switch.
        assertEquals(13, detail.getAdapter().getCount());
        assertEquals("Tablespace: USERS", TestSupport.rowText(detail, 0));
        assertEquals("Size: 100 MB", TestSupport.rowText(detail, 6));
        assertEquals("Max Size: 2048 MB", TestSupport.rowText(detail, 10));
        // The percentage of the maximum size uses mbUsed: 75 / 2048 = 0.0366, shown as 3.66%.
        assertEquals("% Used of Max Size: 3.66%", TestSupport.rowText(detail, 11));
        assertEquals("Big File: NO", TestSupport.rowText(detail, 12));
    }

    @Test
    public void statusSwitchIsRevertedOnNoAndOnYesIsSentThenTheScreenCloses() throws Exception {
        DetalheTableSpaceActivity a = detail(TestSupport.conexao(), USERS);
        final SwitchCompat toggle = detailRow(a, 4).findViewById(R.id.item_status_toggle);
        // The switch starts on because the status is ONLINE.
        assertTrue(toggle.isChecked());

        AlertDialog ask = dialogAfter(() -> toggle.setChecked(false));
        assertEquals(a.getString(R.string.are_you_sure), message(ask));
        // Pressing No must turn the switch back on.
        press(ask, AlertDialog.BUTTON_NEGATIVE);
        assertTrue(toggle.isChecked());

        final AlertDialog again = dialogAfter(() -> toggle.setChecked(false));
        TestSupport.reply(server, "{\"supportString\":\"Tablespace USERS is offline\"}");
        AlertDialog result = dialogAfter(() -> press(again, AlertDialog.BUTTON_POSITIVE));
        assertEquals("Tablespace USERS is offline", message(result));
        String body = sent(server, "administrativeTools/changeTablespaceStatus");
        // Turning the switch off sends online false for the named tablespace.
        assertTrue(body.contains("'tablespaceName':'USERS'") && body.endsWith("'online':false}"));
        // Closing the result dialog with its neutral button also closes the detail screen.
        press(result, AlertDialog.BUTTON_NEUTRAL);
        assertTrue(a.isFinishing());
    }

    @Test
    public void segmentsOfATemporaryTablespaceAreNotAvailable() {
        // A TEMPORARY tablespace must not open its segment list.
        DetalheTableSpaceActivity a = detail(TestSupport.conexao(), USERS.replace("PERMANENT", "TEMPORARY"));
        AlertDialog dialog = dialogAfter(click(detailRow(a, 2)));
        // The dialog's title and message both explain that segments are not available for
        // temporary tablespaces.
        assertEquals(a.getString(R.string.not_available), String.valueOf(shadowOf(dialog).getTitle()));
        assertEquals(a.getString(R.string.not_available_temporary), message(dialog));
        // No segment screen is started.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void segmentsAreListed() throws Exception {
        DetalheTableSpaceActivity a = detail(TestSupport.conexao(), USERS);
        TestSupport.reply(server, "[{\"owner\":\"HR\",\"segmentName\":\"EMP\",\"segmentType\":\"TABLE\","
                + "\"extents\":8,\"sizeMb\":1.5}]");
        detailRow(a, 2).performClick();
        ListaTablespaceSegmentActivity segments = next(a, ListaTablespaceSegmentActivity.class);
        // A segment row is owner|segmentName|segmentType|extents|sizeMb, with sizeMb kept as the
        // decimal 1.5.
        assertEquals(Arrays.asList("HR|EMP|TABLE|8|1.5"),
                rows(TestSupport.waitForList(segments, R.id.lista_table_space_segment)));
        assertTrue(sent(server, "tablespaceSegments/tablespace").contains("'tablespaceName':'USERS'"));
    }

    @Test
    public void dataFilesOfAContainerAreResizedWithTheirUnit() throws Exception {
        Conexao cdb = TestSupport.conexao();
        // Marked as a container database so that detail row 1 can open the container list.
        cdb.setCdb(true);
        DetalheTableSpaceActivity a = detail(cdb, USERS);
        // The container list is filled from the supportString of each reply item.
        TestSupport.reply(server, "[{\"supportString\":\"PDB1\"}]");
        detailRow(a, 1).performClick();
        ListaTablespaceContainerActivity containers = next(a, ListaTablespaceContainerActivity.class);
        ListView containerList = TestSupport.waitForList(containers, R.id.lista_tablespace_container);
        assertEquals(Arrays.asList("PDB1"), rows(containerList));
        sent(server, "tablespaceContainers/tablespace");

        TestSupport.reply(server, "[{\"name\":\"/u01/users01.dbf\",\"sizeMb\":100}]");
        // The container list reaches its single row at position 0.
        TestSupport.clickRow(containerList, 0);
        ListaTableSpaceDataFileActivity files = next(containers, ListaTableSpaceDataFileActivity.class);
        ListView fileList = TestSupport.waitForList(files, R.id.lista_table_space_data_file);
        assertEquals(Arrays.asList("/u01/users01.dbf|100"), rows(fileList));
        // The data-file request names the container chosen in the list.
        assertTrue(sent(server, "tablespaceDataFiles/tablespace").endsWith("'container':'PDB1'}"));

        TestSupport.clickRow(fileList, 1);
        ResizeDataFileActivity resize = next(files, ResizeDataFileActivity.class);
        EditText size = resize.findViewById(R.id.resize_data_file_size);
        // The resize form starts with the file's current size, 100.
        assertEquals("100", size.getText().toString());
        size.setText("");
        // Recorded so the check below can show that the empty size sent nothing.
        int sentBefore = server.getRequestCount();
        View run = resize.findViewById(R.id.resize_data_file_run);
        run.performClick();
        // An empty size is refused on the form with the required-field error.
        assertEquals(resize.getString(R.string.obrigatorio), size.getError());
        assertEquals(sentBefore, server.getRequestCount());

        size.setText("2");
        ((RadioButton) resize.findViewById(R.id.radio_gb)).setChecked(true);
        // GB and MB are exclusive choices, so ticking GB clears MB.
        assertFalse(((RadioButton) resize.findViewById(R.id.radio_mb)).isChecked());
        TestSupport.reply(server, "{\"supportString\":\"Data file resized\"}");
        AlertDialog result = dialogAfter(click(run));
        assertEquals("Data file resized", message(result));
        String body = sent(server, "resizeDataFiles/tablespace");
        // The typed number 2 goes out as sizeMb 2.0 whatever unit is chosen, and the unit travels
        // separately as medida G, next to the container chosen earlier.
        assertTrue(body, body.contains("'tableSpaceDataFile':{'name':'/u01/users01.dbf','sizeMb':2.0},'medida':'G'")
                && body.endsWith("'container':'PDB1'}"));
        press(result, AlertDialog.BUTTON_NEUTRAL);
        // Closing the result dialog also closes the resize screen.
        assertTrue(resize.isFinishing());
    }
}
