/*
 * Runs LauncherActivity against a MockWebServer that answers its config request. Before each test,
 * the system property api.baseUrl is pointed at the server and RxHttpManager is initialised again;
 * stopServer puts the old value back. The ad ids are then set as on a first start. Each test
 * queues the responses it needs, steps the looper until the launcher has acted, and checks
 * AdConfig and whether MainActivity was requested. The server hands out queued responses in order,
 * one per request.
 */
package com.valmenix.emoji.biaoqing.activity;

import com.valmenix.emoji.biaoqing.MainActivity;
import com.valmenix.emoji.biaoqing.ScreenTestBase;
import com.valmenix.emoji.biaoqing.ad.AdConfig;
import com.valmenix.emoji.biaoqing.util.RxHttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** LauncherActivity asks the config server for the ad config, applies it, then opens MainActivity. */
public class StartupTest extends ScreenTestBase {
    /**
     * %d is filled with closeAd: 0 to keep ads or 1 to turn them off.
     */
    private static final String CONFIG = "{\"code\":200,\"closeAd\":%d,\"vacation\":1,\"obj\":{\"appName\":\"7001\","
            + "\"huawei\":\"s1\",\"vivo\":\"v1\",\"xiaomi\":\"d1\",\"oppo\":\"b1\",\"three\":\"b2\",\"meizu\":\"6\"}}";
    private final MockWebServer server = new MockWebServer();
    private String baseUrl;

    @Before
    public void pointAppAtServer() throws IOException {
        server.start();
        // The previous value is kept so stopServer can restore it.
        baseUrl = System.getProperty("api.baseUrl");
        System.setProperty("api.baseUrl", server.url("/m/").toString());
        // Initialised after the property is set, since the tests expect requests to reach the
        // server's address.
        RxHttpManager.init(app);
        // A first start: no ids on hand yet.
        AdConfig.setAdAppId("1");
        AdConfig.setSplashCodeId("");
    }

    @After
    public void stopServer() throws IOException {
        System.setProperty("api.baseUrl", baseUrl);
        server.shutdown();
    }

    private boolean mainStarted() {
        // Peeks without removing, so startNext can still take the request afterwards.
        return shadowOf(app).peekNextStartedActivity() != null;
    }

    @Test
    public void firstStartAppliesConfigShowsSplashThenMain() throws Exception {
        server.enqueue(new MockResponse().setBody(String.format(CONFIG, 0)));
        LauncherActivity launcher = start(LauncherActivity.class);

        // Waits up to five seconds for the request the launcher sends off the main thread.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/m/api/queryConfigByKey", request.getPath());
        // On a first start the app asks by its package name.
        assertEquals("key=com.valmenix.emoji.biaoqing", request.getBody().readUtf8());
        // A splash view added to the container shows that the config has been applied and the
        // splash is up.
        idleUntil(() -> launcher.mSplashContainer.getChildCount() == 1);
        assertEquals("7001", AdConfig.getAdAppId());
        assertEquals("s1", AdConfig.getSplashCodeId());
        assertEquals("v1", AdConfig.getVideoCodeId());
        assertEquals("d1", AdConfig.getDialogCodeId());
        assertEquals("b1", AdConfig.getBannerCodeId());
        assertEquals("b2", AdConfig.getBannerCodeId_600x150());
        assertFalse(AdConfig.adDisable);
        assertEquals(1, AdConfig.vacation);
        assertEquals(6, AdConfig.rewardAmount);
        assertEquals(3, AdConfig.dialogAdAmount);
        // The splash is still showing here, so no start request may be pending yet.
        assertFalse("main waits for the splash's end", mainStarted());

        watchAd();
        startNext(MainActivity.class);
        assertTrue(launcher.isFinishing());
    }

    @Test
    public void closeAdTurnsAdsOffAndSkipsTheSplash() throws Exception {
        server.enqueue(new MockResponse().setBody(String.format(CONFIG, 1)));
        LauncherActivity launcher = start(LauncherActivity.class);

        // Both must hold: the request was answered and closeAd 1 was applied.
        idleUntil(() -> server.getRequestCount() == 1 && AdConfig.adDisable);
        // A further second of looper time gives a splash the chance to appear, so the empty
        // container shows that none was added.
        idle(1000);
        assertEquals(0, launcher.mSplashContainer.getChildCount());
        startNext(MainActivity.class);
    }

    @Test
    public void nonOkCodeKeepsTheIdsAndGoesOnWithoutAds() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"code\":500,\"closeAd\":0}"));
        start(LauncherActivity.class);

        idleUntil(this::mainStarted);
        assertEquals("1", AdConfig.getAdAppId());
        // The reply with code 500 leaves the ids as they were, and the empty splash id set up
        // before the test turns ads off.
        assertTrue("no splash id, so no ads", AdConfig.adDisable);
    }

    @Test
    public void failingServerIsAskedThreeTimesThenMainOpens() throws Exception {
        for (int i = 0; i < 3; i++) {
            // One 503 is queued for each of the three attempts the launcher is expected to make.
            server.enqueue(new MockResponse().setResponseCode(503));
        }
        start(LauncherActivity.class);

        idleUntil(this::mainStarted);
        assertEquals(3, server.getRequestCount());
    }

    @Test
    public void laterStartAsksByAppIdAndKeepsTheIds() throws Exception {
        AdConfig.setAdAppId("7001");
        AdConfig.setSplashCodeId("s1");
        server.enqueue(new MockResponse().setBody(
                "{\"code\":200,\"closeAd\":0,\"vacation\":2,\"obj\":{\"huawei\":\"other\",\"meizu\":\"5\"}}"));
        start(LauncherActivity.class);

        // With an app id already stored, the key sent is that id, not the package name.
        assertEquals("key=7001", server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8());
        // vacation 2 shows that this reply has been applied.
        idleUntil(() -> AdConfig.vacation == 2);
        // The splash id in the reply is not taken over; the stored one stays.
        assertEquals("s1", AdConfig.getSplashCodeId());
        assertEquals(5, AdConfig.rewardAmount);
        assertEquals(1, AdConfig.dialogAdAmount);
    }
}
