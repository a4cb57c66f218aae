package br.com.peltatro.dbamobileenterprise.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import br.com.peltatro.dbamobileenterprise.R;
import br.com.peltatro.dbamobileenterprise.menu.lista.performance.ListaPerformanceOverviewActivity;
import br.com.peltatro.dbamobileenterprise.performance.overview.cpuUsage.CpuUsageActivity;
import br.com.peltatro.dbamobileenterprise.performance.overview.gpi.GpiActivity;
import br.com.peltatro.dbamobileenterprise.performance.overview.memoryUsage.MemoryUsageActivity;
import br.com.peltatro.dbamobileenterprise.performance.overview.sga.SgaActivity;

import com.github.mikephil.charting.data.EntrySet;
import com.github.mikephil.charting.data.EntrySetGroup;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PerformanceOverviewTest extends ReportScreens {

    /** Two instances over the same two end times. */
    public static final String TWO_INSTANCES = "[{'endTime':'10:00','instanceNumber':1,'value':10},"
            + "{'endTime':'10:05','instanceNumber':1,'value':20},"
            + "{'endTime':'10:00','instanceNumber':2,'value':30},"
            + "{'endTime':'10:05','instanceNumber':2,'value':40.5}]";

    public static final String TWO_LINES = "[10:00, 10:05]\nInstance 1: 0=10.0 1=20.0\nInstance 2: 0=30.0 1=40.5";

    /** Hands the last point of the named line to the chart's listener, as a tap on it does; returns the text shown. */
    public static String tapLast(Activity screen, int chartId, int valorId, String line) {
        EntrySetGroup<?> data = chartData(screen.findViewById(chartId));
        OnChartValueSelectedListener listener = ReflectionHelpers.getField(screen.findViewById(chartId), "listener");
        for (int s = 0; s < data.getDataSets().size(); s++) {
            EntrySet<?> set = data.getDataSets().get(s);
            if (set.getLabel().equals(line)) {
                listener.onValueSelected(set.getEntries().get(set.getEntries().size() - 1), s, null);
            }
        }
        return ((TextView) screen.findViewById(valorId)).getText().toString();
    }

    @Test
    public void cpuUsageDrawsALinePerInstanceAndShowsTheTappedPoint() throws Exception {
        Activity screen = open(CpuUsageActivity.class, TWO_INSTANCES);
        assertEquals(TWO_LINES, entries(screen, R.id.cpu_usage_chart));
        assertEquals("10:05 | 40.5%", tapLast(screen, R.id.cpu_usage_chart, R.id.cpu_usage_valor, "Instance 2"));
        assertRoutes("dba/performance/overview/cpuUsage");
    }

    @Test
    public void memoryUsageDrawsALinePerInstanceAndShowsTheTappedPoint() throws Exception {
        Activity screen = open(MemoryUsageActivity.class, TWO_INSTANCES);
        assertEquals(TWO_LINES, entries(screen, R.id.memory_usage_chart));
        assertEquals("10:05 | 40.5%", tapLast(screen, R.id.memory_usage_chart, R.id.memory_usage_valor, "Instance 2"));
        assertRoutes("dba/performance/overview/memoryUsage");
    }

    @Test
    public void sgaListsEveryAreaAndPiesAllButTheTotal() throws Exception {
        Activity screen = open(SgaActivity.class,
                "[{'name':'Buffer Cache','sizeMb':300},{'name':'Shared Pool','sizeMb':100},{'name':'Total Size','sizeMb':400}]");
        assertEquals("Name|Size MB\nBuffer Cache|300\nShared Pool|100\nTotal Size|400", rows(screen, R.id.show_sga_lista));
        assertEquals("[Buffer Cache, Shared Pool]\n: 0=300.0 1=100.0", entries(screen, R.id.show_sga_chart));
        assertRoutes("dba/MemoryAdvisor/ShowSGA");
    }

    @Test
    public void gpiOpensFromTheOverviewMenuWithTheRatioOverTime() throws Exception {
        Activity menu = open(ListaPerformanceOverviewActivity.class,
                "[{'endTime':'10:00','workPerDbWaitTimeRatio':1.5},{'endTime':'10:05','workPerDbWaitTimeRatio':2},"
                        + "{'endTime':'10:10','workPerDbWaitTimeRatio':0.5}]");
        Activity screen = tap(menu, R.id.lista_performance_overview, 3);
        assertTrue(screen instanceof GpiActivity);
        assertEquals("[10:00, 10:05, 10:10]\nWork per DB Wait Time Ratio: 0=1.5 1=2.0 2=0.5", entries(screen, R.id.gpi_chart));
        assertEquals("10:10 | 0.5", tapLast(screen, R.id.gpi_chart, R.id.gpi_valor, "Work per DB Wait Time Ratio"));
        assertRoutes("dba/performance/overview/gpi");
    }
}
