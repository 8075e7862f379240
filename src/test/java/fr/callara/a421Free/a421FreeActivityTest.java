/*
 * Robolectric tests of a421FreeActivity: it must start a421ViewController exactly once, three
 * seconds after launch, then finish, set and later clear its static _myActivity, and send the
 * messaging token to a device-token server. Before each test a local HTTP server on a free port
 * becomes the JVM's HTTP proxy, so requests to the fixed host are recorded in the requests queue.
 */
package fr.callara.a421Free;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.os.SystemClock;

import com.google.firebase.messaging.FirebaseMessaging;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class a421FreeActivityTest
{
    /**
     * Collects request URIs from the server thread and hands them to the test thread.
     */
    private final LinkedBlockingQueue<String> requests = new LinkedBlockingQueue<>();

    // The code's fixed host is reached through a proxy on this machine.
    @Before
    public void startServer() throws Exception
    {
        // Port 0 lets the system choose any free port.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            // A length of -1 sends status 200 with no body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        server.start();
        // Through a proxy, the request line carries the absolute URL, so getRequestURI yields the
        // full address compared in the token test.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
    }

    @Test
    public void splashOpensGameScreenOnceAfterThreeSeconds()
    {
        // A splash rotated, then left, opens nothing.
        Robolectric.buildActivity(a421FreeActivity.class).setup().recreate().destroy();
        // Cleared first, so the later non-null check proves this launch set the ad.
        a421ViewController.interstitielStart = null;
        long launch = SystemClock.uptimeMillis();
        var controller = Robolectric.buildActivity(a421FreeActivity.class).setup();
        a421FreeActivity splash = controller.get();
        assertSame(splash, a421FreeActivity._myActivity);
        assertNotNull(a421ViewController.interstitielStart);

        // Runs main-looper tasks up to 2999 ms after launch, one millisecond short of the delay.
        idleMainLooper(launch + 2999 - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertEquals(a421ViewController.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // A second null shows the game screen was started only once.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());

        controller.destroy();
        assertNull(a421FreeActivity._myActivity);
    }

    @Test
    public void tokenIsSentToDeviceTokenServer() throws Exception
    {
        Robolectric.buildActivity(a421FreeActivity.class).setup();
        // Lets posted main-thread work, including the token request, run.
        idleMainLooper();
        String token = FirebaseMessaging.getInstance().getToken().getResult();
        // The poll waits up to ten seconds for the server thread to record the request.
        assertEquals("http://www.devicetokens.example/apps/421free/addDeviceToken.php?token=" + token + "&os=2&langue=fr&v=1.8",
                requests.poll(10, TimeUnit.SECONDS));
    }
}
