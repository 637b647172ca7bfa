package cn.drasato.roombox;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import com.briralin.tools.RoomBoxUtils;

import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.RSA;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import standin.server.AppApiServer;

/** Points the app API host at the stand-in and waits for answers that arrive on the main looper. */
public final class AppApiTestSupport {

    private AppApiTestSupport() {
    }

    /** Starts the app API stand-in (once) and points Config.getHost() at it. */
    public static String startApi() {
        String url = AppApiServer.start();
        System.setProperty(Config.HOST_PROPERTY, url);
        return url;
    }

    /**
     * FileProvider keeps the folders of the first test that asked for a content address, and each
     * Robolectric test has its own folders; a test that shares files forgets them first.
     */
    public static void forgetFileProviderRoots() throws ReflectiveOperationException {
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    /** Stores the privacy consent as the login page's dialog does. */
    public static void agreePrivacy() {
        XDFRoomSPUtils.put("SP_first_LOGIN_AGREE_KEY", true);
    }

    /** Also points the app's static application at this test's (Robolectric makes one per test). */
    public static void logout() {
        RoomBoxUtils.init(RuntimeEnvironment.getApplication());
        AccountUtil.deleteLoginInfo(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the condition holds (network answers come from other threads). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** Logs in over the API as the app does (RSA-encrypted password) and returns the token. */
    public static String passwordLoginToken(String user, String password) {
        try {
            okhttp3.Response response = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                    .url(startApi() + "/api/login/loginByUserName")
                    .post(new okhttp3.FormBody.Builder()
                            .add("userName", user)
                            .add("password", RSA.encryptWithKey(password, RSA.Key.login))
                            .add("organizationId", Config.getOrganizationId())
                            .build())
                    .build()).execute();
            return com.google.gson.JsonParser.parseString(response.body().string())
                    .getAsJsonObject().getAsJsonObject("data").get("token").getAsString();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Waits for a dialog fragment of the given class on the activity. Found by class: the dialogs'
     * base show() removes the fragment before adding it, which clears the tag it was given.
     */
    public static <T extends Fragment> T waitForDialog(FragmentActivity activity, Class<T> type) {
        waitFor(() -> dialogOf(activity, type) != null);
        return dialogOf(activity, type);
    }

    private static <T extends Fragment> T dialogOf(FragmentActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
