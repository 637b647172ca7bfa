/*
 * A single shared instance that asks the system only for permissions not yet granted and parks the
 * caller's action in a pending list until results arrive. The activity must forward its results to
 * notifyPermissionsChange. That method offers each permission/result pair to every pending action
 * and drops those that report being finished. Every method that touches the pending list is
 * synchronized on the instance.
 */
package cn.drasato.module.business.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Asks for runtime permissions and hands the results the activity forwards
 * (notifyPermissionsChange) to the actions still waiting.
 */
public class PermissionsManager {

    /**
     * Every request uses this one code, and results reach actions by permission name, never by
     * this code.
     */
    private static final int REQUEST_CODE = 1;

    private static final PermissionsManager INSTANCE = new PermissionsManager();

    private final List<PermissionsResultAction> mPendingActions = new ArrayList<>();

    public static PermissionsManager getInstance() {
        return INSTANCE;
    }

    public boolean hasPermission(Context context, String permission) {
        return context != null && ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * With no permissions passed this returns true; a null context fails any check.
     */
    public boolean hasAllPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public synchronized void requestPermissionsIfNecessaryForResult(Activity activity, String[] permissions,
                                                                    PermissionsResultAction action) {
        if (activity == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!hasPermission(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            if (action != null) {
                action.onGranted();
            }
            return;
        }
        String[] request = missing.toArray(new String[0]);
        // Without an action the system is still asked, but nothing hears the result.
        if (action != null) {
            action.registerPermissions(request);
            mPendingActions.add(action);
        }
        ActivityCompat.requestPermissions(activity, request, REQUEST_CODE);
    }

    public synchronized void notifyPermissionsChange(Activity activity, String[] permissions, int[] results) {
        for (int i = 0; i < permissions.length && i < results.length; i++) {
            // Loops over a copy so that finished actions can leave the live list mid-loop. One
            // granted result can finish several actions waiting on the same permission.
            Iterator<PermissionsResultAction> iterator = new ArrayList<>(mPendingActions).iterator();
            while (iterator.hasNext()) {
                PermissionsResultAction action = iterator.next();
                if (action.onResult(permissions[i], results[i])) {
                    mPendingActions.remove(action);
                }
            }
        }
    }

    public synchronized void clearCache() {
        mPendingActions.clear();
    }
}
