/*
 * Runs BlacklistChecker against a local JDK HttpServer that answers the blacklist path.
 * startServer binds a loopback port, points RoomBoxConfigManager at it and sets the token, and
 * stopServer undoes both. The handler records the query string and the clientData header, then
 * replies with whatever JSON the test last put in answer. check wraps one asynchronous request and
 * waits on a latch for either callback.
 */
package app.blacklist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.briralin.configcenter.RoomBoxConfigManager;
import com.common.constants.RoomBoxConstants;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The teacher room asks the config centre whether this device model is supported before class. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BlacklistCheckerTest {

    private HttpServer server;
    /**
     * These are AtomicReferences because the handler runs on the server's thread while the test
     * thread writes and reads them.
     */
    private final AtomicReference<String> answer = new AtomicReference<>();
    private final AtomicReference<String> seenQuery = new AtomicReference<>();
    private final AtomicReference<String> seenClientData = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below to build the base
        // URL.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/api/device/blacklist", exchange -> {
            seenQuery.set(exchange.getRequestURI().getQuery());
            seenClientData.set(exchange.getRequestHeaders().getFirst("clientData"));
            byte[] body = answer.get().getBytes(StandardCharsets.UTF_8);
            // The declared length must match the bytes written, so the UTF-8 byte count is used
            // rather than the string length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        RoomBoxConfigManager.INSTANCE.setHttpUrl("http://127.0.0.1:" + server.getAddress().getPort());
        RoomBoxConstants.token = "tk1";
    }

    @After
    public void stopServer() {
        server.stop(0);
        RoomBoxConstants.token = "";
    }

    /** Runs one check and returns "ok:<support>" or "error:<message>". */
    private String check(BlacklistChecker[] holder) throws Exception {
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<String> result = new AtomicReference<>();
        BlacklistChecker checker = new BlacklistChecker(new BlacklistCallback() {
            @Override
            public void onSuccess(BlacklistResponse response) {
                result.set("ok:" + response.getSupport());
                done.countDown();
            }

            @Override
            public void onError(String errorMsg) {
                result.set("error:" + errorMsg);
                done.countDown();
            }
        });
        // The checker is handed out through the one-element array so the test can read its
        // response field after the callback.
        holder[0] = checker;
        checker.check();
        // This fails the test if neither callback fires within 10 seconds, instead of hanging.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return result.get();
    }

    @Test
    public void supportedFlagComesFromDataAndTheDeviceTravelsInTheHeader() throws Exception {
        BlacklistChecker[] holder = new BlacklistChecker[1];
        answer.set("{\"code\":200,\"msg\":\"success\",\"data\":{\"is_support\":1,\"message\":\"\"}}");
        assertEquals("ok:1", check(holder));
        assertEquals(1, holder[0].response.getSupport());
        // The query carries only the token, with a leading ampersand. The device description
        // travels as JSON in the clientData header, and its platform is Android.
        assertEquals("&token=tk1", seenQuery.get());
        assertTrue(seenClientData.get().contains("\"platform\":\"Android\""));

        // A code sent as the string 200 still counts as success, and the msg field may be absent.
        answer.set("{\"code\":\"200\",\"data\":{\"is_support\":0}}");
        assertEquals("ok:0", check(holder));
    }

    @Test
    public void otherCodesAndBadBodiesGoToOnErrorAndLeaveNoResponse() throws Exception {
        BlacklistChecker[] holder = new BlacklistChecker[1];
        answer.set("{\"code\":403,\"msg\":\"device refused\"}");
        assertEquals("error:device refused", check(holder));
        // After a non-200 code the response field stays null, so it is set only on success.
        assertNull(holder[0].response);
        // Without any code field, the msg text is still what reaches onError.
        answer.set("{\"msg\":\"no code\"}");
        assertEquals("error:no code", check(holder));
        answer.set("not json");
        // For a non-JSON body only the error prefix is pinned, not its wording.
        assertTrue(check(holder).startsWith("error:"));
    }
}
