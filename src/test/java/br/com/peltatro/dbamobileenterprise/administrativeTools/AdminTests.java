package br.com.peltatro.dbamobileenterprise.administrativeTools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Looper;

import org.robolectric.shadows.ShadowAlertDialog;

import br.com.peltatro.dbamobileenterprise.TestSupport;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Steps shared by the administrative tools tests: wait for the dialog an action opens, read and
 * press it, and read what the app sent.
 */
final class AdminTests {

    private AdminTests() {
    }

    /** Runs the action and waits for the dialog it opens (a loading dialog does not count). */
    static AlertDialog dialogAfter(Runnable action) {
        final AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        action.run();
        TestSupport.waitUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
                return d != null && d != before && d.isShowing() && !(d instanceof ProgressDialog);
            }
        });
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog dialog) {
        return String.valueOf(shadowOf(dialog).getMessage());
    }

    /** Presses a dialog button (AlertDialog.BUTTON_POSITIVE, ...). */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next request: asserts its path (without "dba/") and returns its JSON body. */
    static String sent(MockWebServer server, String route) throws InterruptedException {
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("nothing sent", request);
        assertEquals("/dba/" + route, request.getPath());
        return request.getBody().readUtf8().replace('"', '\'');
    }

    static Runnable click(final android.view.View view) {
        return new Runnable() {
            @Override
            public void run() {
                view.performClick();
                shadowOf(Looper.getMainLooper()).idle();
            }
        };
    }
}
