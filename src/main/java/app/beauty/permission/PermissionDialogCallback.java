/*
 * Permission dialog listener holding the activity and dialog in final fields. The constructor's
 * PermissionRequester argument is not stored, and no listener methods are overridden in this
 * class.
 */
package app.beauty.permission;

import androidx.appcompat.app.AppCompatActivity;

import com.briralin.course.ui.dialog.XDFRoomPermissionDialog;

/**
 * 权限对话框回调
 */
public class PermissionDialogCallback implements XDFRoomPermissionDialog.PermissionListener {
    public final AppCompatActivity context;
    public final XDFRoomPermissionDialog dialog;

    public PermissionDialogCallback(PermissionRequester PermissionRequester, AppCompatActivity activity, XDFRoomPermissionDialog dialog) {
        this.context = activity;
        this.dialog = dialog;
    }
}
