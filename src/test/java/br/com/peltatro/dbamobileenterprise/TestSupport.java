package br.com.peltatro.dbamobileenterprise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import br.com.peltatro.dbamobileenterprise.conexao.Conexao;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Shared by the screen tests: a MockWebServer that the app's web service address points at, the
 * bounded wait for a task's result, and readers of what a list shows.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts a server and saves its address as the app's web service address. */
    public static MockWebServer startServer() throws IOException {
        MockWebServer server = new MockWebServer();
        server.start();
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getString(R.string.app_name), Context.MODE_PRIVATE).edit()
                .putString(context.getString(R.string.web_service_address), server.url("/").toString())
                .commit();
        return server;
    }

    /** Queues one reply with the given JSON body. */
    public static void reply(MockWebServer server, String json) {
        server.enqueue(new MockResponse().setBody(json).setHeader("Content-Type", "application/json"));
    }

    /** The path of the next request the app sent, without its leading '/'. */
    public static String nextPath(MockWebServer server) throws InterruptedException {
        RecordedRequest request = server.takeRequest(10, java.util.concurrent.TimeUnit.SECONDS);
        return request == null ? null : request.getPath().substring(1);
    }

    /** A connection as the connection list hands it on. */
    public static Conexao conexao() {
        return Conexao.getExampleConexao();
    }

    /** An Intent for a screen that reads the connection under "conexaoSelecionada". */
    public static Intent intent(Class<? extends Activity> screen, Conexao conexao) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("conexaoSelecionada", conexao);
        return intent;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Waits until the list has an adapter with at least one row (beside its header rows). */
    public static ListView waitForList(final Activity activity, final int listId) {
        final ListView list = (ListView) activity.findViewById(listId);
        waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListAdapter adapter = list.getAdapter();
                return adapter != null && adapter.getCount() > list.getHeaderViewsCount();
            }
        });
        return list;
    }

    /** Queues the replies (JSON written with single quotes) and starts the screen. */
    public static <T extends Activity> T open(MockWebServer server, Class<T> screen, Intent intent, String... replies) {
        for (String json : replies) {
            reply(server, json.replace('\'', '"'));
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Starts the screen the activity has just asked for, with the Intent it gave. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", started);
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(screen, started).setup().get();
    }

    /** The texts of each data row of the list (header rows left out). */
    public static List<String> rows(ListView list) {
        List<String> rows = new ArrayList<>();
        for (int i = list.getHeaderViewsCount(); i < list.getAdapter().getCount(); i++) {
            rows.add(rowText(list, i));
        }
        return rows;
    }

    /** The texts of every TextView of a list row (header rows count), joined by '|'. */
    public static String rowText(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        StringBuilder sb = new StringBuilder();
        appendTexts(row, sb);
        return sb.toString();
    }

    /** Taps a row as the user would. */
    public static void clickRow(ListView list, int position) {
        list.performItemClick(list.getAdapter().getView(position, null, list), position,
                list.getAdapter().getItemId(position));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void appendTexts(View view, StringBuilder sb) {
        if (view instanceof TextView) {
            if (sb.length() > 0) {
                sb.append('|');
            }
            sb.append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendTexts(group.getChildAt(i), sb);
            }
        }
    }
}
