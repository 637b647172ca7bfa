/*
 * Collects the app's local log files and either uploads them to Tencent COS as one zip per user
 * folder or packs them into a single zip offered through the system share sheet. Every push
 * overload starts a new thread that runs pullWechatShare, which reads the type query parameter of
 * a Uri to pick the path: empty or 0 uploads, and 1 shares. Results go to a PushCallback posted to
 * the main looper of the weakly held context, so callbacks arrive on the main thread only while
 * that context is alive. Codes 1000 to 1004 mark failures caught here, an upload otherwise reports
 * the HTTP code COS returned, and 0 means done.
 */
package com.briralin.log;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.StrictMode;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.common.constants.RoomBoxConstants;
import com.orhanobut.logger.Logger;
import com.briralin.config.RoomBoxLogConfig;
import com.briralin.config.RoomBoxThirdSDKConfig;
import com.briralin.configcenter.RoomBoxConfigManager;
import com.briralin.tools.RoomBoxFileUtils;
import com.briralin.tools.RoomBoxUtils;
import com.tencent.cos.xml.CosXmlService;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.common.Region;
import com.tencent.cos.xml.model.object.PutObjectRequest;
import com.tencent.cos.xml.model.object.PutObjectResult;
import com.tencent.qcloud.core.auth.ShortTimeCredentialProvider;

import java.io.File;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

public class LogProvider {
    private static String TAG = "LogProvider";
    public static final String ROOMBOX = "roombox";
    public static final String BLINGABC = "blingabc";

    /**
     * 检测 7.0适配
     */
    private static void checkFileUriExposure() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }
    }

    private static Uri getUri() {
        String uri = null;
        int type = TextUtils.isEmpty(RoomBoxConstants.organizationId) ? 0 : Integer.parseInt(RoomBoxConstants.organizationId);
        if (type == 1) {
            uri = BLINGABC + "://" + ROOMBOX + "/log";

        } else {
            uri = ROOMBOX + "://" + ROOMBOX + "/log";
        }
        return Uri.parse(uri);
    }

    /**
     * onStart is posted before any file work, and onResult is posted at most once per run, not at
     * all when the Uri type is something other than empty, 0 or 1.
     */
    public interface PushCallback {

        public void onStart();

        public void onResult(int code, String message);

    }

    /**
     * code holds either the HTTP status from COS or 1004 when the upload threw, and message holds
     * the matching text.
     */
    public static class UploadResult {
        public UploadResult(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int code;
        public String message;
    }

    /**
     * Uploads synchronously on the calling thread, so it has to run off the main thread. The
     * bucket switches between the release and debug names by environment, and the key groups files
     * by day, so 42_x_android.zip lands at /applogs/Android/<yyyy-MM-dd>/42_x_android.zip. The
     * local zip is deleted only after putObject returns; if anything throws, the zip stays on disk
     * and the result carries 1004 with the exception message.
     */
    private static UploadResult uploadLogFileToCos(String zipName, String zipPath) {
        UploadResult mUploadResult = null;
        try {
            String secretId = RoomBoxThirdSDKConfig.RoomBoxTencent.AppId.value();
            String secretKey = RoomBoxThirdSDKConfig.RoomBoxTencent.AppKey.value();
            String cosAppId = RoomBoxLogConfig.RoomBoxLogUpLoadUrl.AppId.getValue();
            String region = Region.AP_Beijing.getRegion();

            String bucketName = (!RoomBoxConfigManager.INSTANCE.isTestEnv() ?
                    RoomBoxLogConfig.RoomBoxLogUpLoadUrl.Release.getValue() :
                    RoomBoxLogConfig.RoomBoxLogUpLoadUrl.Debug.getValue());

            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.TRADITIONAL_CHINESE);
            String date = format.format(System.currentTimeMillis());
            String path = String.format("%s%s%s%s", "/applogs/Android/", date, "/", zipName);
            PutObjectRequest request = new PutObjectRequest(bucketName, path, zipPath);
            request.setSignParamsAndHeaders(null, null);

            //创建 CosXmlServiceConfig 对象，根据需要修改默认的配置参数
            CosXmlServiceConfig config = new CosXmlServiceConfig.Builder()
                    .isHttps(true)
                    .setAppidAndRegion(cosAppId, region)
                    .setDebuggable(true)
                    .builder();

            // 密钥有效期 600 秒
            ShortTimeCredentialProvider cosCredentialProvider = new ShortTimeCredentialProvider(secretId,
                    secretKey, 600);

            CosXmlService cosXmlService = new CosXmlService(RoomBoxUtils.getApp(), config, cosCredentialProvider);

            PutObjectResult putObjectResult = cosXmlService.putObject(request);

            System.out.println(putObjectResult);

            File uploadFile = new File(zipPath);
            uploadFile.delete();
            mUploadResult = new UploadResult(putObjectResult.httpCode, putObjectResult.httpMessage);
        } catch (Exception e) {
            mUploadResult = new UploadResult(1004, e.getMessage());
            Logger.e(Log.getStackTraceString(e));
        }
        return mUploadResult;
    }


    /**
     * 上传所有用户目录下的日志
     *
     * @param contextWeakReference
     * @param callback
     */
    public static void push(WeakReference<Context> contextWeakReference, PushCallback callback) {
        // A userId of 0 selects every user folder under the upload log directory.
        push(contextWeakReference, 0, callback);
    }

    public static void push(WeakReference<Context> contextWeakReference, long userId, PushCallback callback) {

        Uri uri = getUri();
        if (uri == null) {
            if (callback != null) {
                callback.onResult(1000, "日志协议不能为空");
            }
            return;
        }

        // The zip and upload work runs on this new thread, so the caller returns at once and
        // learns the outcome only through the callback.
        new Thread(() -> pullWechatShare(contextWeakReference, userId, uri, callback)).start();
    }

    /**
     * 按 uri 中的 type 参数上传或分享日志
     *
     * @param contextWeakReference
     * @param uri
     * @param callback
     */
    public static void push(WeakReference<Context> contextWeakReference, Uri uri, PushCallback callback) {
        // Here the caller's Uri decides between upload and share, and userId 0 means every user
        // folder is uploaded.
        new Thread(() -> pullWechatShare(contextWeakReference, 0, uri, callback)).start();
    }

    /**
     * 上传指定用户的日志，不回调结果
     *
     * @param contextWeakReference
     * @param type
     */
    public static void push(WeakReference<Context> contextWeakReference, int type) {
        // The int is widened and passed as the userId of the long overload with no callback, so
        // nothing reports the outcome.
        push(contextWeakReference, type, null);
    }

    /**
     * 拉取log唤起第三方分享
     *
     * @param weakReference
     * @param uri
     */
    private static void pullWechatShare(WeakReference<Context> weakReference, long userId, Uri uri, PushCallback callback) {
        Context context = null;

        Handler uiHandle = null;
        // When the reference or its context is gone, uiHandle stays null and every callback post
        // below is skipped, while the upload path still runs.
        if (weakReference != null) {
            context = weakReference.get();
            if (context != null) {
                uiHandle = new Handler(context.getMainLooper());
            }
        }

        try {
            Handler finalUiHandle = uiHandle;
            if (callback != null && finalUiHandle != null) {
                finalUiHandle.post(() -> callback.onStart());
            }
            // 1 取出file
            String uploadLogPath = RoomBoxFileUtils.getUploadLogPath();
            File uploadLogDir = new File(uploadLogPath);
            if (!uploadLogDir.exists()) {
                // 返回文件夹不存在
                if (callback != null && uiHandle != null) {
                    uiHandle.post(() -> callback.onResult(1001, "log文件夹不存在"));
                }
            } else {
                // Empty or 0 runs the upload, 1 builds a share zip, and any other value does
                // nothing and sends no result.
                String type = uri.getQueryParameter("type");
                if (TextUtils.isEmpty(type) || "0".equals(type)) {
                    log2Oss(userId, callback, uiHandle, uploadLogDir);
                } else if ("1".equals(type)) {
                    log2Share(callback, context, uiHandle, uploadLogDir);
                }

            }
        } catch (Exception e) {
            // Catches ZipException from either path and anything else thrown there, such as a
            // FileProvider failure, and reports it as 1002.
            if (callback != null && uiHandle != null) {
                uiHandle.post(() -> callback.onResult(1002, "拉起分享日志异常: " + e.getMessage()));
            }
            Logger.e(Log.getStackTraceString(e));
        }
    }

    /**
     * Treats each subfolder of the upload directory as one user's logs, named by user id, and
     * ignores loose files at the top level.
     */
    private static void log2Oss(long userId, PushCallback callback, Handler uiHandle, File uploadLogDir) throws ZipException {
        File[] files = uploadLogDir.listFiles();
        if (files == null || files.length == 0) {
            if (callback != null && uiHandle != null) {
                uiHandle.post(() -> callback.onResult(1003, "未发现本地日志～"));
            }
            return;
        }

        ArrayList<UploadResult> arrayList = new ArrayList();
        for (File dir : files) {
            if (dir.isDirectory()) {
                String uid = dir.getName();
                // userId 0 matches every folder; otherwise the folder name must equal the id in
                // decimal, so for 42 only folder 42 is zipped.
                if (userId == 0 || uid.equals(String.valueOf(userId))) {
                    String date = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(System.currentTimeMillis());
                    // For folder 42 this gives 42_<yyyyMMdd_HHmmss>_android.zip, and the uid
                    // prefix keeps names apart when several users are zipped in the same second.
                    String zipName = String.format("%s%s%s%s", uid, "_", date, "_android.zip");
                    String zipPath = RoomBoxFileUtils.getRoomBoxLogPath()
                            + File.separator + zipName;
                    ZipFile zipFile = new ZipFile(zipPath);
                    ZipParameters parameters = new ZipParameters();
                    parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE); // set compression method to deflate compression
                    parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL); // set deflate level
                    File[] logFiles = dir.listFiles();
                    if (logFiles == null || logFiles.length == 0)
                        continue;
                    boolean added = false;
                    // Only regular files directly inside the user folder go into the zip and
                    // nested folders are left out; a folder with no such files is skipped and adds
                    // no result.
                    for (File file : logFiles) {
                        if (file.isFile()) {
                            zipFile.addFile(file, parameters);
                            added = true;
                        }
                    }
                    if (!added)
                        continue;
                    arrayList.add(uploadLogFileToCos(zipName, zipPath));
                }
            }
        }

        if (callback != null && uiHandle != null) {
            // An empty list means no folder matched the userId or none held files, which is
            // reported the same way as an empty directory.
            if (arrayList.isEmpty()) {
                uiHandle.post(() -> callback.onResult(1003, "未发现本地日志～"));
            } else {
                UploadResult errInfo = null;
                for (UploadResult item : arrayList) {
                    // Only HTTP 200 counts as success, and the first other code wins: for results
                    // 200, 403 and 500 the callback gets 403 with its message, although every
                    // upload has already run.
                    if (item != null && item.code != 200) {
                        if (errInfo == null) {
                            errInfo = item;
                        }
                    }
                }
                if (errInfo == null) {
                    uiHandle.post(() -> callback.onResult(0, "日志已上传"));
                } else {
                    final UploadResult finalErrInfo = errInfo;
                    uiHandle.post(() -> callback.onResult(finalErrInfo.code, finalErrInfo.message));
                }
            }
        }
    }

    private static void log2Share(PushCallback callback, Context context, Handler uiHandle, File uploadLogDir) throws ZipException {
        // Builds one zip of the whole upload directory regardless of user, named
        // Roombox_<yyyyMMdd_HHmmss>_android.zip.
        String date = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(System.currentTimeMillis());
        String zipName = String.format("%s%s%s%s", "Roombox", "_", date, "_android.zip");
        String zipPath = RoomBoxFileUtils.getRoomBoxLogPath()
                + File.separator + zipName;
        ZipFile zipFile = new ZipFile(zipPath);
        ZipParameters parameters = new ZipParameters();
        parameters.setCompressionMethod(Zip4jConstants.COMP_DEFLATE); // set compression method to deflate compression
        parameters.setCompressionLevel(Zip4jConstants.DEFLATE_LEVEL_NORMAL); // set deflate level

        File[] files = uploadLogDir.listFiles();
        if (files == null || files.length == 0) {
            if (callback != null && uiHandle != null) {
                uiHandle.post(() -> callback.onResult(1003, "未发现本地日志～"));
            }
            return;
        }

        for (File file : files) {
            //2 添加子文件夹
            if (file.isDirectory()) {
                zipFile.addFolder(file.getPath(), parameters);
            } else {
                zipFile.addFile(file, parameters);
            }
        }

        // The authority is the package name plus .fileProvider and must match a FileProvider
        // declared for the app; otherwise getUriForFile throws and the run ends in the 1002
        // branch. A null context also throws here because its package name is read.
        Uri zipFileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(zipPath));
        shareFile(context, zipFileUri);

        // Success is reported as soon as the chooser has been started, not when the user finishes
        // sharing, and the zip stays in the log folder.
        if (callback != null && uiHandle != null) {
            uiHandle.post(() -> callback.onResult(0, "日志已提取，快去分享吧～"));
        }
    }

    /**
     * 通过系统分享面板分享文件
     *
     * @param context
     * @param fileUri
     */
    private static void shareFile(Context context, Uri fileUri) {
        if (fileUri != null && context != null) {
            checkFileUriExposure();  //支持7.0
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);

            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from any other context without this flag throws.
            shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The read and write grants let whichever app is picked in the chooser open the
            // content URI served by the FileProvider.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            shareIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri); //在intent中建立Uri和其类型的数据
            shareIntent.setType("*/*");//此处可发送多种文件
            context.startActivity(Intent.createChooser(shareIntent, "分享roombox日志"));
        }
    }

}
