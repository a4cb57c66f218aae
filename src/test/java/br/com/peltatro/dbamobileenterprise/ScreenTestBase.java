package br.com.peltatro.dbamobileenterprise;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;

import okhttp3.mockwebserver.MockWebServer;

/**
 * A screen test's back end: a MockWebServer started before each test and stopped after it, and
 * the screen opened on queued replies with the example connection.
 */
public abstract class ScreenTestBase {

    protected MockWebServer server;

    @Before
    public void startServer() throws IOException {
        server = TestSupport.startServer();
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /** Queues the replies (JSON written with ' for "), then opens the screen with the example connection. */
    protected <T extends Activity> T open(Class<T> screen, String... replies) {
        return TestSupport.open(server, screen, TestSupport.intent(screen, TestSupport.conexao()), replies);
    }
}
