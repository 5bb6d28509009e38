/*
 * Tests the app's start and the ad-id fetch. The first test follows the launcher to the main menu
 * and reads the statuses that the splash stored in the ShivaStatusAdsId singleton. The others
 * serve a body from a local HttpServer, or aim at a closed port, and record through fetch which
 * callback of ShivaStatusRetrieveAdsId ran and whether onFail ran on the main thread.
 */
package com.syvimex.shivastatushindi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.syvimex.shivastatushindi.activity.ShivaStatusMainActivity;
import com.syvimex.shivastatushindi.util.ShivaStatusRetrieveAdsId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ShivaStatusStartTest {

    private HttpServer server;

    @After
    public void stopServer() {
        // Stops the server of the last served body; a test that only calls fetch leaves it null.
        if (server != null) {
            server.stop(0);
        }
    }

    @Test
    public void startReachesMainMenuWithStatusesLoaded() {
        Intent next = ShivaStatusTestHelper.startApp();

        assertEquals(ShivaStatusMainActivity.class.getName(), next.getComponent().getClassName());
        // Eight collections, the first titled as asserted, show that status.json was parsed and
        // stored before the main menu opened.
        assertEquals(8, ShivaStatusAdsId.getSingleton().getStatusResponse().getStatusCollections().size());
        assertEquals("महाशिवरात्रि स्टेटस", ShivaStatusAdsId.getSingleton().getStatusResponse().getStatusCollections().get(0).getTitle());
    }

    @Test
    public void adIdsAreReadFromTheServedFile() throws IOException {
        AtomicReference<String> outcome = retrieveAdsId(Files.readString(Paths.get("stubs/ads-id-server/ads_id.json")));

        assertEquals("complete", outcome.get());
        ShivaStatusAdsId adsId = ShivaStatusAdsId.getSingleton();
        // Twelve values come from the served file: the update flag, which must be false, and
        // eleven ad ids, each checked by name.
        assertFalse(adsId.isUpdateAvailable());
        assertEquals("admob-app-id", adsId.getGoogleAdMobAppId());
        assertEquals("admob-banner-id", adsId.getGoogleAdMobBannerId());
        assertEquals("admob-interstitial-id", adsId.getGoogleAdMobInterstitialId());
        assertEquals("admob-native-id", adsId.getGoogleAdMobNativeId());
        assertEquals("fb-native-id", adsId.getFbNativeId());
        assertEquals("fb-banner-id", adsId.getFbBannerId());
        assertEquals("fb-interstitial-id", adsId.getFbInterstitial());
        assertEquals("startapp-app-id", adsId.getStartAppId());
        assertEquals("max-banner-id", adsId.getMaxBannerId());
        assertEquals("max-interstitial-id", adsId.getMaxInterstitialId());
        assertEquals("max-native-id", adsId.getMaxNativeId());
    }

    @Test
    public void anAnswerWithoutTwelveIdsFails() throws IOException {
        // A data entry with too few parts must end in onFail, reported on the main thread.
        assertEquals("fail", retrieveAdsId("{\"data\": [\"yes****too****few\"]}").get());
    }

    @Test
    public void anUnreachableServerFailsOnTheMainThread() {
        // Port 1 on localhost is expected to refuse the connection, and "fail" only results if
        // onFail runs on the main thread.
        assertEquals("fail", fetch("http://localhost:1/ads_id.json").get());
    }

    // Serves the body on this machine and fetches it through ShivaStatusRetrieveAdsId.
    private AtomicReference<String> retrieveAdsId(String body) throws IOException {
        stopServer();
        // Port 0 lets the system pick a free port, which is read back from getAddress to build the
        // URL.
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/ads_id.json", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        return fetch("http://localhost:" + server.getAddress().getPort() + "/ads_id.json");
    }

    private AtomicReference<String> fetch(String url) {
        // AtomicReference hands the outcome from whichever thread runs the callback to the waiting
        // test thread.
        AtomicReference<String> outcome = new AtomicReference<>();
        new ShivaStatusRetrieveAdsId(url) {
            @Override
            protected void onComplete() {
                outcome.set("complete");
            }

            @Override
            protected void onFail(Exception error) {
                outcome.set(Looper.myLooper() == Looper.getMainLooper() ? "fail" : "fail off the main thread");
            }
        };
        // ShivaStatusTestHelper.idleUntil runs the main looper until a callback has set the
        // outcome, and throws after about 20 seconds.
        ShivaStatusTestHelper.idleUntil(() -> outcome.get() != null);
        return outcome;
    }
}
