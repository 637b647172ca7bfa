package cn.drasato.roombox.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the stack of live activities (last = top) and whether the app is in the foreground, from
 * the activity lifecycle callbacks registered in init.
 */
public class MonitorForeAndBackTracker implements Application.ActivityLifecycleCallbacks {

    private static final MonitorForeAndBackTracker INSTANCE = new MonitorForeAndBackTracker();

    private final List<Activity> activityStack = new ArrayList<>();
    private int startedCount = 0;
    private Application registered;

    public static MonitorForeAndBackTracker get() {
        return INSTANCE;
    }

    /**
     * Registers with the application once; a new Application (a new process start) starts with
     * an empty stack.
     */
    public static void init(Application application) {
        if (INSTANCE.registered == application) {
            return;
        }
        if (INSTANCE.registered != null) {
            INSTANCE.registered.unregisterActivityLifecycleCallbacks(INSTANCE);
        }
        INSTANCE.registered = application;
        INSTANCE.activityStack.clear();
        INSTANCE.startedCount = 0;
        application.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public List<Activity> getActivityStack() {
        return activityStack;
    }

    public boolean isForeground() {
        return startedCount > 0;
    }

    /**
     * Finishes every activity on the stack that is not already finishing.
     */
    public static void finishAllActivity() {
        for (Activity activity : new ArrayList<>(INSTANCE.activityStack)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity on the stack and empties it at once, without waiting for their
     * destroy callbacks.
     */
    public static void forceFinishAllActivity() {
        List<Activity> activities = new ArrayList<>(INSTANCE.activityStack);
        INSTANCE.activityStack.clear();
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activityStack.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedCount > 0) {
            startedCount--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activityStack.remove(activity);
    }
}
