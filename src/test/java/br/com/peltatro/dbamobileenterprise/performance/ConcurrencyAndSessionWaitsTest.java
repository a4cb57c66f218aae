/*
 * Robolectric tests that open each concurrency report and the session waits screen with canned
 * JSON replies. Each test compares the rendered list, a tapped row's detail or a chart's entries
 * with expected text, then checks which routes were requested. Both buffer busy wait screens share
 * one reply and one expected detail, and differ only in the list id and the detail header.
 * listAndDetail therefore folds list, header and detail into one string, so a single assertEquals
 * covers all three.
 */
package br.com.peltatro.dbamobileenterprise.performance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.concBufferBusyWaits.ConcBufferBusyWaitActivity;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.concGlobalCacheBBW.ConcGlobalCacheBBWActivity;
import br.com.peltatro.dbamobileenterprise.performance.concurrency.concITLWaitsEvent.ConcITLWaitsEventActivity;
import br.com.peltatro.dbamobileenterprise.performance.sessionWaits.SessionWaitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The concurrency reports, whose buffer busy waits open a detail headed by their report, and the session waits. */
@RunWith(RobolectricTestRunner.class)
public class ConcurrencyAndSessionWaitsTest extends ReportScreens {

    /**
     * The first row carries only the four listed fields, while the second adds instance, file,
     * block and SQL ids. Both rows look alike in the list, so only the tapped detail can show the
     * extra fields.
     */
    static final String BUSY_WAITS = "[{'owner':'SCOTT','object':'EMP','objectType':'TABLE','event':'buffer busy waits'},"
            + "{'instanceId':2,'fileId':4,'blockId':130,'owner':'HR','object':'JOBS','objectType':'TABLE',"
            + "'sqlId':'c3','event':'gc buffer busy'}]";

    /**
     * Expected detail of the second BUSY_WAITS row: one "Label: value" line per field, in the
     * order the detail screen shows them.
     */
    static final String SECOND_BUSY_WAIT = "Instance ID: 2\nFile ID: 4\nBlock ID: 130\nOwner: HR\nObject Name: JOBS"
            + "\nObject Type: TABLE\nSQL ID: c3\nEvent: gc buffer busy";

    /** The list, then the detail of its second row and that detail's header. */
    String listAndDetail(Activity screen, int listId) throws Exception {
        // The list is read before the tap, while the report screen is still the one being
        // inspected.
        String list = rows(screen, listId);
        Activity detail = tap(screen, listId, 2);
        // The "--" line separates list from detail, so a failed comparison shows which half
        // differs.
        return list + "\n--\n" + ((TextView) detail.findViewById(R.id.text_header)).getText() + "\n" + detail(detail);
    }

    @Test
    public void bufferBusyWaits() throws Exception {
        Activity screen = open(ConcBufferBusyWaitActivity.class, BUSY_WAITS);
        // Only the header line distinguishes this expectation from the global cache one below,
        // "Buffer busy waits" against "Global cache buffer busy waits".
        assertEquals("Owner|Object|Object Type|Event|\nSCOTT|EMP|TABLE|buffer busy waits\nHR|JOBS|TABLE|gc buffer busy\n--\n"
                + "Buffer busy waits\n" + SECOND_BUSY_WAIT, listAndDetail(screen, R.id.conc_buffer_busy_wait_lista));
        assertRoutes("dba/concurrency/concBufferBusyWaits");
    }

    @Test
    public void globalCacheBufferBusyWaits() throws Exception {
        Activity screen = open(ConcGlobalCacheBBWActivity.class, BUSY_WAITS);
        assertEquals("Owner|Object|Object Type|Event|\nSCOTT|EMP|TABLE|buffer busy waits\nHR|JOBS|TABLE|gc buffer busy\n--\n"
                + "Global cache buffer busy waits\n" + SECOND_BUSY_WAIT, listAndDetail(screen, R.id.conc_global_cache_bbw_lista));
        assertRoutes("dba/concurrency/concGlobalCacheBBW");
    }

    @Test
    public void itlWaits() throws Exception {
        Activity screen = open(ConcITLWaitsEventActivity.class,
                "[{'instanceId':1,'owner':'SCOTT','objectName':'EMP','objectType':'TABLE','itlWaitsValue':3}]");
        assertEquals("Inst. ID|Owner|Object|Object Type|ITL Waits\n1|SCOTT|EMP|TABLE|3", rows(screen, R.id.conc_itl_waits_lista));
        assertRoutes("dba/concurrency/concITLWaitsEvent");
    }

    @Test
    public void sessionWaitsListAndBarChart() throws Exception {
        // Two replies are given, and the order of the routes asserted below shows the list is
        // loaded before the chart.
        Activity screen = open(SessionWaitActivity.class,
                "[{'count':3,'state':'WAITING','event':'enq: TX'},{'count':1,'state':'WAITED SHORT TIME','event':'latch'}]",
                "[{'count':3,'state':'WAITING'},{'count':1,'state':'WAITED SHORT TIME'}]");
        assertEquals("Count|State|Event\n3|WAITING|enq: TX\n1|WAITED SHORT TIME|latch", rows(screen, R.id.session_wait_lista));
        // Chart labels come from each row's state, and values are the counts as floats indexed in
        // reply order: 0=3.0 for WAITING, 1=1.0 for WAITED SHORT TIME.
        assertEquals("[WAITING, WAITED SHORT TIME]\n: 0=3.0 1=1.0", entries(screen, R.id.session_wait_chart));
        assertRoutes("dba/performance/sessionWaits", "dba/performance/sessionWaitsChart");
    }
}
