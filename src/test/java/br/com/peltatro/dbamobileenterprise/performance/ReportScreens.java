package br.com.peltatro.dbamobileenterprise.performance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import br.com.peltatro.dbamobileenterprise.ScreenTestBase;
import br.com.peltatro.dbamobileenterprise.TestSupport;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.EntrySet;
import com.github.mikephil.charting.data.EntrySetGroup;

import org.robolectric.Robolectric;
import org.robolectric.util.ReflectionHelpers;

/**
 * What the screen tests of performance and analyticReports share on top of ScreenTestBase: the
 * routes a report screen called, and what its lists and charts show.
 */
public abstract class ReportScreens extends ScreenTestBase {

    /** The routes called, in order; a doubled slash in a route counts as one. */
    protected void assertRoutes(String... paths) throws InterruptedException {
        for (String path : paths) {
            assertEquals(path, TestSupport.nextPath(server).replace("//", "/"));
        }
    }

    /** Every row of the list, header included, one line each. */
    protected static String rows(ListView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            sb.append(i > 0 ? "\n" : "").append(TestSupport.rowText(list, i));
        }
        return sb.toString();
    }

    /** The rows of the list once its task has filled it. */
    protected static String rows(Activity screen, int listId) {
        return rows(TestSupport.waitForList(screen, listId));
    }

    /** Taps a row and opens the screen that the tap started. */
    protected static Activity tap(Activity screen, int listId, int position) throws Exception {
        TestSupport.clickRow((ListView) screen.findViewById(listId), position);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull("no screen started", next);
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The rows of a detail screen's list. */
    protected static String detail(Activity screen) {
        return rows(firstList(screen.findViewById(android.R.id.content)));
    }

    private static ListView firstList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = firstList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The data a chart holds, once its task has given it some. */
    protected static <D> D chartData(final View chart) {
        TestSupport.waitUntil(() -> ReflectionHelpers.getField(chart, "data") != null);
        return ReflectionHelpers.getField(chart, "data");
    }

    /** A chart's x labels, then each data set as "label: xIndex=value ...". */
    protected static String entries(Activity screen, int chartId) {
        EntrySetGroup<?> data = chartData(screen.findViewById(chartId));
        StringBuilder sb = new StringBuilder(data.getXVals().toString());
        for (EntrySet<?> set : data.getDataSets()) {
            sb.append('\n').append(set.getLabel()).append(':');
            for (Entry entry : set.getEntries()) {
                sb.append(' ').append(entry.getXIndex()).append('=').append(entry.getVal());
            }
        }
        return sb.toString();
    }
}
