/*
 * Saves a playback screenshot bitmap into the device's Pictures collection, asking for storage
 * permission first. The static block chooses, by SDK level, the permission to check, the set to
 * request and the rationale text. saveBitmap2Gallery saves at once when the permission is held.
 * Otherwise it shows a rationale dialog, whose confirm button launches the caller's permission
 * launcher, and hands the bitmap to the fragment through saveTempBitmap. saveImage writes a
 * full-quality JPEG, reports the outcome through the listener and recycles the bitmap.
 */
package com.briralin.playback.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.briralin.baselibrary.permission.RoomBoxPermissionUtil;
import com.briralin.design.view.XDFRoomCommonDialog;
import com.briralin.playback.RoomboxPlaybackFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class RoomBoxScreenShotUtil {

    private static String STORAGE_PERMISSION_DESC;
    public static String STORAGE_PERMISSION;
    public static String[] STORAGE_PERMISSION_ARRAY;

    static {
        // Below Android 13 the legacy write permission is used, and Android 13 uses
        // READ_MEDIA_IMAGES. Android 14 and later check READ_MEDIA_IMAGES but request it together
        // with READ_MEDIA_VISUAL_USER_SELECTED, so the user may grant access to selected photos
        // only.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            STORAGE_PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;
            STORAGE_PERMISSION_ARRAY = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
            STORAGE_PERMISSION_DESC = "为了保存回放截图到本地，客户端将获取存储权限，请在系统权限提示中选择允许";
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            STORAGE_PERMISSION = Manifest.permission.READ_MEDIA_IMAGES;
            STORAGE_PERMISSION_ARRAY = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            STORAGE_PERMISSION_DESC = "为了保存回放截图到本地，客户端将获取管理手机照片和视频权限，请在系统权限提示中选择允许";
        } else {
            STORAGE_PERMISSION = Manifest.permission.READ_MEDIA_IMAGES;
            STORAGE_PERMISSION_ARRAY = new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED};
            STORAGE_PERMISSION_DESC = "为了保存回放截图到本地，客户端将获取管理手机照片和视频权限，请在系统权限提示中选择允许";
        }

    }


    /**
     * Cancel only dismisses the dialog, so no permission request is made. The argument keys below
     * are read by the dialog itself.
     */
    private static void showPermissionRationale(FragmentActivity activity, Fragment fragment, ActivityResultLauncher<String[]> luncher) {
        XDFRoomCommonDialog mXDFRoomCommonDialog = XDFRoomCommonDialog.getInstance();
        mXDFRoomCommonDialog.setDialogListener(new XDFRoomCommonDialog.DialogListener() {
            @Override
            public void onCancel() {
                mXDFRoomCommonDialog.dismissAllowingStateLoss();

            }

            @Override
            public void onConfirm() {
                // The grant result goes to whatever callback the caller registered with this
                // launcher, not back into this class.
                luncher.launch(STORAGE_PERMISSION_ARRAY);
                mXDFRoomCommonDialog.dismissAllowingStateLoss();
            }
        });

        Bundle args = new Bundle();
        args.putString("warn_title", "权限申请");
        args.putString("warn_content", STORAGE_PERMISSION_DESC);
        args.putString("warn_right", "我知道了");
        args.putBoolean("warn_style", true);
        mXDFRoomCommonDialog.setArguments(args);
        mXDFRoomCommonDialog.show(activity.getSupportFragmentManager(), mXDFRoomCommonDialog.getClass().getSimpleName());
    }


    /**
     * Returns without calling the listener when the fragment has no activity or the bitmap is
     * null. The missing-permission path also calls no listener.
     */
    public static void saveBitmap2Gallery(@Nullable Bitmap bitmap, @NonNull RoomboxPlaybackFragment fragment,
                                          ActivityResultLauncher<String[]> luncher,
                                          OnScreenShotSaveListener listener) {
        if (fragment.getActivity() == null) {
            return;
        }

        boolean mPermission;
        FragmentActivity activity = fragment.getActivity();
        if (bitmap == null) {
            return;
        }

        mPermission = RoomBoxPermissionUtil.getInstance().checkSelfPermission(activity, STORAGE_PERMISSION);
        // On Android 14+ partial photo access also counts as granted
        if (!mPermission && Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            mPermission = RoomBoxPermissionUtil.getInstance().checkSelfPermission(activity, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
        }


        if (mPermission) {
            saveImage(bitmap, activity, listener);
        } else {
            showPermissionRationale(activity, fragment, luncher);
            // Unlike saveImage, this path does not recycle the bitmap, so the fragment still holds
            // a usable one.
            fragment.saveTempBitmap(bitmap);
        }
    }


    /**
     * Every path past the recycled check ends by recycling bmp, so the caller must not draw or
     * reuse it afterwards. The file name is the current time in milliseconds plus ".jpg", so two
     * saves in the same millisecond get the same name.
     */
    public static void saveImage(Bitmap bmp, FragmentActivity activity, OnScreenShotSaveListener listener) {
        OutputStream fos = null;
        String fileName = System.currentTimeMillis() + ".jpg";
        if (bmp.isRecycled()) {
            if (listener != null) listener.onScreenShotSaveFailed();
            return;
        }
        // On Android 10 and later the MediaStore row is inserted first under Pictures, and its
        // returned URI is opened for writing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = activity.getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(TEXT.DISPLAY_NAME, fileName);
            contentValues.put(TEXT.MIME_TYPE, "image/jpeg");
            contentValues.put(TEXT.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri imageUri = resolver.insert((MediaStore.Images.Media.EXTERNAL_CONTENT_URI), contentValues);
            // If insert returns null, neither listener callback fires, though the bitmap is still
            // recycled below.
            if (imageUri != null) {
                try {
                    fos = resolver.openOutputStream(imageUri);
                    // Quality 100 is the highest JPEG quality. Success is judged only by
                    // compress's return value.
                    boolean compress = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    if (compress) {
                        if (listener != null) listener.onScreenShotSaveSuccess();
                    } else {
                        if (listener != null) listener.onScreenShotSaveFailed();
                    }
                } catch (IOException e) {
                    if (listener != null) listener.onScreenShotSaveFailed();
                } finally {
                    // On success the stream is already closed. closeQuietly covers the paths where
                    // flush or close threw first.
                    closeQuietly(fos);
                }
            }
        } else {
            // Below Android 10 the file is written directly into the public Pictures directory. It
            // is then registered in MediaStore by its _data path and announced with a
            // media-scanner broadcast.
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getAbsolutePath();
            File file = new File(imagesDir, fileName);
            try {
                fos = new FileOutputStream(file);
                boolean compress = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                fos.flush();
                fos.close();
                ContentResolver resolver = activity.getContentResolver();
                ContentValues contentValues = new ContentValues();
                contentValues.put(TEXT.DATA, file.getAbsolutePath());
                contentValues.put(TEXT.MIME_TYPE, "image/jpeg");
                Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
                // The outcome depends only on compress; a null insert URI does not count as a
                // failure.
                if (compress) {
                    if (listener != null) listener.onScreenShotSaveSuccess();
                } else {
                    if (listener != null) listener.onScreenShotSaveFailed();
                }
            } catch (FileNotFoundException e) {
                if (listener != null) listener.onScreenShotSaveFailed();
            } catch (IOException e) {
                if (listener != null) listener.onScreenShotSaveFailed();
            } finally {
                closeQuietly(fos);
            }
        }

        // Frees the pixel memory once the JPEG has been written or the write has failed.
        if (bmp != null && !bmp.isRecycled()) {
            bmp.recycle();
        }
    }


    /**
     * Swallows close errors so that a cleanup failure cannot replace the result already reported
     * to the listener.
     */
    private static void closeQuietly(@Nullable OutputStream os) {
        if (os == null) return;
        try {
            os.close();
        } catch (IOException ignored) {
        }
    }

    /**
     * MediaStore column names written as raw strings and used as ContentValues keys.
     */
    private interface TEXT {
        String DISPLAY_NAME = "_display_name";
        String MIME_TYPE = "mime_type";
        String RELATIVE_PATH = "relative_path";
        String DATA = "_data";
    }

    /**
     * Called synchronously on the thread that runs saveImage. At most one of the two fires per
     * call, and none fires when the MediaStore insert returns null.
     */
    public interface OnScreenShotSaveListener {
        void onScreenShotSaveSuccess();

        void onScreenShotSaveFailed();
    }

}
