package cn.drasato.module.business.permission;

import android.content.pm.PackageManager;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Waits for the results of one permission request: onGranted once every permission asked for is
 * granted, onDenied with the first one refused.
 */
public abstract class PermissionsResultAction {

    private final Set<String> mPermissions = Collections.synchronizedSet(new HashSet<>());

    public abstract void onGranted();

    public abstract void onDenied(String permission);

    void registerPermissions(String[] permissions) {
        Collections.addAll(mPermissions, permissions);
    }

    /** Returns true once this action is finished (all granted or one denied). */
    synchronized boolean onResult(String permission, int result) {
        if (!mPermissions.remove(permission)) {
            return false;
        }
        if (result != PackageManager.PERMISSION_GRANTED) {
            onDenied(permission);
            return true;
        }
        if (mPermissions.isEmpty()) {
            onGranted();
            return true;
        }
        return false;
    }
}
