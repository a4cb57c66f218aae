/*
 * Checks the four capacity line charts, the availability screen and the custom-report menu entry.
 * The chart tests reuse a two-instance fixture and helpers from the performance tests. The same
 * data must draw the same lines on every chart, and tapping the last point of Instance 2 must
 * write its time and value to the screen's value field with the chart's own unit. Availability
 * loads from two queued replies, one per route, and the custom-report test follows a dialog button
 * to a mail chooser.
 */
package br.com.peltatro.dbamobileenterprise.analyticReports;

import static br.com.peltatro.dbamobileenterprise.performance.PerformanceOverviewTest.TWO_INSTANCES;
import static br.com.peltatro.dbamobileenterprise.performance.PerformanceOverviewTest.TWO_LINES;
import static br.com.peltatro.dbamobileenterprise.performance.PerformanceOverviewTest.tapLast;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.analyticReports.availability.AvailabilityActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.cpuUsagePerDbHost.CpuUsagePerDbHostActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.memoryUsagePerDbInstance.MemoryUsagePerDbInstanceActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.networkTimeSeries.NetworkTimeSeriesActivity;
import br.com.peltatro.dbamobileenterprise.analyticReports.capacityReport.osLoadPerCpu.OsLoadPerCpuActivity;
import br.com.peltatro.dbamobileenterprise.menu.MenuAnalyticsReportsActivity;
import br.com.peltatro.dbamobileenterprise.performance.ReportScreens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The capacity report's four line charts (a line per instance, the tapped point's value), availability and the custom report. */
@RunWith(RobolectricTestRunner.class)
public class CapacityAvailabilityAndCustomReportTest extends ReportScreens {

    @Test
    public void networkTimeSeries() throws Exception {
        Activity screen = open(NetworkTimeSeriesActivity.class, TWO_INSTANCES);
        assertEquals(TWO_LINES, entries(screen, R.id.network_time_series_chart));
        // The value text joins time and value with a bar; only the unit suffix differs between
        // charts, MBPS here.
        assertEquals("10:05 | 40.5 MBPS", tapLast(screen, R.id.network_time_series_chart, R.id.network_time_series_valor, "Instance 2"));
        assertRoutes("dba/capacityReport/networkTimeSeries");
    }

    @Test
    public void cpuUsagePerDbHost() throws Exception {
        Activity screen = open(CpuUsagePerDbHostActivity.class, TWO_INSTANCES);
        assertEquals(TWO_LINES, entries(screen, R.id.cpu_usage_per_db_host_chart));
        assertEquals("10:05 | 40.5%", tapLast(screen, R.id.cpu_usage_per_db_host_chart, R.id.cpu_usage_per_db_host_valor, "Instance 2"));
        assertRoutes("dba/capacityReport/cpuUsagePerDbHost");
    }

    @Test
    public void osLoadPerCpu() throws Exception {
        Activity screen = open(OsLoadPerCpuActivity.class, TWO_INSTANCES);
        assertEquals(TWO_LINES, entries(screen, R.id.os_load_per_cpu_chart));
        // OS load carries no unit after the value.
        assertEquals("10:05 | 40.5", tapLast(screen, R.id.os_load_per_cpu_chart, R.id.os_load_per_cpu_valor, "Instance 2"));
        assertRoutes("dba/capacityReport/osLoadPerCpu");
    }

    @Test
    public void memoryUsagePerDbInstance() throws Exception {
        Activity screen = open(MemoryUsagePerDbInstanceActivity.class, TWO_INSTANCES);
        assertEquals(TWO_LINES, entries(screen, R.id.memory_usage_per_db_instance_chart));
        assertEquals("10:05 | 40.5%", tapLast(screen, R.id.memory_usage_per_db_instance_chart,
                R.id.memory_usage_per_db_instance_valor, "Instance 2"));
        assertRoutes("dba/capacityReport/memoryUsagePerDbInstance");
    }

    @Test
    public void availabilityListsDowntimesAndPiesTheShares() throws Exception {
        // The first reply lists downtimes for the availability route and the second gives the
        // per-instance shares for availabilityDado, matching the order asserted in assertRoutes.
        Activity screen = open(AvailabilityActivity.class,
                "[{'instanceId':1,'dbName':'ORCL','shutdownTimeStamp':'01/02/24 10:00:00','startupTimeStamp':'01/02/24 12:30:05'},"
                        + "{'instanceId':1,'dbName':'ORCL','shutdownTimeStamp':'01/03/24 10:00:00','startupTimeStamp':'09/03/24 10:00:00'}]",
                "{'instanceId':1,'dbName':'ORCL','availability':99.5,'unavailability':0.5}");
        // Unavailability is the span from shutdown to startup: 10:00:00 to 12:30:05 gives 2h 30m
        // 5s. 01/03 to 09/03 gives 8d, with the zero hours, minutes and seconds left out, so the
        // dates are read day first. Each part ends with a space.
        assertEquals("Inst. Id|Db Name|Shutdown Time|Unavailability\n1|ORCL|01/02/24 10:00:00|2h 30m 5s \n1|ORCL|01/03/24 10:00:00|8d ",
                rows(screen, R.id.availability_lista));
        // The summary list and the pie both come from the second reply, and both add % to the
        // shares.
        assertEquals("Inst. Id|Db Name|Availability|Unavailability\n1|ORCL|99.5%|0.5%", rows(screen, R.id.availability_lista_simples));
        assertEquals("[AVAILABILITY 99.5%, UNAVAILABILITY 0.5%]\n: 0=99.5 1=0.5", entries(screen, R.id.availability_chart));
        assertRoutes("dba/analyticReports/availability", "dba/analyticReports/availabilityDado");
    }

    @Test
    public void customReportIsForCustomersAndOffersAMailToSales() {
        Activity menu = open(MenuAnalyticsReportsActivity.class);
        menu.findViewById(R.id.menu_custom_report).performClick();
        // The custom-report entry opens no screen; the click shows a dialog whose title and body
        // come from string resources.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(menu.getString(R.string.customers_only_title), shadowOf(dialog).getTitle().toString());
        assertEquals(menu.getString(R.string.customers_only_body), shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The start request from the positive button is only recorded once the main looper runs
        // its queued work.
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        // The started intent is a chooser, and the mail intent it wraps is read from EXTRA_INTENT.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The wrapped intent is a SENDTO with a mailto address, the form Android offers only to
        // mail apps.
        assertEquals(Intent.ACTION_SENDTO + " mailto sales@sampleco.example", mail.getAction() + " " + mail.getData().getScheme()
                + " " + mail.getData().getSchemeSpecificPart());
    }
}
