package cn.drasato.roombox.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;
import android.os.SystemClock;
import android.text.Layout;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import cn.drasato.roombox.provider.XDFRoomBoxPrivateProvider;
import cn.drasato.roombox.provider.impl.XDFRoomStore;
import cn.drasato.roombox.utils.AccountUtil;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The start: boots the app (XDFRoomApp from the manifest) under Robolectric, starts the stand-in
 * servers of stubs/ on loopback, then takes commands typed on standard input, or given as
 * -Dcommands="launch;dump;click id;tap text;type id text;back;wait 1000;shot file.png" (see README).
 * Activities that the app starts are started, covered, uncovered and destroyed as Android would.
 */
public final class RoomBoxLauncher {

    public static void main(String[] args) {
        StandIns.start();
        System.exit(JUnitCore.runClasses(Session.class).wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public static class Session {
        private static final int FRAME_MS = 16;
        private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
        /** The activities of the stack under another one: paused and stopped, their windows hidden. */
        private final Set<ActivityController<? extends Activity>> covered = new HashSet<>();
        private final Set<String> drawFailures = new HashSet<>();
        /** The activities of the app started for a result, and who asked: it gets the result when they finish. */
        private final Map<ActivityController<? extends Activity>, Asked> askedFor = new HashMap<>();
        /** Pages outside the app opened for a result (a permission request, the settings...), the last on top. */
        private final List<Asked> outside = new ArrayList<>();

        /** An intent started for a result and the activity that asked. */
        private record Asked(ActivityController<? extends Activity> from, Intent intent) {
        }

        @Test
        public void run() throws Exception {
            StandIns.pointApp();
            // a frame the app asks for comes when the clock reaches it, FRAME_MS on, not at once with the
            // clock moved on for it: an animation that asks for every frame runs at the clock's pace
            ShadowChoreographer.setPaused(true);
            ShadowChoreographer.setFrameDelay(Duration.ofMillis(FRAME_MS));
            // the manifest's providers, which Robolectric does not create by itself
            Robolectric.setupContentProvider(InitializationProvider.class, "cn.drasato.roombox.androidx-startup");
            Robolectric.setupContentProvider(XDFRoomBoxPrivateProvider.class, XDFRoomStore.AUTHORITY_PRIVATE);
            String given = System.getProperty("commands");
            if (given != null) {
                for (String command : given.split(";")) {
                    execute(command.trim());
                }
                return;
            }
            BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
            System.out.println("ready> commands: launch, open CLASS [k=v ...], link URI, click ID, tap TEXT, type ID TEXT, "
                    + "submit PATH [k=v ...], behind-licence, stars N, allow, deny, result ok|canceled, back, wait MS, dump, shot FILE, quit");
            for (String line; (line = in.readLine()) != null; ) {
                if (line.trim().equals("quit")) {
                    break;
                }
                execute(line.trim());
                System.out.println("ready>");
            }
        }

        private void execute(String command) throws Exception {
            if (command.isEmpty()) {
                return;
            }
            String[] words = command.split("\\s+", 3);
            try {
                switch (words[0]) {
                    case "launch":
                        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
                        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager()
                                .queryIntentActivities(main, 0).get(0);
                        start(main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name)), null);
                        break;
                    case "open":
                        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), words[1]);
                        if (words.length > 2) {
                            for (String pair : words[2].split("\\s+")) {
                                String[] kv = pair.split("=", 2);
                                String value = kv.length > 1 ? kv[1] : "";
                                if (value.matches("-?\\d+L")) {
                                    // a long extra (getLongExtra reads a string one as 0), e.g. CLASSROOMID=20001L
                                    intent.putExtra(kv[0], Long.parseLong(value.substring(0, value.length() - 1)));
                                } else {
                                    intent.putExtra(kv[0], value);
                                }
                            }
                        }
                        start(intent, null);
                        break;
                    case "link":
                        // a deep link from outside the app: a VIEW intent resolved through the manifest
                        Intent link = resolve(new Intent(Intent.ACTION_VIEW, Uri.parse(words[1]))
                                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        if (link.getComponent() == null) {
                            throw new IllegalArgumentException("no activity takes " + words[1]);
                        }
                        start(link, null);
                        break;
                    case "click":
                        find(words[1]).performClick();
                        break;
                    case "tap":
                        tap(command.substring(command.indexOf(' ') + 1).trim());
                        break;
                    case "type":
                        ((TextView) find(words[1])).setText(words.length > 2 ? words[2] : "");
                        break;
                    case "submit":
                        submit(words[1], words.length > 2 ? words[2] : "");
                        break;
                    case "behind-licence":
                        StandIns.behindLicence();
                        break;
                    case "stars":
                        stars(Integer.parseInt(words[1]));
                        break;
                    case "allow":
                    case "deny":
                        answerPermission(words[0].equals("allow"));
                        break;
                    case "result":
                        answer(outsidePage(false), words[1].equals("ok") ? Activity.RESULT_OK
                                : words[1].equals("canceled") ? Activity.RESULT_CANCELED : Integer.parseInt(words[1]), null);
                        break;
                    case "back":
                        if (!outside.isEmpty()) {
                            // leaves the page outside the app: a permission request is refused, a page gives no result
                            Asked page = outside.get(outside.size() - 1);
                            if (isPermission(page.intent())) {
                                answerPermission(false);
                            } else {
                                answer(page, Activity.RESULT_CANCELED, null);
                            }
                            break;
                        }
                        // the back key, as a device sends it to the focused window: the topmost that takes focus
                        View focused = current().getWindow().getDecorView();
                        for (View window : windows()) {
                            if ((params(window).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                                focused = window;
                            }
                        }
                        focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
                        focused.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
                        break;
                    case "wait":
                        // the clock and real time go on together: network and IM answers come on their own
                        // threads; each frame the showing windows are drawn, as on a device
                        for (long left = Long.parseLong(words[1]); left > 0; left -= FRAME_MS) {
                            Thread.sleep(Math.min(FRAME_MS, left));
                            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(FRAME_MS, left)));
                            drawWindows();
                        }
                        break;
                    case "dump":
                        System.out.println("screen: " + current().getClass().getName());
                        dump(current().getWindow().getDecorView(), "  ");
                        for (View window : windows()) {
                            if (window != current().getWindow().getDecorView()) {
                                System.out.println("window over it:");
                                dump(window, "  ");
                            }
                        }
                        for (Asked asked : outside) {
                            System.out.println("outside the app, waiting: " + asked.intent());
                        }
                        if (ShadowToast.getTextOfLatestToast() != null) {
                            System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
                        }
                        break;
                    case "shot":
                        View screen = current().getWindow().getDecorView();
                        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        // each window where Android puts it, bottom first; a dialog dims what lies under it
                        for (View window : windows()) {
                            WindowManager.LayoutParams params = params(window);
                            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) {
                                canvas.drawColor(Color.argb(Math.round(params.dimAmount * 255), 0, 0, 0));
                            }
                            Rect frame = frame(window);
                            canvas.save();
                            canvas.translate(frame.left, frame.top);
                            window.draw(canvas);
                            canvas.restore();
                        }
                        try (FileOutputStream out = new FileOutputStream(words[1])) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        }
                        System.out.println("saved " + words[1]);
                        break;
                    default:
                        System.out.println("unknown command: " + command);
                }
            } catch (Exception | LinkageError e) {
                System.out.println("failed: " + command + ": " + e);
            }
            settle(!words[0].equals("wait"));
        }

        /**
         * Runs the main looper and starts each activity that the app asked for, in order, as Android would;
         * an intent that no activity of the app takes opens a page outside it. With frames (after a command
         * other than wait, whose frames came at the clock's pace, and after an activity started or finished),
         * the next frame comes, which lets through what a pending traversal holds back (a tap's click), then
         * one more while a showing window waits to be laid out (a new one, a changed one), 5 at most.
         */
        private void settle(boolean frames) {
            for (int round = 0; round < 20; round++) {
                shadowOf(Looper.getMainLooper()).idle();
                for (int frame = 0; frames && frame < 5 && (frame == 0 || WindowManagerGlobal.getInstance().getWindowViews().stream()
                        .anyMatch(window -> window.getVisibility() == View.VISIBLE && window.isLayoutRequested())); frame++) {
                    frame();
                }
                List<IntentForResult> started = new ArrayList<>();
                for (IntentForResult next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivityForResult()) != null; ) {
                    started.add(0, next);
                }
                for (IntentForResult next : started) {
                    Intent intent = resolve(next.intent);
                    if (intent.getComponent() != null) {
                        start(intent, next.requestCode >= 0 ? next.intent : null);
                    } else if (next.requestCode >= 0 && !stack.isEmpty()) {
                        openOutside(stack.get(stack.size() - 1), intent);
                    } else {
                        System.out.println("outside the app: " + intent);
                    }
                }
                if (!destroyFinished() && started.isEmpty()) {
                    break;
                }
                frames = true;
            }
        }

        /** The frame the screen asked for (a layout, a new window) comes when it is due: the clock goes at most FRAME_MS on. */
        private void frame() {
            if (ShadowChoreographer.getNextVsyncTime() > 0) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ShadowChoreographer.getNextVsyncTime() - SystemClock.uptimeMillis()));
            }
        }

        /** The intent with the app's activity that takes it, if it names none: resolved through the manifest. */
        private Intent resolve(Intent intent) {
            if (intent.getComponent() == null) {
                for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager()
                        .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
                    if (info.activityInfo.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) {
                        return new Intent(intent).setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    }
                }
            }
            return intent;
        }

        /**
         * Pauses the showing activity, starts the new one with window focus, then stops the old one;
         * a singleTask activity of the manifest that runs already is brought back with the intent instead.
         * Started for a result (askedWith: the intent as the app started it), the new one's result goes
         * back to the old one when it finishes.
         */
        @SuppressWarnings("unchecked")
        private void start(Intent intent, Intent askedWith) {
            ActivityController<? extends Activity> running = singleTaskRunning(intent.getComponent());
            if (running != null) {
                for (int i = stack.indexOf(running) + 1; i < stack.size(); i++) {
                    stack.get(i).get().finish();
                }
                System.out.println("new intent to " + running.get().getClass().getName());
                running.newIntent(intent);
                destroyFinished();
                return;
            }
            ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (below != null) {
                below.windowFocusChanged(false).pause();
            }
            try {
                Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
                System.out.println("start " + type.getName());
                ActivityController<? extends Activity> started = Robolectric.buildActivity(type, intent).setup();
                // its window is attached at its first frame, then has focus
                frame();
                started.windowFocusChanged(true);
                stack.add(started);
                if (askedWith != null && below != null) {
                    askedFor.put(started, new Asked(below, askedWith));
                }
            } catch (Exception | LinkageError e) {
                System.out.println("failed to start " + intent.getComponent().getClassName() + ": " + e);
                if (below != null) {
                    below.resume().windowFocusChanged(true);
                }
                return;
            }
            if (below != null) {
                cover(below);
            }
        }

        private ActivityController<? extends Activity> singleTaskRunning(ComponentName component) {
            try {
                int mode = RuntimeEnvironment.getApplication().getPackageManager().getActivityInfo(component, 0).launchMode;
                if (mode != ActivityInfo.LAUNCH_SINGLE_TASK && mode != ActivityInfo.LAUNCH_SINGLE_INSTANCE) {
                    return null;
                }
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
            for (ActivityController<? extends Activity> controller : stack) {
                if (controller.get().getClass().getName().equals(component.getClassName())) {
                    return controller;
                }
            }
            return null;
        }

        private void cover(ActivityController<? extends Activity> controller) {
            controller.stop();
            controller.get().getWindow().getDecorView().setVisibility(View.INVISIBLE);
            covered.add(controller);
        }

        /**
         * Destroys the finished activities; the one under a finished showing one comes back first, and
         * an activity that started one of them for a result gets its result before it is resumed.
         */
        private boolean destroyFinished() {
            List<ActivityController<? extends Activity>> finished = new ArrayList<>();
            for (ActivityController<? extends Activity> controller : new ArrayList<>(stack)) {
                if (controller.get().isFinishing()) {
                    stack.remove(controller);
                    finished.add(controller);
                    if (!covered.contains(controller)) {
                        controller.windowFocusChanged(false).pause();
                    }
                }
            }
            if (finished.isEmpty()) {
                return false;
            }
            outside.removeIf(asked -> finished.contains(asked.from()));
            ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            boolean back = top != null && covered.remove(top);
            if (back) {
                System.out.println("back to " + top.get().getClass().getName());
                top.restart();
            }
            for (ActivityController<? extends Activity> controller : finished) {
                Asked asked = askedFor.remove(controller);
                if (asked != null && stack.contains(asked.from())) {
                    deliver(asked, shadowOf(controller.get()).getResultCode(), shadowOf(controller.get()).getResultIntent());
                }
            }
            if (back) {
                top.resume().visible().windowFocusChanged(true);
            }
            for (ActivityController<? extends Activity> controller : finished) {
                if (!covered.remove(controller)) {
                    controller.stop();
                }
                IBinder token = controller.get().getWindow().getAttributes().token;
                controller.destroy();
                if (token != null) {
                    // the windows it leaves (dialogs still showing) go with it, as ActivityThread removes them
                    WindowManagerGlobal.getInstance().closeAll(token, controller.get().getClass().getName(), "Activity");
                }
            }
            return true;
        }

        /**
         * The signed-in user earns n stars outside the app (as a teacher's award in class) while the app
         * is in the background, then comes back to it: the stand-in app API keeps the new balance.
         */
        private void stars(int n) throws Exception {
            ActivityController<? extends Activity> top = stack.get(stack.size() - 1);
            top.windowFocusChanged(false).pause().stop();
            // the process counts as stopped a little after its last activity stops
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // the servers run outside Robolectric's sandbox, in the class loader that started them
            ClassLoader.getSystemClassLoader().loadClass("standin.server.AppApiHome").getMethod("addStars", long.class, int.class)
                    .invoke(null, AccountUtil.getUserInfo(RuntimeEnvironment.getApplication()).getUserId(), n);
            top.restart().resume().visible().windowFocusChanged(true);
        }

        private void deliver(Asked asked, int resultCode, Intent data) {
            System.out.println("result " + resultCode + " to " + asked.from().get().getClass().getName());
            shadowOf(asked.from().get()).receiveResult(asked.intent(), resultCode, data);
        }

        private static boolean isPermission(Intent intent) {
            return PackageManager.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction());
        }

        /**
         * A page outside the app opened for a result: a permission request pauses the activity under
         * its dialog; any other page (settings, installer) covers it until it gives its result.
         */
        private void openOutside(ActivityController<? extends Activity> from, Intent intent) {
            if (outside.stream().noneMatch(asked -> asked.from() == from)) {
                from.windowFocusChanged(false).pause();
            }
            if (isPermission(intent)) {
                System.out.println("asks for " + String.join(", ", intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES))
                        + ": allow or deny");
            } else {
                if (!covered.contains(from)) {
                    cover(from);
                }
                System.out.println("opens outside the app, waits for its result (result ok|canceled): " + intent);
            }
            outside.add(new Asked(from, intent));
        }

        private Asked outsidePage(boolean permission) {
            Asked top = outside.isEmpty() ? null : outside.get(outside.size() - 1);
            if (top == null || isPermission(top.intent()) != permission) {
                throw new IllegalStateException(permission ? "no permission request shows" : "no page outside the app waits for a result");
            }
            return top;
        }

        /** The user's answer to the permission request: allowed, the permissions are granted from now on. */
        private void answerPermission(boolean allow) {
            Asked request = outsidePage(true);
            String[] names = request.intent().getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            int[] results = new int[names.length];
            Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            if (allow) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
                if (Arrays.asList(names).contains(Manifest.permission.REQUEST_INSTALL_PACKAGES)) {
                    // the install-unknown-apps switch, which PackageManager.canRequestPackageInstalls reads
                    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
                }
            }
            answer(request, Activity.RESULT_OK, new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results));
        }

        /** The page outside the app closes with a result: the activity that asked comes back and gets it. */
        private void answer(Asked asked, int resultCode, Intent data) {
            outside.remove(asked);
            ActivityController<? extends Activity> from = asked.from();
            boolean top = from == stack.get(stack.size() - 1);
            if (top && covered.remove(from)) {
                from.restart();
            }
            deliver(asked, resultCode, data);
            if (top && outside.stream().noneMatch(other -> other.from() == from)) {
                from.resume().visible().windowFocusChanged(true);
            }
        }

        /** Draws each showing window (screen, dialogs, popups) once, as the device's frame does. */
        private void drawWindows() {
            for (View root : WindowManagerGlobal.getInstance().getWindowViews()) {
                if (root.getVisibility() == View.VISIBLE && root.getWidth() > 0 && root.getHeight() > 0) {
                    Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                    try {
                        root.draw(new Canvas(frame));
                    } catch (RuntimeException e) {
                        if (drawFailures.add(String.valueOf(e))) {
                            System.out.println("draw failed: " + e);
                        }
                    }
                    frame.recycle();
                }
            }
        }

        private static WindowManager.LayoutParams params(View window) {
            return (WindowManager.LayoutParams) window.getLayoutParams();
        }

        /** The activity of the stack that a window belongs to (its own, a dialog's, a pop-up's on it), or -1. */
        private int owner(View window) {
            IBinder token = params(window).token;
            for (int i = 0; token != null && i < stack.size(); i++) {
                Window own = stack.get(i).get().getWindow();
                if (token == own.getAttributes().token || token == own.getDecorView().getWindowToken()) {
                    return i;
                }
            }
            return -1;
        }

        /**
         * The showing windows, bottom first, as Android stacks them: each activity's own window under its
         * dialogs and pop-ups, in the order of the activities; those of covered activities are hidden.
         */
        private List<View> windows() {
            List<View> shown = new ArrayList<>();
            for (View window : WindowManagerGlobal.getInstance().getWindowViews()) {
                int owner = owner(window);
                if (window.getVisibility() == View.VISIBLE && window.getWidth() > 0 && window.getHeight() > 0
                        && (owner < 0 || !covered.contains(stack.get(owner)))) {
                    shown.add(window);
                }
            }
            shown.sort(Comparator.comparingInt(window -> owner(window) < 0 ? Integer.MAX_VALUE
                    : 2 * owner(window) + (window == stack.get(owner(window)).get().getWindow().getDecorView() ? 0 : 1)));
            return shown;
        }

        /**
         * Where Android puts a window on the screen: its gravity, x/y offsets (and margins) and size in
         * the screen, or a pop-up's in the window it is attached to.
         */
        private Rect frame(View window) {
            WindowManager.LayoutParams params = params(window);
            View screen = current().getWindow().getDecorView();
            Rect parent = new Rect(0, 0, screen.getWidth(), screen.getHeight());
            if (params.type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW && params.type <= WindowManager.LayoutParams.LAST_SUB_WINDOW) {
                for (View other : windows()) {
                    if (other != window && other.getWindowToken() == params.token) {
                        parent = frame(other);
                    }
                }
            }
            Rect frame = new Rect();
            Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), parent,
                    Math.round(params.x + params.horizontalMargin * parent.width()),
                    Math.round(params.y + params.verticalMargin * parent.height()), frame, window.getLayoutDirection());
            frame.set(frame.left, frame.top, frame.left + window.getWidth(), frame.top + window.getHeight());
            return frame;
        }

        /**
         * Taps the shown word (topmost window first) where a finger would: a touch at its centre on the
         * screen. A word scrolled or clipped out of sight is not shown.
         */
        private void tap(String text) {
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                View shown = first(windows.get(i), view -> view instanceof TextView
                        && ((TextView) view).getText().toString().trim().equals(text) && inSight((TextView) view));
                if (shown != null) {
                    float[] centre = wordCentre((TextView) shown);
                    Rect frame = frame(windows.get(i));
                    View reached = touch(frame.left + centre[0], frame.top + centre[1]);
                    if (reached != windows.get(i)) {
                        System.out.println("\"" + text + "\": the touch went to " + (reached == null ? "nothing" : "the window over it"));
                    }
                    return;
                }
            }
            throw new IllegalArgumentException("no view shows \"" + text + "\"");
        }

        /** The centre of the word a text view draws, in its window. */
        private static float[] wordCentre(TextView view) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            Layout layout = view.getLayout();
            if (layout == null) {
                return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
            }
            return new float[] {at[0] + view.getTotalPaddingLeft() - view.getScrollX() + (layout.getLineLeft(0) + layout.getLineRight(0)) / 2,
                at[1] + view.getTotalPaddingTop() - view.getScrollY() + (layout.getLineTop(0) + layout.getLineBottom(layout.getLineCount() - 1)) / 2f};
        }

        private static boolean inSight(TextView view) {
            float[] centre = wordCentre(view);
            Rect visible = new Rect();
            return view.getGlobalVisibleRect(visible) && visible.contains(Math.round(centre[0]), Math.round(centre[1]));
        }

        /**
         * A touch (down, up) at a point of the screen, dispatched as Android does: to the topmost window
         * there, or to a modal window over it (a dialog takes every touch, one outside it too); a window
         * passed over that watches outside touches is told. Returns the window that got it.
         */
        private View touch(float x, float y) {
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                View window = windows.get(i);
                WindowManager.LayoutParams params = params(window);
                Rect frame = frame(window);
                boolean modal = (params.flags & (WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) == 0;
                boolean touchable = (params.flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0;
                int[] actions = touchable && (modal || frame.contains(Math.round(x), Math.round(y)))
                        ? new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}
                        : (params.flags & WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH) != 0 ? new int[] {MotionEvent.ACTION_OUTSIDE} : new int[0];
                long now = SystemClock.uptimeMillis();
                for (int action : actions) {
                    MotionEvent event = MotionEvent.obtain(now, now, action, x - frame.left, y - frame.top, 0);
                    event.setSource(InputDevice.SOURCE_TOUCHSCREEN);
                    window.dispatchTouchEvent(event);
                    event.recycle();
                }
                if (actions.length == 2) {
                    return window;
                }
            }
            return null;
        }

        /** The first shown view in the tree (itself or under it) that matches. */
        private View first(View view, Predicate<View> match) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (match.test(view)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = first(group.getChildAt(i), match);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        /**
         * Sends the screen's web page form as the stand-in pages' scripts do: the fields go to PATH on
         * the page's server; the page then goes to the answer's data.redirect, else shows its msg.
         */
        private void submit(String path, String fields) throws Exception {
            WebView web = (WebView) first(current().getWindow().getDecorView(), view -> view instanceof WebView);
            if (web == null) {
                throw new IllegalStateException("the screen shows no web page");
            }
            FormBody.Builder form = new FormBody.Builder();
            for (String pair : fields.split("\\s+")) {
                String[] kv = pair.split("=", 2);
                form.add(kv[0], kv.length > 1 ? kv[1] : "");
            }
            String url = URI.create(shadowOf(web).getLastLoadedUrl()).resolve(path).toString();
            JsonObject answer = JsonParser.parseString(new OkHttpClient().newCall(new Request.Builder().url(url)
                    .post(form.build()).build()).execute().body().string()).getAsJsonObject();
            JsonElement data = answer.get("data");
            if (data != null && data.isJsonObject() && data.getAsJsonObject().has("redirect")) {
                go(web, data.getAsJsonObject().get("redirect").getAsString());
            } else {
                System.out.println("the page says: " + answer.get("msg").getAsString());
            }
        }

        /** The page goes to an address as a browser would: the page's client may take it, else the web view loads it. */
        private void go(WebView web, String url) {
            WebResourceRequest request = new WebResourceRequest() {
                @Override
                public Uri getUrl() {
                    return Uri.parse(url);
                }

                @Override
                public boolean isForMainFrame() {
                    return true;
                }

                @Override
                public boolean isRedirect() {
                    return false;
                }

                @Override
                public boolean hasGesture() {
                    return false;
                }

                @Override
                public String getMethod() {
                    return "GET";
                }

                @Override
                public Map<String, String> getRequestHeaders() {
                    return new HashMap<>();
                }
            };
            // a page that finished itself on the address loads nothing more
            if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, request) && !current().isFinishing()) {
                web.loadUrl(url);
            }
        }

        private Activity current() {
            if (stack.isEmpty()) {
                throw new IllegalStateException("no activity: launch or open one first");
            }
            return stack.get(stack.size() - 1).get();
        }

        /** Finds a view by id, or by PARENT_ID/ID where two rows hold the same ids; topmost window first. */
        private View find(String idPath) {
            Activity activity = current();
            List<View> windows = windows();
            for (int i = windows.size() - 1; i >= 0; i--) {
                View scope = windows.get(i);
                for (String idName : idPath.split("/")) {
                    int id = activity.getResources().getIdentifier(idName, "id", activity.getPackageName());
                    scope = id == 0 || scope == null ? null : scope.findViewById(id);
                }
                if (scope != null) {
                    return scope;
                }
            }
            throw new IllegalArgumentException("no view with id " + idPath);
        }

        private void dump(View view, String indent) {
            String id = view.getId() == View.NO_ID ? "" : " #" + entryName(view);
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            String page = view instanceof WebView ? " " + shadowOf((WebView) view).getLastLoadedUrl() : "";
            String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
            System.out.println(indent + view.getClass().getSimpleName() + id + text + page + shown);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    dump(group.getChildAt(i), indent + "  ");
                }
            }
        }

        private String entryName(View view) {
            try {
                return view.getResources().getResourceEntryName(view.getId());
            } catch (Exception e) {
                return String.valueOf(view.getId());
            }
        }
    }

    private RoomBoxLauncher() {
    }
}
