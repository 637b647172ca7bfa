/*
 * Bridges a WebView to the hosting Activity: page progress and title go to an InterWebListener,
 * page permission requests go to a PermissionWebListener when one is set, geolocation prompts are
 * answered from the coarse-location permission, and HTML file inputs open a gallery, camera or
 * video-capture activity. onShowFileChooser stores the page's callback and shows an option dialog;
 * each option launches an activity under a request code, and the host must pass the activity
 * result to uploadMessageForAndroid5 (or uploadMessage for the legacy path), which answers the
 * stored callback and clears it. The pending callbacks and photoUri/videoUri are shared state
 * between launch and result, so each flow expects one launch followed by one result. A context
 * that is not an Activity makes the launch methods do nothing.
 */
package com.briralin.webview.base;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.MimeTypeMap;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebStorage;
import android.webkit.WebView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.log.RoomBoxLog;
import com.briralin.baselibrary.toast.RoomBoxToastUtils;
import com.briralin.tools.RoomBoxUtils;
import com.briralin.webview.inter.InterWebListener;
import com.briralin.webview.inter.PermissionWebListener;
import com.briralin.webview.inter.VideoWebListener;
import com.briralin.webview.utils.HarmonyUtils;
import com.briralin.webview.utils.X5LogUtils;
import com.briralin.webview.video.VideoChromeClient;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * WebChromeClient built on VideoChromeClient; the context given to the constructor is used for
 * permission checks, the option dialog and starting activities.
 */
public class XDFRoomDefaultWebChromeClient extends VideoChromeClient {

    /**
     * Request codes passed to ActivityCompat.requestPermissions; this class never reads the
     * permission results, so after the user grants access the page has to ask again.
     */
    public static final int REQUEST_LOCATION = 100;
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_TAKE_VIDEO = 102;
    /**
     * Makes hindProgressBar fire once per client: it is set true the first time progress passes 95
     * and nothing in this class sets it back to false.
     */
    private boolean isShowContent = false;
    /**
     * Activity request codes, matched against the requestCode given to uploadMessageForAndroid5;
     * they are mutable statics read when a launch or a match happens, so changing one changes both
     * sides together.
     */
    public static int FILE_CAMERA_RESULT_CODE = 3;
    public static int FILE_CHOOSER_RESULT_CODE = 1;
    public static int FILE_CHOOSER_RESULT_CODE_5 = 2;
    public static int FILE_TAKE_VIDEO_RESULT_CODE = 4;
    /**
     *  PermissionRequest webListener
     */
    private PermissionWebListener permissionWebListener;

    /**
     * context
     */
    private Context context;

    /**
     * Legacy single-Uri callback from openFileChooser, answered and cleared by uploadMessage.
     */
    private ValueCallback<Uri> mUploadMessage;
    /**
     * Pending callback from onShowFileChooser; every branch that answers it sets it back to null,
     * and uploadMessageForAndroid5 returns early while it is null, so a second result for the same
     * request is ignored.
     */
    private ValueCallback<Uri[]> mUploadMessageForAndroid5;

    /**
     * get header interactive ability
     */
    private InterWebListener webListener;

    /**
     * 相机拍照结果
     */
    private Uri photoUri;

    /**
     * Output location handed to the video-capture app; returned to the page in
     * uploadMessageForAndroid5 because the capture app writes to this Uri rather than returning
     * the data in the result intent.
     */
    private Uri videoUri;

    /**
     * 加载进度回调
     * @param webView
     * @param newProgress
     */
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
        // The VdsAgent start and end calls bracket the whole method, including the listener calls.
        VdsAgent.onProgressChangedStart(webView, newProgress);
        super.onProgressChanged(webView, newProgress);
        if (webListener != null) {
            webListener.startProgress(newProgress);
            // Example: updates of 40, 80 and 96 forward all three values to startProgress, but
            // only 96 triggers hindProgressBar; a later 100 does not, because isShowContent is
            // already true.
            if (newProgress > 95 && !isShowContent) {
                webListener.hindProgressBar();
                isShowContent = true;
            }
        }
        VdsAgent.onProgressChangedEnd(webView, newProgress);
    }

    @Override
    public void onReceivedTitle(WebView webView, String s) {
        super.onReceivedTitle(webView, s);
        // The title is forwarded only when a listener is set; otherwise only the superclass sees
        // it.
        if (webListener != null) {
            webListener.showTitle(s);
        }
    }

    @Override
    public boolean onJsConfirm(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsConfirm(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsPrompt(WebView webView, String s, String s1, String s2, JsPromptResult jsPromptResult) {
        return super.onJsPrompt(webView, s, s1, s2, jsPromptResult);
    }

    @Override
    public boolean onJsAlert(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsAlert(webView, s, s1, jsResult);
    }

    @Override
    public boolean onJsBeforeUnload(WebView webView, String s, String s1, JsResult jsResult) {
        return super.onJsBeforeUnload(webView, s, s1, jsResult);
    }

    /**
     * 请求地理位置权限
     * @param s
     * @param callback
     */
    @Override
    public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissions.Callback callback) {
        super.onGeolocationPermissionsShowPrompt(s, callback);
        // With coarse location held (or below M) the page is allowed at once. Otherwise coarse
        // location is asked for, only when context is an Activity; the result comes back under
        // REQUEST_LOCATION (100).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasLocationPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION);
            if (hasLocationPermission != PackageManager.PERMISSION_GRANTED) {
                if (context instanceof Activity) {
                    Activity curActivity = (Activity) context;
                    ActivityCompat.requestPermissions(curActivity, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, REQUEST_LOCATION);
                }
            } else {
                // The third argument false means the grant is not retained, so the page is allowed
                // only for this request and the prompt comes back on the next one.
                callback.invoke(s, true, false);
            }
        } else {
            callback.invoke(s, true, false);
        }
    }

    /**
     *  xDFRoomDefaultWebChromeClient
     * @param view
     * @param context
     */
    public XDFRoomDefaultWebChromeClient(WebView view, Context context) {
        // The context is kept because the dialog, permission checks and activity launches all need
        // it.
        super(context, view);
        this.context = context;
    }

    /**
     * set InterWebListener
     * @param webListener  InterWebListener
     */
    public void setWebListener(InterWebListener webListener) {
        this.webListener = webListener;
    }

    /**
     * set VideoWebListener
     * @param webListener VideoWebListener
     */
    public void setVideoWebListener(VideoWebListener webListener) {
        this.setVideoListener(webListener);
    }

    /**
     * 设置 PermissionWebListener
     * @param permissionWebListener  PermissionWebListener
     */
    public void setPermissionWebListener(PermissionWebListener permissionWebListener) {
        this.permissionWebListener = permissionWebListener;
    }

    /**
     * true ： 全屏   false   普通展示
     * @param isShowCustomVideo
     */
    public void setShowCustomVideo(boolean isShowCustomVideo) {
        this.setCustomVideo(isShowCustomVideo);
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
        openFileChooserImpl(uploadFile);
    }

    public void openFileChooser(ValueCallback<Uri> uploadFile) {
        openFileChooserImpl(uploadFile);
    }

    /**
     *  android 5.0 以上调用
     * @param webView
     * @param filePathCallback
     * @param fileChooserParams
     * @return
     */
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning true tells the WebView this client now owns filePathCallback, so one of the
        // dialog, cancel or result paths has to answer it.
        mUploadMessageForAndroid5 = filePathCallback;
        // When the page requests capture, the dialog offers only the first (gallery) entry;
        // otherwise it offers gallery, photo and video in that order, which the click indexes 0, 1
        // and 2 rely on.
        showOptions(fileChooserParams.isCaptureEnabled(), fileChooserParams);
        return true;
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        super.getVisitedHistory(callback);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // A 1x1 ARGB_8888 bitmap is blank, so no poster image appears before a video starts.
        return Bitmap.createBitmap(1,1,Bitmap.Config.ARGB_8888);
    }

    /**
     * debug 控制台 log
     * @param consoleMessage
     * @return
     */
    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String message = consoleMessage.message();
        consoleMessage.messageLevel();
        // Logs each page console message with its source through X5LogUtils, then lets the
        // superclass decide the return value.
        X5LogUtils.i("-------onConsoleMessage-------" + message + "----" + consoleMessage.sourceId());
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        super.onGeolocationPermissionsHidePrompt();
    }

    @Override
    public void onExceededDatabaseQuota(String s, String s1, long l, long l1, long l2, WebStorage.QuotaUpdater quotaUpdater) {
        super.onExceededDatabaseQuota(s, s1, l, l1, l2, quotaUpdater);
    }

    @Override
    public void onReceivedIcon(WebView webView, Bitmap bitmap) {
        super.onReceivedIcon(webView, bitmap);
    }

    @Override
    public void onReceivedTouchIconUrl(WebView webView, String s, boolean b) {
        super.onReceivedTouchIconUrl(webView, s, b);
    }

    @Override
    public boolean onCreateWindow(WebView webView, boolean b, boolean b1, Message message) {
        return super.onCreateWindow(webView, b, b1, message);
    }

    @Override
    public void onRequestFocus(WebView webView) {
        super.onRequestFocus(webView);
    }

    @Override
    public void onCloseWindow(WebView webView) {
        super.onCloseWindow(webView);
    }

    /**
     * 监听 PermissionRequest
     * @param request PermissionRequest
     */
    @Override
    public void onPermissionRequest(final PermissionRequest request) {
        // With a listener set, the superclass is skipped, so the listener alone must grant or deny
        // the request.
        if (permissionWebListener == null) {
            super.onPermissionRequest(request);
        } else {
            permissionWebListener.onPermissionRequest(request);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest permissionRequest) {
        if (permissionWebListener == null) {
            super.onPermissionRequestCanceled(permissionRequest);
        } else {
            permissionWebListener.onPermissionRequestCanceled(permissionRequest);
        }
    }

    /**
     * 原生文件选择器
     * @param uploadFile     文件
     */
    private void openFileChooserImpl(ValueCallback<Uri> uploadFile) {
        // Nothing is stored or launched if context is not an Activity, so the legacy callback is
        // not answered in that case.
        if (context != null && context instanceof Activity) {
            Activity curActivity = (Activity) context;
            mUploadMessage = uploadFile;
            Intent i = new Intent(android.content.Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType("image/*");
            // The result arrives under FILE_CHOOSER_RESULT_CODE (1) and is meant for
            // uploadMessage, not uploadMessageForAndroid5, which has no branch for code 1.
            curActivity.startActivityForResult(Intent.createChooser(i, "文件选择"), FILE_CHOOSER_RESULT_CODE);
        }
    }

    /**
     * Builder for the option dialog; showOptions replaces it on every call.
     */
    private  AlertDialog.Builder mAlertDialog;
    /**
     * 弹出自定义时选框
     * @param isCaptureEnabled
     * @param fileChooserParams
     */
    private void showOptions(boolean isCaptureEnabled, FileChooserParams fileChooserParams) {
        String[] chooseArray;
        if (isCaptureEnabled) {
            chooseArray = new String[] {"相册"};
        } else {
            chooseArray = new String[] {"相册","拍照","拍视频"};
        }
        // A new builder is created on each call, so the item list and the fileChooserParams
        // captured by the click listener always come from the current call.
        mAlertDialog = null;
        if (mAlertDialog == null) {
            mAlertDialog = new AlertDialog.Builder(context);
            mAlertDialog.setTitle("请选择操作");
            mAlertDialog.setItems(chooseArray, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    VdsAgent.onClick(this, dialog, which);
                    // Index 0 opens the system chooser, 1 takes a photo, 2 records video; with
                    // capture enabled only index 0 exists.
                    if (which == 0) {
                        openFileChooserImplForAndroid5(fileChooserParams);
                    } else if (which == 1) {
                        // When a permission is missing, the check has already requested it, and
                        // the page receives null at once, so the user picks the option again after
                        // granting.
                        if (checkHasCameraPermission()) {
                            openCamera();
                        } else {
                            //权限拦截直接返回
                            mUploadMessageForAndroid5.onReceiveValue(null);
                            return;
                        }
                    } else if (which == 2){
                        if (checkTakeVideoPermission()){
                            takeVideo();
                        } else {
                            //权限拦截直接返回
                            mUploadMessageForAndroid5.onReceiveValue(null);
                            return;
                        }
                    }
                    dialog.dismiss();
                }
            });
            // Dismissing the dialog by back press or an outside tap answers the page with null, so
            // the file input is not left waiting.
            mAlertDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    //弹框取消,返回null
                    mUploadMessageForAndroid5.onReceiveValue(null);
                    dialog.dismiss();
                }
            });
        }

        // show() runs first as the argument, so the dialog is already visible when VdsAgent
        // receives the builder and the dialog it produced.
        VdsAgent.showAlertDialogBuilder(this.mAlertDialog,this.mAlertDialog.show());
    }


    /**
     * Records video into an app-specific file and hands its Uri to the capture app; the result
     * comes back under FILE_TAKE_VIDEO_RESULT_CODE and is answered with videoUri.
     */
    private void takeVideo() {
        if (context != null && context instanceof Activity) {
            if (webListener != null) {
                // Lets the listener release any video it is playing before the capture activity
                // opens.
                webListener.releaseVideo();
            }
            Activity curActivity = (Activity) context;
            Intent i = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            videoUri = getDestinationVideoUri();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RoomBoxLog.e("WebView PackageName", RoomBoxUtils.getApp().getPackageName());
                videoUri = FileProvider.getUriForFile(context,RoomBoxUtils.getApp().getPackageName() + ".fileProvider", new File(videoUri.getPath()));
            } else {
                videoUri = getDestinationVideoUri();
            }
            // Read and write grants let the capture app open the content Uri it has been asked to
            // write.
            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            i.putExtra(MediaStore.EXTRA_OUTPUT, videoUri);
            if (i.resolveActivity(curActivity.getPackageManager()) != null) {
                curActivity.startActivityForResult(i,FILE_TAKE_VIDEO_RESULT_CODE);
            } else if (HarmonyUtils.isHarmonyOS()) {
                try {
                    curActivity.startActivityForResult(i,FILE_TAKE_VIDEO_RESULT_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                    mUploadMessageForAndroid5.onReceiveValue(null);
                    mUploadMessageForAndroid5 = null;
                }
            } else {
                // 显示 toast 提示用户
                RoomBoxToastUtils.show("您的设备不支持拍摄");
                // With no capture app available, the page gets null and the callback is cleared,
                // so a later activity result does nothing.
                mUploadMessageForAndroid5.onReceiveValue(null);
                mUploadMessageForAndroid5 = null;
            }
        }
    }

    /**
     * Returns true when no runtime check applies (before M, or no context) or when camera,
     * microphone and storage/media permissions are all held; otherwise it requests all three
     * together under REQUEST_TAKE_VIDEO and returns false without waiting.
     */
    private boolean checkTakeVideoPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context == null) {
            return true;
        }
        int hasCamerPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int hasAudioPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO);
        int hasPermission = PackageManager.PERMISSION_GRANTED;
        // Below Android 13 (TIRAMISU) the storage check is WRITE_EXTERNAL_STORAGE; from 13 on it
        // is READ_MEDIA_VIDEO.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_VIDEO);
        }

        if (hasCamerPermission == PackageManager.PERMISSION_GRANTED &&
                hasAudioPermission == PackageManager.PERMISSION_GRANTED &&
                hasPermission == PackageManager.PERMISSION_GRANTED) return true;

        if (context instanceof Activity) {
            Activity curActivity = (Activity) context;
            String[] permissions;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_MEDIA_VIDEO};
            }
            ActivityCompat.requestPermissions(curActivity, permissions, REQUEST_TAKE_VIDEO);
        }
        // False is returned even when the request was made, since the user's answer arrives later
        // in the Activity.
        return false;
    }

    /**
     * Same pattern as checkTakeVideoPermission without the microphone: camera plus
     * WRITE_EXTERNAL_STORAGE below Android 13 or READ_MEDIA_IMAGES from 13 on, requested under
     * REQUEST_TAKE_VIDEO (102) as well.
     */
    private boolean checkHasCameraPermission() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        if (context == null) {
            return true;
        }
        int hasCamerPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
        int hasPermission = PackageManager.PERMISSION_GRANTED;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else {
            hasPermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_MEDIA_IMAGES);
        }
        if (hasCamerPermission == PackageManager.PERMISSION_GRANTED && hasPermission == PackageManager.PERMISSION_GRANTED) return true;

        if (context instanceof Activity) {
            Activity curActivity = (Activity) context;
            String[] permissions;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            } else {
                permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES};
            }
            ActivityCompat.requestPermissions(curActivity, permissions, REQUEST_TAKE_VIDEO);
        }
        return false;
    }

    /**
     * android 5.0 以上调用
     * @param fileChooserParams
     */
    private void openFileChooserImplForAndroid5(FileChooserParams fileChooserParams)  {
        // Opens the system chooser for any file type, narrowed by EXTRA_MIME_TYPES; the result
        // comes back under FILE_CHOOSER_RESULT_CODE_5.
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;

            Intent intentNew = new Intent(Intent.ACTION_GET_CONTENT);
            intentNew.addCategory(Intent.CATEGORY_OPENABLE);
            intentNew.setType("*/*");

            // The page's accept list is turned into MIME types; when the params or their accept
            // types are null, images and videos are offered.
            if (fileChooserParams != null && fileChooserParams.getAcceptTypes() != null) {
                List<String> mimes = extractValidMimeTypes(fileChooserParams.getAcceptTypes());
                intentNew.putExtra(Intent.EXTRA_MIME_TYPES, mimes.toArray(new String[0]));
            } else {
                intentNew.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
            }

            // The chooser is only started when some activity can handle the intent.
            if (intentNew.resolveActivity(activity.getPackageManager()) != null) {
                activity.startActivityForResult(Intent.createChooser(intentNew, ""), FILE_CHOOSER_RESULT_CODE_5);
            }
        }
    }

    /**
     * Turns accept values into a list of known MIME types without duplicates, keeping the order
     * first seen.
     */
    private List<String> extractValidMimeTypes(String[] acceptTypes) {
        List<String> extractedValidMimes = new ArrayList<>();
        List<String> acceptTypeList;
        // A single comma-joined entry is split. Example: {"image/png,.jpg"} becomes "image/png"
        // and ".jpg"; ".jpg" maps through its extension to image/jpeg, and "image/png" is kept as
        // is because MimeTypeMap knows an extension for it.
        if (acceptTypes.length == 1 && acceptTypes[0].contains(",")) {
            acceptTypeList = Arrays.asList(acceptTypes[0].split(","));
        } else {
            acceptTypeList = Arrays.asList(acceptTypes);
        }
        MimeTypeMap mimeTypeMap = MimeTypeMap.getSingleton();
        for (String type : acceptTypeList) {
            String mimeType;
            // The dot test uses the trimmed value, so " .jpg" left over from splitting still
            // counts as an extension.
            if (type != null && type.trim().startsWith(".")) {
                // file extensions begin with '.' so need to strip characters in order to look up
                mimeType = mimeTypeMap.getMimeTypeFromExtension(type.trim().substring(1, type.trim().length()));
                if (mimeType != null && !extractedValidMimes.contains(mimeType)) {
                    extractedValidMimes.add(mimeType);
                }
            } else {
                // keep the entry only if it is a known mime type
                mimeType = mimeTypeMap.getExtensionFromMimeType(type);
                if (mimeType != null && !extractedValidMimes.contains(type)) {
                    extractedValidMimes.add(type);
                }
            }
        }
        return extractedValidMimes;
    }


    /**
     * Photo version of takeVideo: the camera writes into photoUri, and uploadMessageForAndroid5
     * returns that Uri under FILE_CAMERA_RESULT_CODE.
     */
    private void openCamera() {
        if (context != null && context instanceof Activity) {
            if (webListener != null) {
                webListener.releaseVideo();
            }
            Activity curActivity = (Activity) context;
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            photoUri = getDestinationPhotoUri();

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                RoomBoxLog.e("WebView PackageName", RoomBoxUtils.getApp().getPackageName());
                // Same FileProvider conversion as in takeVideo; photoUri keeps the content Uri
                // that is later returned to the page.
                photoUri = FileProvider.getUriForFile(context,RoomBoxUtils.getApp().getPackageName() + ".fileProvider", new File(photoUri.getPath()));
            } else {
                photoUri = getDestinationPhotoUri();
            }

            i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            i.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

            if (i.resolveActivity(curActivity.getPackageManager()) != null) {
                curActivity.startActivityForResult(i,FILE_CAMERA_RESULT_CODE);
            } else if (HarmonyUtils.isHarmonyOS()) {
                try {
                    curActivity.startActivityForResult(i,FILE_CAMERA_RESULT_CODE);
                } catch (Exception e) {
                    e.printStackTrace();
                    mUploadMessageForAndroid5.onReceiveValue(null);
                    mUploadMessageForAndroid5 = null;
                }
            } else {
                // 显示 toast 提示用户
                RoomBoxToastUtils.show("您的设备不支持拍照");
                mUploadMessageForAndroid5.onReceiveValue(null);
                mUploadMessageForAndroid5 = null;
            }
        }
    }

    private Uri createImageUri() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "RB_IMG_10_" + System.currentTimeMillis());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        }
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/*");
        return context.getContentResolver().insert(MediaStore.Images.Media.getContentUri("external"), values);
    }

    /**
     * 获取拍照路径
     * @return
     */
    private Uri getDestinationPhotoUri() {
        // The name comes from the current time in milliseconds, e.g. rb_<millis>.jpg, in the app's
        // own external Pictures folder.
        String photoName = String.format("rb_%s.jpg", System.currentTimeMillis());
        Uri tempPhotoUri = Uri.fromFile(new File(
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),photoName));
        return tempPhotoUri;
    }

    private Uri getDestinationVideoUri() {
        // Same naming scheme with .mp4 in the app's own external Movies folder.
        String videoName = String.format("rb_%s.mp4", System.currentTimeMillis());
        Uri tempVideoUri = Uri.fromFile(new File(
                context.getExternalFilesDir(Environment.DIRECTORY_MOVIES),videoName));
        return tempVideoUri;
    }

    /**
     * 原生单选文件上传
     * @param intent
     * @param resultCode
     */
    public void uploadMessage(Intent intent, int resultCode) {
        if (mUploadMessage == null) {
            return;
        }
        // A cancelled pick (resultCode other than RESULT_OK) or a missing intent gives null;
        // otherwise the single Uri from getData is passed on.
        Uri result = intent == null || resultCode != Activity.RESULT_OK ? null : intent.getData();
        mUploadMessage.onReceiveValue(result);
        // Clearing the field means a repeated result is ignored by the null check above.
        mUploadMessage = null;
    }

    /**
     * android 5.0  上传文件回调
     * @param requestCode
     * @param intent
     * @param resultCode
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public void uploadMessageForAndroid5(int requestCode, Intent intent, int resultCode) {
        // No pending request means nothing to answer, for example after a failure path has already
        // sent null.
        if (mUploadMessageForAndroid5 == null) {
            return;
        }
        // Only getData is read, so the page receives one Uri even if several were picked; a cancel
        // gives an empty array instead of null.
        if (requestCode == FILE_CHOOSER_RESULT_CODE_5) {
            Uri result = intent == null || resultCode != Activity.RESULT_OK ? null: intent.getData();
            if (result != null) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{result});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            mUploadMessageForAndroid5 = null;
        } else if (requestCode == FILE_CAMERA_RESULT_CODE) {
            //拍照返回的都是单选所以只需要一个Uri数据
            if (photoUri != null && resultCode == Activity.RESULT_OK) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{photoUri});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            // Both the Uri and the callback are cleared so the next capture starts from a clean
            // state.
            photoUri = null;
            mUploadMessageForAndroid5 = null;
        } else if (requestCode == FILE_TAKE_VIDEO_RESULT_CODE) {
            //拍摄返回的都是单选所以只需要一个Uri数据
            if (videoUri != null && resultCode == Activity.RESULT_OK) {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{videoUri});
            } else {
                mUploadMessageForAndroid5.onReceiveValue(new Uri[]{});
            }
            videoUri = null;
            // Any other request code, such as FILE_CHOOSER_RESULT_CODE (1), falls through every
            // branch and leaves the pending callback untouched.
            mUploadMessageForAndroid5 = null;
        }
    }
}
