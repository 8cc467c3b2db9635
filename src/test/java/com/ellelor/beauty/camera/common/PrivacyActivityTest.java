/*
 * Runs the privacy and user-agreement pages end to end. A local PolicyServer started at the app's
 * policy_server_url answers from a page map, MineFragment's rows launch PrivacyActivity, and the
 * test reads the URL its web view loads. A mapped package name yields the server's page; an empty
 * map, or no server at all, yields the bundled asset page.
 */
package com.ellelor.beauty.camera.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.FragmentActivity;

import com.ellelor.beauty.camera.mine.MineFragment;
import com.ellelor.camera.R;
import com.ellelor.server.PolicyServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PrivacyActivityTest {
    private static final String ASSETS = "file:///android_asset/";
    private PolicyServer server;
    private WebView webView;

    @After
    public void stopServer() {
        if (server != null) server.stop();
    }

    private void startServer(Map<String, String> pages) throws Exception {
        server = PolicyServer.start(RuntimeEnvironment.getApplication().getString(R.string.policy_server_url), pages);
    }

    /** Taps the personal center's row and waits (at most 10 s) for the url that the opened page loads. */
    private String open(int row) throws InterruptedException {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new MineFragment()).commitNow();
        host.findViewById(row).performClick();
        // The host only records the intent the row fires and does not start it, so the page is
        // built here from that intent.
        PrivacyActivity activity = Robolectric.buildActivity(PrivacyActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        webView = activity.findViewById(R.id.webView);
        // Up to 200 rounds of 50 ms, idling the main looper each round so the answer from the
        // server can be applied.
        for (int i = 0; i < 200 && shadowOf(webView).getLastLoadedUrl() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return shadowOf(webView).getLastLoadedUrl();
    }

    @Test
    public void code200LoadsTheServersPage() throws Exception {
        startServer(PolicyServer.PAGES);
        String page = "https://advert.example/m/" + PolicyServer.PAGES.get("com.ellelor.camera");
        assertEquals(page, open(R.id.tv_privacy));
        // Calling onPageFinished by hand makes the client run its script; the test expects
        // textModify with the text 美颜相机.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, page);
        assertEquals("textModify('美颜相机')", shadowOf(webView).getLastEvaluatedJavascript());
        assertEquals("https://advert.example/m/" + PolicyServer.PAGES.get("com.ellelor.camera.UserRule"), open(R.id.tv_agreement));
    }

    @Test
    public void otherCodeOrNoServerLoadsTheBundledPage() throws Exception {
        startServer(Map.of());
        assertEquals(ASSETS + "privacy_policy.html", open(R.id.tv_privacy));
        assertEquals(ASSETS + "user_agreement.html", open(R.id.tv_agreement));
        // Stopping the server and clearing the field covers the no-server case and keeps @After
        // from stopping it twice.
        server.stop();
        server = null;
        assertEquals(ASSETS + "privacy_policy.html", open(R.id.tv_privacy));
        assertEquals(ASSETS + "user_agreement.html", open(R.id.tv_agreement));
    }
}
