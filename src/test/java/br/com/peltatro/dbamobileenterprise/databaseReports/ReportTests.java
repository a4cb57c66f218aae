package br.com.peltatro.dbamobileenterprise.databaseReports;

import android.view.View;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PlainChartView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.EntrySet;
import com.github.mikephil.charting.data.EntrySetGroup;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import br.com.peltatro.dbamobileenterprise.TestSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Reads what a report screen's chart holds, for the Database
 * reports and Data Guard screen tests.
 */
public final class ReportTests {

    private ReportTests() {
    }

    /** JSON written with single quotes. */
    public static String json(String text) {
        return text.replace('\'', '"');
    }

    /** Waits until the chart has been given data, then returns its x labels. */
    public static List<String> chartLabels(final View chart) {
        TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return data(chart) != null;
            }
        });
        return data(chart).getXVals();
    }

    /** The values of the chart's data set with that label. */
    public static List<Float> chartValues(View chart, String label) {
        List<Float> values = new ArrayList<>();
        for (Entry entry : set(chart, label).getEntries()) {
            values.add(entry.getVal());
        }
        return values;
    }

    /** Taps the point of that data set at that position, as the chart reports a tap. */
    public static void tap(LineChart chart, String label, int position) throws Exception {
        Field field = LineChart.class.getDeclaredField("listener");
        field.setAccessible(true);
        Entry entry = set(chart, label).getEntries().get(position);
        ((OnChartValueSelectedListener) field.get(chart)).onValueSelected(entry, 0, null);
    }

    private static EntrySet<? extends Entry> set(View chart, String label) {
        for (EntrySet<? extends Entry> set : data(chart).getDataSets()) {
            if (set.getLabel().equals(label)) {
                return set;
            }
        }
        throw new AssertionError("no data set " + label);
    }

    private static EntrySetGroup<? extends EntrySet<? extends Entry>> data(View chart) {
        try {
            Field field = PlainChartView.class.getDeclaredField("data");
            field.setAccessible(true);
            return (EntrySetGroup<? extends EntrySet<? extends Entry>>) field.get(chart);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
