/*
 * Runs the licence checks of two modules against ConfigCentreServer. Each test points the module
 * at the server's URL, calls startWithAppId with the server's secret for the key, then polls the
 * paused main looper for up to 20 seconds until the listener stores a code. It then checks the
 * stored auth status is Invalid. The first test also checks that a later authentication call
 * answers at once with the stored refusal. The second test resets the live module's static loading
 * flag first and always removes the URL property afterwards.
 */
package com.briralin.configcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.common.constants.RoomBoxConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.concurrent.atomic.AtomicReference;

import standin.server.ConfigCentreServer;

/** The SDK licence check against the config centre stand-in: always refused, and the refusal sticks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RoomBoxLicenceTest {

    @Test
    public void startWithAppIdIsRefusedAndLaterAuthenticationAnswersFromTheRefusal() throws Exception {
        RoomBoxConfigManager.INSTANCE.setHttpUrl(ConfigCentreServer.start());
        String appKey = "roombox-standin-app";
        // Written by the listener and read by the polling loop; null means no answer has arrived
        // yet.
        AtomicReference<Integer> code = new AtomicReference<>();
        AtomicReference<String> message = new AtomicReference<>();

        RoomBox.startWithAppId(appKey, ConfigCentreServer.secretOf(appKey), new RoomBoxAuthListener() {
            @Override
            public void onSuccess() {
                code.set(0);
            }

            @Override
            public void onFailure(int c, String msg) {
                code.set(c);
                message.set(msg);
            }
        });
        long end = System.currentTimeMillis() + 20000;
        while (code.get() == null && System.currentTimeMillis() < end) {
            // In paused looper mode, tasks posted to the main thread run only when the test idles
            // the looper.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }

        assertNotNull("no answer from the licence check", code.get());
        // The refusal reaches onFailure with the UNAUTHORIZED code.
        assertEquals(RoomBoxCodeEnum.UNAUTHORIZED.getCode(), (int) code.get());
        assertEquals(RoomBoxConfigConstants.RoomBoxAuthStatus.Invalid.getValue(), RoomBoxConstants.INSTANCE.getAuthStatus());

        AtomicReference<Integer> again = new AtomicReference<>();
        // The result is read right after this call with no waiting, so the answer must come back
        // synchronously from the Invalid status already stored.
        RoomBox.INSTANCE.authentication((c, msg) -> {
            again.set(c);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(RoomBoxCodeEnum.UNAUTHORIZED.getCode(), (int) again.get());
    }

    /** The live module's licence check (GET /api/client/config) is answered with a refusal too. */
    @Test
    public void theLiveModulesLicenceCheckIsRefused() throws Exception {
        // The live module reads its config centre URL from this system property.
        System.setProperty(com.briralin.live.commerce.configcenter.RoomBoxConfigManager.HTTP_URL_PROPERTY,
                ConfigCentreServer.start());
        String appKey = "roombox-standin-app";
        AtomicReference<Integer> code = new AtomicReference<>();
        // Reset so that a status stored by an earlier test cannot decide the outcome here.
        com.briralin.live.commerce.configcenter.constants.LiveConstants.INSTANCE.setAuthStatus("unknown");
        // the app's start (XDFRoomApp) in an earlier test of this JVM may have left its own check in
        // flight, its answer dropped with that test's main looper; only one check runs at a time
        java.lang.reflect.Field loading = com.briralin.live.commerce.configcenter.RoomBoxCommerce.class.getDeclaredField("mIsLoading");
        loading.setAccessible(true);
        loading.set(null, false);
        // The finally clears the property even if the wait is interrupted, so later tests do not
        // inherit this URL.
        try {
            com.briralin.live.commerce.configcenter.RoomBoxCommerce.startWithAppId(appKey,
                    ConfigCentreServer.secretOf(appKey), new com.briralin.live.commerce.configcenter.RoomBoxAuthListener() {
                        @Override
                        public void onSuccess() {
                            code.set(0);
                        }

                        @Override
                        public void onFailure(int c, String msg) {
                            code.set(c);
                        }
                    });
            long end = System.currentTimeMillis() + 20000;
            while (code.get() == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } finally {
            System.clearProperty(com.briralin.live.commerce.configcenter.RoomBoxConfigManager.HTTP_URL_PROPERTY);
        }
        // A missing code means the listener was never called within the 20 seconds.
        assertNotNull("no answer from the live module's licence check", code.get());
        // refused by the config centre's answer (status not 0), not failed on a missing route
        assertEquals(com.briralin.live.commerce.configcenter.RoomBoxConfigConstants.RoomBoxAuthStatus.Invalid.getValue(),
                com.briralin.live.commerce.configcenter.constants.LiveConstants.INSTANCE.getAuthStatus());
    }
}
