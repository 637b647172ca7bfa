/*
 * Stateless camera-permission helper built on RoomBoxPermissionUtil. checkCameraPermission asks
 * which permissions are still denied and can start a system request. showPermissionGuide turns a
 * list of denied permissions into a Chinese guidance message and shows it in a caller-supplied
 * dialog fragment.
 */
package app.beauty.permission;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.briralin.baselibrary.permission.RoomBoxPermissionUtil;
import com.briralin.ui.base.XDFRoomBaseDialogFragment;

import java.util.List;

/**
 * 权限申请
 */
public class PermissionRequester {



    public void showPermissionGuide(AppCompatActivity activity, XDFRoomBaseDialogFragment showPermissionHintDialogView, List<String> deniedPermissionList) {
        // Showing a fragment that is already added throws, and a finishing activity cannot host a
        // new dialog, so both cases exit early.
        if (showPermissionHintDialogView.isAdded() || activity.isFinishing()) {
            return;
        }

        StringBuilder builder = new StringBuilder();
        builder.append("需要使用");
        for (int i = 0; i < deniedPermissionList.size(); i++) {
            String permission = deniedPermissionList.get(i);
            String title = RoomBoxPermissionUtil.getInstance().getPermissionGuideTitle(permission);
            if (!TextUtils.isEmpty(title)) {
                // The separator goes in only after a title has been appended beyond the fixed
                // prefix. Titles A, empty, B therefore give 需要使用A、B相关权限来保证应用正常使用, and with no
                // titles the prefix runs straight into the suffix.
                if (builder.length() > "需要使用".length()) {
                    builder.append("、");
                }
                builder.append(title);
            }
        }
        builder.append("相关权限来保证应用正常使用");
        //构建数据信息
        Bundle args = new Bundle();
        args.putString("title", "权限申请");
        args.putString("content", builder.toString());
        args.putString("left", "暂不设置");
        // Arguments are attached while the fragment is still unadded, because arguments cannot be
        // replaced once its state is saved.
        showPermissionHintDialogView.setArguments(args);
        if (!showPermissionHintDialogView.isAdded()) {
            // The fragment's simple class name serves as its tag in the activity's fragment
            // manager.
            showPermissionHintDialogView.show(activity.getSupportFragmentManager(),
                    showPermissionHintDialogView.getClass().getSimpleName());
        }

    }


    /**
     * 检查摄像头权限
     *
     * @param requestIfNeeded 是否需要去申请权限
     * @param requestCode     请求编码ID
     */
    public boolean checkCameraPermission(AppCompatActivity activity, boolean requestIfNeeded, int requestCode) {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        List<String> deniedPermissionList = RoomBoxPermissionUtil.getInstance().checkSelfPermission(activity, permissions);
        boolean isDenyPermission = deniedPermissionList != null && deniedPermissionList.size() > 0;

        if (isDenyPermission && requestIfNeeded) {
            RoomBoxPermissionUtil.getInstance().requestPermission(activity, permissions, requestCode);
        }
        return !isDenyPermission;
    }


}
