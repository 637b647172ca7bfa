package cn.drasato.roombox.tab;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import com.briralin.configcenter.RoomBox;
import com.briralin.configcenter.RoomBoxConfigManager;

import cn.drasato.roombox.AppApiTestSupport;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.utils.AccountUtil;
import standin.server.ConfigCentreServer;

/** Home tab tests: a logged-in student (over the app API stand-in) and looking for texts on screen. */
final class HomeTestSupport {

    private HomeTestSupport() {
    }

    /** Logs stu001 in as the login page does (token from the server, user stored) after consent. */
    static void loginStudent() {
        login("stu001", "Passw0rd!", "\"userId\":10001,\"nickName\":\"小明\",\"realName\":\"王小明\","
                + "\"roleId\":3,\"studentCode\":\"S10001\",\"mobile\":\"13800000001\"");
    }

    /** Logs the assistant ast001 in (the same way). */
    static void loginAssistant() {
        login("ast001", "Assist2!", "\"userId\":20002,\"nickName\":\"李助教\",\"realName\":\"李华\","
                + "\"roleId\":2,\"mobile\":\"13500000005\"");
    }

    /** Logs stu030 in (11 courses: more than a page of My courses). */
    static void loginManyCourses() {
        login("stu030", "Course11", "\"userId\":10030,\"nickName\":\"小周\",\"realName\":\"周小天\","
                + "\"roleId\":3,\"studentCode\":\"S10030\",\"mobile\":\"13400000006\"");
    }

    private static void login(String userName, String password, String userFields) {
        AppApiTestSupport.startApi();
        RoomBoxConfigManager.INSTANCE.setHttpUrl(ConfigCentreServer.start());
        AppApiTestSupport.agreePrivacy();
        // as the start page does: the app's id and secret key (it decrypts the switches with it)
        RoomBox.initAppId(Config.getRoomBoxAppId(), Config.getRoomBoxAppSecret());
        String token = AppApiTestSupport.passwordLoginToken(userName, password);
        AccountUtil.saveLoginInfo(AppApiTestSupport.app(), "{\"token\":\"" + token + "\"," + userFields + "}");
    }

    /** Lets the main looper and the clock run until the screen shows the text. */
    static TextView waitForText(Activity activity, String text) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            TextView found = findText(activity.getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("not on screen: " + text + "\n" + texts(activity.getWindow().getDecorView()));
    }

    /** Lets the main looper and the clock run until a view under root shows the text. */
    static TextView waitForText(View root, String text) {
        TextView[] found = new TextView[1];
        waitFor(() -> (found[0] = findText(root, text)) != null);
        return found[0];
    }

    /** Lets the main looper and the clock run until the condition holds. */
    static void waitFor(java.util.function.BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("condition not met in time");
    }

    /** Runs the main looper for the given time, then lets other threads answer for a moment. */
    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
        try {
            Thread.sleep(20);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
}
