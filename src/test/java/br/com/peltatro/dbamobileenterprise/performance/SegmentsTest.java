package br.com.peltatro.dbamobileenterprise.performance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByDbBlockChange.SegmentDbBlockChangeActivity;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByPhysicalReads.SegmentPhysicalReadActivity;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByTableScans.SegmentTableScanActivity;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsByUnoptimizedReads.SegmentUnoptimizedReadActivity;
import br.com.peltatro.dbamobileenterprise.performance.segments.segmentsHighestLockWaits.SegmentHighestLockWaitActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The five segment reports. */
@RunWith(RobolectricTestRunner.class)
public class SegmentsTest extends ReportScreens {

    @Test
    public void byPhysicalReads() throws Exception {
        Activity screen = open(SegmentPhysicalReadActivity.class, "[{'name':'EMP','objectType':'TABLE','totalPhysicaReads':99}]");
        assertEquals("Segment Name|Object Type|Total Physical Reads\nEMP|TABLE|99", rows(screen, R.id.segment_physical_read_lista));
        assertRoutes("dba/segmentPhysicalReads/segments");
    }

    @Test
    public void byUnoptimizedReads() throws Exception {
        Activity screen = open(SegmentUnoptimizedReadActivity.class,
                "[{'owner':'SCOTT','objectName':'EMP','objectType':'TABLE','unoptimizedReads':5}]");
        assertEquals("Segment Owner|Segment Name|Segment Type|Unoptimized Reads\nSCOTT|EMP|TABLE|5",
                rows(screen, R.id.segment_unoptimized_read_lista));
        assertRoutes("dba/segmentUnoptimizedReads/segments");
    }

    @Test
    public void byTableScans() throws Exception {
        Activity screen = open(SegmentTableScanActivity.class,
                "[{'owner':'SCOTT','objectName':'DEPT','objectType':'TABLE','tableScansTotal':12}]");
        assertEquals("Segment Owner|Segment Name|Segment Type|Total Table Scans\nSCOTT|DEPT|TABLE|12",
                rows(screen, R.id.segment_table_scan_lista));
        assertRoutes("dba/segmentTableScans/segments");
    }

    @Test
    public void byDbBlockChanges() throws Exception {
        Activity screen = open(SegmentDbBlockChangeActivity.class,
                "[{'owner':'HR','objectName':'EMP_IX','objectType':'INDEX','dbBlockChangesTotal':640}]");
        assertEquals("Segment Owner|Segment Name|Segment Type|DB Block Changes Total\nHR|EMP_IX|INDEX|640",
                rows(screen, R.id.segment_db_block_lista));
        assertRoutes("dba/segmentDbBlockChanges/segments");
    }

    @Test
    public void byHighestLockWaits() throws Exception {
        Activity screen = open(SegmentHighestLockWaitActivity.class, "[{'name':'EMP','rowLockWaits':4,'pct':80}]");
        assertEquals("Segment Name|Row Lock Waits|Pct\nEMP|4|80", rows(screen, R.id.segment_highest_lock_wait_lista));
        assertRoutes("dba/segmentHighestLockWaits/segments");
    }
}
