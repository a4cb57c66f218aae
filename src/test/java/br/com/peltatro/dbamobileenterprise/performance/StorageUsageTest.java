package br.com.peltatro.dbamobileenterprise.performance;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmDisk.AsmDiskActivity;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmFile.AsmFileActivity;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmOperation.AsmOperationActivity;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.asmTemplate.AsmTemplateActivity;
import br.com.peltatro.dbamobileenterprise.performance.storageUsage.diskGroup.DiskGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The five storage usage reports, each opening the tapped row's detail (the second of two). */
@RunWith(RobolectricTestRunner.class)
public class StorageUsageTest extends ReportScreens {

    @Test
    public void diskGroups() throws Exception {
        Activity screen = open(DiskGroupActivity.class, "[{'name':'DATA','totalGb':100},{'name':'RECO','totalGb':50,"
                + "'activeDisks':2,'reads1k':3,'writes1k':4,'readTime':5,'writeTime':6,'avgReadMs':7}]");
        assertEquals("Diskgroup|Size GB|\nDATA|100\nRECO|50", rows(screen, R.id.disk_group_lista));
        assertEquals("Name: RECO\nTotal GB: 50\nActive Disks: 2\nReads 1k: 3\nWrites 1k: 4\nRead Time: 5\nWrite Time: 6"
                + "\nAvg Read MS: 7", detail(tap(screen, R.id.disk_group_lista, 2)));
        assertRoutes("dba/diskGroup/storageUsage");
    }

    @Test
    public void asmDisks() throws Exception {
        Activity screen = open(AsmDiskActivity.class, "[{'diskPath':'/dev/a','totalMb':10},{'diskPath':'/dev/b','totalMb':20,"
                + "'avgReadMs':1,'io1k':2,'ioSecs':3,'pctIo':4,'pctTime':5}]");
        assertEquals("Disk Path|Total MB|\n/dev/a|10\n/dev/b|20", rows(screen, R.id.asm_disk_lista));
        assertEquals("Disk Path: /dev/b\nTotal MB: 20\nAvg Read MS: 1\nIO 1k: 2\nIO Secs: 3\n% IO: 4%\n% Time: 5%",
                detail(tap(screen, R.id.asm_disk_lista, 2)));
        assertRoutes("dba/asmDisk/storageUsage");
    }

    @Test
    public void asmOperations() throws Exception {
        Activity screen = open(AsmOperationActivity.class, "[{'name':'DATA','operation':'REBAL'},{'name':'RECO','operation':'REBAL',"
                + "'state':'RUN','power':1,'actualPower':1,'estWork':300,'pctDone':40,'estRate':90,'estMinutes':2}]");
        assertEquals("Diskgroup|Operation|\nDATA|REBAL\nRECO|REBAL", rows(screen, R.id.asm_operation_lista));
        assertEquals("Name: RECO\nOperation: REBAL\nState: RUN\nPower: 1\nActual Power: 1\nEst. Work: 300\n% Done: 40%"
                + "\nEst. Rate: 90\nEst. Minutes: 2", detail(tap(screen, R.id.asm_operation_lista, 2)));
        assertRoutes("dba/asmOperation/storageUsage");
    }

    @Test
    public void asmFiles() throws Exception {
        Activity screen = open(AsmFileActivity.class, "[{'diskGroupName':'DATA','fileName':'a.dbf'},{'rootName':'+RECO',"
                + "'diskGroupName':'RECO','fileType':'ARCHIVELOG','fileName':'b.arc','allocatedMb':8,'primaryRegion':'COLD',"
                + "'stripeType':'COARSE','hotIo1k':1,'coldIo1k':2}]");
        assertEquals("Diskgroup|File|\nDATA|a.dbf\nRECO|b.arc", rows(screen, R.id.asm_file_lista));
        assertEquals("Disk Path: +RECO\nDiskgroup Name: RECO\nFile Type: ARCHIVELOG\nFile Name: b.arc\nAllocated MB: 8"
                + "\nPrimary Region: COLD\nStripe Type: COARSE\nHot IO 1k: 1\nCold IO 1k: 2", detail(tap(screen, R.id.asm_file_lista, 2)));
        assertRoutes("dba/asmFile/storageUsage");
    }

    @Test
    public void asmTemplates() throws Exception {
        Activity screen = open(AsmTemplateActivity.class, "[{'name':'DATAFILE','system':'Y'},{'name':'MINE','system':'N',"
                + "'redundancy':'MIRROR','stripe':'FINE','primaryRegion':'HOT'}]");
        assertEquals("Template|System|\nDATAFILE|Y\nMINE|N", rows(screen, R.id.asm_template_lista));
        assertEquals("Template Name: MINE\nSystem: N\nRedundancy: MIRROR\nStripe Type: FINE\nPrimary Regions: HOT",
                detail(tap(screen, R.id.asm_template_lista, 2)));
        assertRoutes("dba/asmTemplate/storageUsage");
    }
}
