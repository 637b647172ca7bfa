package cn.drasato.roombox.launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManagerGlobal;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.drasato.roombox.provider.XDFRoomBoxPrivateProvider;
import cn.drasato.roombox.provider.impl.XDFRoomStore;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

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
        /** The activities of the stack under another one: paused and stopped, their window hidden. */
        private final Set<ActivityController<? extends Activity>> covered = new HashSet<>();
        private final Set<String> drawFailures = new HashSet<>();

        @Test
        public void run() throws Exception {
            StandIns.pointApp();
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
            System.out.println("ready> commands: launch, open CLASS [k=v ...], link URI, click ID, tap TEXT, type ID TEXT, back, wait MS, dump, shot FILE, quit");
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
                        start(main.setComponent(new ComponentName(info.activityInfo.packageName, info.activityInfo.name)));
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
                        start(intent);
                        break;
                    case "link":
                        // a deep link from outside the app: a VIEW intent resolved through the manifest
                        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(words[1]))
                                .addCategory(Intent.CATEGORY_BROWSABLE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                                .queryIntentActivities(link, PackageManager.MATCH_DEFAULT_ONLY);
                        if (found.isEmpty()) {
                            throw new IllegalArgumentException("no activity takes " + words[1]);
                        }
                        start(link.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name));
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
                    case "back":
                        // the back key, as a device sends it to the focused window: a showing dialog, else the screen
                        View focused = dialogRoot() != null ? dialogRoot() : current().getWindow().getDecorView();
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
                        if (dialogRoot() != null) {
                            System.out.println("dialog:");
                            dump(dialogRoot(), "  ");
                        }
                        if (ShadowToast.getTextOfLatestToast() != null) {
                            System.out.println("last toast: " + ShadowToast.getTextOfLatestToast());
                        }
                        break;
                    case "shot":
                        View root = current().getWindow().getDecorView();
                        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                                Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(bitmap);
                        root.draw(canvas);
                        View dialog = dialogRoot();
                        if (dialog != null) {
                            // a dialog's window over the screen, where its gravity puts it
                            canvas.drawColor(0x99000000);
                            int[] at = new int[2];
                            dialog.getLocationOnScreen(at);
                            canvas.translate(at[0], at[1]);
                            dialog.draw(canvas);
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
            settle();
        }

        /** Runs the main looper and starts each activity that the app asked for, as Android would. */
        private void settle() {
            for (int round = 0; round < 20; round++) {
                shadowOf(Looper.getMainLooper()).idle();
                Intent next = null;
                for (int i = stack.size() - 1; i >= 0 && next == null; i--) {
                    next = shadowOf(stack.get(i).get()).getNextStartedActivity();
                }
                if (next == null) {
                    next = shadowOf(RuntimeEnvironment.getApplication())
                            .getNextStartedActivity();
                }
                if (next == null || next.getComponent() == null) {
                    break;
                }
                start(next);
            }
            destroyFinished();
        }

        /**
         * Pauses the showing activity, starts the new one with window focus, then stops the old one;
         * a singleTask activity of the manifest that runs already is brought back with the intent instead.
         */
        @SuppressWarnings("unchecked")
        private void start(Intent intent) {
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
                stack.add(Robolectric.buildActivity(type, intent).setup().windowFocusChanged(true));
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

        /** Destroys the finished activities; the one under a finished showing one comes back first. */
        private void destroyFinished() {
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
                return;
            }
            ActivityController<? extends Activity> top = stack.isEmpty() ? null : stack.get(stack.size() - 1);
            if (top != null && covered.remove(top)) {
                System.out.println("back to " + top.get().getClass().getName());
                top.restart().resume().visible().windowFocusChanged(true);
            }
            for (ActivityController<? extends Activity> controller : finished) {
                if (!covered.remove(controller)) {
                    controller.stop();
                }
                controller.destroy();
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

        /** Taps the shown view with the given text, topmost window first: it or its nearest clickable parent. */
        private void tap(String text) {
            List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
            for (int i = windows.size() - 1; i >= 0; i--) {
                View shown = windows.get(i).getVisibility() == View.VISIBLE ? withText(windows.get(i), text) : null;
                if (shown != null) {
                    View target = shown;
                    for (ViewParent up = target.getParent(); !target.isClickable() && up instanceof View; up = up.getParent()) {
                        target = (View) up;
                    }
                    if (!target.isClickable() || !target.isEnabled()) {
                        throw new IllegalStateException("\"" + text + "\" shows on nothing that takes a tap");
                    }
                    target.performClick();
                    return;
                }
            }
            throw new IllegalArgumentException("no view shows \"" + text + "\"");
        }

        private View withText(View view, String text) {
            if (view.getVisibility() != View.VISIBLE) {
                return null;
            }
            if (view instanceof TextView && ((TextView) view).getText().toString().trim().equals(text)) {
                return view;
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    View found = withText(group.getChildAt(i), text);
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }

        private Activity current() {
            if (stack.isEmpty()) {
                throw new IllegalStateException("no activity: launch or open one first");
            }
            return stack.get(stack.size() - 1).get();
        }

        /** The showing dialog's window (a privacy or other dialog), if any: commands reach it first. */
        private View dialogRoot() {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.getWindow() != null
                    ? dialog.getWindow().getDecorView() : null;
        }

        /** Finds a view by id, or by PARENT_ID/ID where two rows hold the same ids; dialogs first. */
        private View find(String idPath) {
            Activity activity = current();
            View dialog = dialogRoot();
            for (View scope : new View[] {dialog, activity.getWindow().getDecorView()}) {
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
            String shown = view.getVisibility() == View.VISIBLE ? "" : " (hidden)";
            System.out.println(indent + view.getClass().getSimpleName() + id + text + shown);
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
