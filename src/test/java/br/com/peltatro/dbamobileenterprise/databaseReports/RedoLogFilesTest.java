/*
 * Drives the redo log report screens with canned replies and checks the rows each list shows and
 * the route each one requests. For the charted reports it also checks which reply field each chart
 * plots. Switches and volume are tapped through ReportTests.tap, and the chosen point must then
 * appear in the screen's value label. The list and the chart are built from the same reply rows
 * and share their order, so index 0 on the chart is the first listed day.
 */
package br.com.peltatro.dbamobileenterprise.databaseReports;

import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.chartLabels;
import static br.com.peltatro.dbamobileenterprise.databaseReports.ReportTests.chartValues;
import static br.com.peltatro.dbamobileenterprise.TestSupport.rows;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.ScreenTestBase;
import br.com.peltatro.dbamobileenterprise.TestSupport;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.archivedLogGeneration.ArchivedLogGenerationActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.listRedoLogFiles.ListRedoLogFilesActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogSwitch.ViewRedoLogSwitchActivity;
import br.com.peltatro.dbamobileenterprise.databaseReports.redoLogFiles.viewRedoLogVolume.ViewRedoLogVolumeActivity;

import java.util.Arrays;


/** The four redo log reports. */
@RunWith(RobolectricTestRunner.class)
public class RedoLogFilesTest extends ScreenTestBase {

    /**
     * Reads a TextView's text as a plain String for comparing with expected labels.
     */
    private String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void listOfRedoLogFiles() throws Exception {
        ListRedoLogFilesActivity a = open(ListRedoLogFilesActivity.class,
                "[{'member':'/u01/redo01.log','group':1,'thread':1,'sizeMb':200,'sequence':431}]");
        assertEquals(Arrays.asList("/u01/redo01.log|1|1|200|431"),
                rows(TestSupport.waitForList(a, R.id.list_redo_log_files_lista)));
        assertEquals("dba/redoLogFiles/listRedoLogFiles", TestSupport.nextPath(server));
    }

    @Test
    public void switchesPerDayChartedAndListed() throws Exception {
        ViewRedoLogSwitchActivity a = open(ViewRedoLogSwitchActivity.class,
                "[{'day':'01/03','count':24,'min':0,'max':3},{'day':'02/03','count':30,'min':1,'max':4}]");
        assertEquals(Arrays.asList("01/03|24|0|3", "02/03|30|1|4"),
                rows(TestSupport.waitForList(a, R.id.view_redo_log_switch_lista)));
        LineChart chart = a.findViewById(R.id.view_redo_log_switch_chart);
        assertEquals(Arrays.asList("01/03", "02/03"), chartLabels(chart));
        // The switch chart plots the count field per day: 24 then 30.
        assertEquals(Arrays.asList(24f, 30f), chartValues(chart, ""));
        ReportTests.tap(chart, "", 1);
        // Tapping index 1 selects the second day. The label joins its day and float value with " |
        // ", so 30 shows as "30.0".
        assertEquals("02/03 | 30.0", text(a, R.id.view_redo_log_switch_valor));
        assertEquals("dba/redoLogFiles/viewRedoLogSwitches", TestSupport.nextPath(server));
    }

    @Test
    public void volumePerDayChartedAndListed() throws Exception {
        ViewRedoLogVolumeActivity a = open(ViewRedoLogVolumeActivity.class,
                "[{'day':'01/03','value':24,'min':0,'max':3,'dailyVolumeMb':4800},"
                        + "{'day':'02/03','value':30,'min':1,'max':4,'dailyVolumeMb':6000}]");
        assertEquals(Arrays.asList("01/03|24|0|3|4800", "02/03|30|1|4|6000"),
                rows(TestSupport.waitForList(a, R.id.view_redo_log_volume_lista)));
        LineChart chart = a.findViewById(R.id.view_redo_log_volume_chart);
        assertEquals(Arrays.asList("01/03", "02/03"), chartLabels(chart));
        // The volume chart plots dailyVolumeMb, not the value column that the list also shows, so
        // the points are 4800 and 6000.
        assertEquals(Arrays.asList(4800f, 6000f), chartValues(chart, ""));
        ReportTests.tap(chart, "", 0);
        // Tapping index 0 shows the first day with its volume formatted as a float.
        assertEquals("01/03 | 4800.0", text(a, R.id.view_redo_log_volume_valor));
        assertEquals("dba/redoLogFiles/viewRedoLogVolume", TestSupport.nextPath(server));
    }

    @Test
    public void archivedLogGenerationChartedAndListed() throws Exception {
        ArchivedLogGenerationActivity a = open(ArchivedLogGenerationActivity.class,
                "[{'day':'01/03','generatedMb':5000,'deletedMb':4000,'remainingMb':1000},"
                        + "{'day':'02/03','generatedMb':6000}]");
        // Worked case: the missing deleted and remaining sizes show as 0 in the list, giving
        // "02/03|6000|0|0".
        assertEquals(Arrays.asList("01/03|5000|4000|1000", "02/03|6000|0|0"),
                rows(TestSupport.waitForList(a, R.id.archived_log_generation_lista)));
        LineChart chart = a.findViewById(R.id.archived_log_generation_chart);
        assertEquals(Arrays.asList("01/03", "02/03"), chartLabels(chart));
        // Only generatedMb is plotted, in the chart's single set with the empty label.
        assertEquals(Arrays.asList(5000f, 6000f), chartValues(chart, ""));
        assertEquals("dba/redoLogFiles/archivedLogGenerations", TestSupport.nextPath(server));
    }
}
