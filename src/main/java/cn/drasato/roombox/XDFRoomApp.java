/*
 * Application entry point that orders start-up work. onCreate sets up app-wide helpers and
 * download support, and for a logged-in user it also sets up analytics SDKs and user-scoped
 * constants. It registers itself as an IAppInit callback with AppInitManager. Its callbacks
 * onApplicationCreate, onAgreePrivacyPolicy and onWelcomePageCreate set up the webview, logging
 * and RoomBox only once the privacy-agreement flag is stored as true. Boolean flags make each
 * set-up step run at most once per process, and the process-name lookup is cached in a static
 * field.
 */
package cn.drasato.roombox;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.ProcessLifecycleOwner;

import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.core.ApplicationObserver;
import cn.drasato.roombox.core.MonitorForeAndBackTracker;
import cn.drasato.roombox.event.ClientConfigEvent;
import cn.drasato.roombox.live.TeacherLiveStreaming;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.RoomBoxMultiLanguageUtil;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import cn.drasato.roombox.utils.XDFRoomUtils;
import cn.drasato.roombox.utils.init.AppInitManager;
import cn.drasato.roombox.utils.init.IAppInit;

import com.bonree.sdk.agent.Bonree;
import com.bonree.sdk.agent.engine.external.AppStateInfo;
import com.common.constants.RoomBoxConstants;
import com.growingio.android.sdk.collection.Configuration;
import com.growingio.android.sdk.collection.GrowingIO;
import com.llew.huawei.verifier.LoadedApkHuaWei;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.report.log.RoomboxReport;
import com.report.log.data.BaseSlsInfo;
import com.briralin.baselibrary.toast.RoomBoxToastUtils;
import com.briralin.configcenter.RoomBox;
import com.briralin.configcenter.RoomBoxAuthListener;
import com.briralin.configcenter.checker.RoomBoxHostChecker;
import com.briralin.eventbus.EventBus;
import com.briralin.webview.cache.WebCacheType;
import com.briralin.webview.cache.WebViewCacheDelegate;
import com.briralin.webview.cache.WebViewCacheWrapper;
import com.briralin.webview.utils.X5LogUtils;
import com.briralin.webview.utils.XDFRoomWebUtils;
import com.drasato.xdfdownload.downloader.YCDownloader;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class XDFRoomApp extends Application implements IAppInit {


    /**
     * Cached name of the current process. It is null until first looked up and an empty string if
     * no entry matched this pid.
     */
    private static volatile String sProcessName;


    /**
     * Guards for initSdks and initRoomBox. Each is set only after the privacy check passes, so a
     * call that returned early before agreement leaves a later call free to run the set-up once.
     */
    private boolean mInitSdk = false;
    private boolean mInitRoomBox = false;

    /**
     * Static because initThirdPartySdk is public and static and can be reached outside onCreate.
     */
    private static boolean isHaveInitThirdPartySdk = false;


    @Override
    public void onCreate() {
        AppStateInfo.onCreateAppBegin(this.getClass().getName());
        super.onCreate();
        // The manager gets this Application and this callback before onApplicationCreate is
        // triggered on it.
        AppInitManager.Companion.getInstance().init(this);
        AppInitManager.Companion.getInstance().addAppInitCallback(this);
        AppInitManager.Companion.getInstance().onApplicationCreate();
        RoomBoxToastUtils.init(this);
        MonitorForeAndBackTracker.init(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new ApplicationObserver());


        RoomBoxMultiLanguageUtil.changeAppLanguage(this);
        // 下载优化
        if (shouldConfigDownload()) {
            configDownload();
        }
        // 初始换第三方SDK
        if (AccountUtil.isLogin(this)) {
            initThirdPartySdk();
            XDFRoomUser user = AccountUtil.getUserInfo(this);
            // If no user object is returned, the token, user id and report parameters stay unset
            // even though the SDKs were started.
            if (user != null) {
                Constants.TOKEN = user.getToken();
                Constants.USER_ID = user.getUserId();

                // Base parameters carry user id, role id and organization id, all as strings.
                BaseSlsInfo baseSlsInfo = new BaseSlsInfo(String.valueOf(user.getUserId()),
                        String.valueOf(user.getRoleId()), Config.getOrganizationId());
                RoomboxReport.setBaseParams(baseSlsInfo);
            }

        }
        AppStateInfo.onCreateAppEnd(this.getClass().getName());

    }

    /**
     * 初始换第三方SDK
     */
    public static void initThirdPartySdk() {
        // The flag is set only after both inits return, so if one of them throws, the next call
        // runs both again.
        if (isHaveInitThirdPartySdk) {
            return;
        }
        initGrowing();
        initLib();
        isHaveInitThirdPartySdk = true;

    }


    private void initLog() {
        initRoomBoxReport();
        // Pretty format with thread info, two method lines of stack skipping five frames, and the
        // tag RoomBox.
        FormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(true)
                .methodCount(2)
                .methodOffset(5)
                .tag("RoomBox")
                .build();

        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {

            @Override
            public boolean isLoggable(int priority, String tag) {
                // Output is allowed only in debug builds; BuildConfig.DEBUG is false here, so this
                // adapter logs nothing.
                return BuildConfig.DEBUG;
            }
        });
    }

    private void initRoomBoxReport() {
        RoomboxReport.setDebugable(BuildConfig.DEBUG);
        // Maps each listed event code to the same data-statistics value, then passes the map to
        // the reporter.
        Map<String, String> relations = new HashMap<>();
        relations.put("ST3001", "data-statistics");
        relations.put("ST3002", "data-statistics");
        relations.put("ST3003", "data-statistics");
        relations.put("CL3001", "data-statistics");
        relations.put("CL3002", "data-statistics");
        relations.put("CL3003", "data-statistics");
        relations.put("CL3004", "data-statistics");
        relations.put("BC3101", "data-statistics");
        relations.put("BC3105", "data-statistics");
        relations.put("BC3107", "data-statistics");
        relations.put("LG3103", "data-statistics");
        relations.put("BC3007", "data-statistics");
        relations.put("BC3008", "data-statistics");
        relations.put("LV3107", "data-statistics");


        RoomboxReport.addRelation(relations);
    }

    private static void initLib() {
        // The method is static, so the application object comes from XDFRoomUtils.getApp() instead
        // of this.
        Bonree.withAppID(BuildConfig.BONREE_ID)
                .start(XDFRoomUtils.getApp());
    }

    private static void initGrowing() {
        GrowingIO.startWithConfiguration(XDFRoomUtils.getApp(), new Configuration()
                .trackAllFragments()
                .setDebugMode(BuildConfig.DEBUG)
                .setTestMode(BuildConfig.DEBUG));
    }

    /**
     * 配置下载Download初始化
     */
    private void configDownload() {
        //判断当前进程
        boolean isMainProcess = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || isMainProcess(this);
        // Below Android Q every process counts as main. From Q on, only the process whose name
        // equals the op package name installs the downloader.
        if (!isMainProcess) {
            return;
        }
        // Single-process downloader with at most 4 running tasks and messages every 333 ms
        // (333,000,000 ns). The speed limit of 0 is passed as given.
        YCDownloader.install(this, new com.drasato.xdfdownload.downloader.Configuration.Builder()
                .setMultiProcess(false)
                .setAllowDownload(true)
                .setAvoidFrameDrop(true)
                .setMaxRunningTask(4)
                .setSendMessageIntervalNanos(TimeUnit.MILLISECONDS.toNanos(333))
                .setSpeedLimit(0L)
                .build());
    }

    /**
     * 初始化webview工具类
     */
    private void initWebView() {

        XDFRoomWebUtils.init(this);
        X5LogUtils.setIsLog(true);

        //配置离线缓存
        WebViewCacheDelegate add = WebViewCacheDelegate.getInstance();
        // Offline web cache in cacheDir/CacheWebView, sized 100 MB (104,857,600 bytes), with
        // 20-second connect and read timeouts and the FORCE cache type.
        WebViewCacheWrapper.Builder rDelegate = new WebViewCacheWrapper.Builder(this);
        rDelegate
                .setCachePath(new File(getCacheDir().toString(), "CacheWebView"))
                .setCacheSize(1024 * 1024 * 100)
                .setConnectTimeoutSecond(20)//连接时间
                .setReadTimeoutSecond(20)//读取时间
                .setCacheType(WebCacheType.FORCE);
        add.init(rDelegate);
    }

    private void initSdks() {
        //判断是不是同意隐私政策
        if (mInitSdk || !(boolean) XDFRoomSPUtils.get("SP_first_LOGIN_AGREE_KEY", false)) {
            // Returns until the agreement flag is true. Because mInitSdk is set only past this
            // check, the early call from onApplicationCreate still lets onAgreePrivacyPolicy run
            // the set-up.
            return;
        }
        mInitSdk = true;
        // Order: web view, then logging (which also registers the report relations), then the
        // hookHuaWeiVerifier call.
        initWebView();
        initLog();
        LoadedApkHuaWei.hookHuaWeiVerifier(this);
    }

    protected void initRoomBoxAppId() {
        RoomBox.initAppId(Config.getRoomBoxAppId(), Config.getRoomBoxAppSecret());
        TeacherLiveStreaming.initAppId(Config.getRoomBoxAppId(), Config.getRoomBoxAppSecret());
    }

    private void initRoomBox() {

        //判断是不是同意隐私政策
        if (mInitRoomBox || !(boolean) XDFRoomSPUtils.get("SP_first_LOGIN_AGREE_KEY", false)) {
            return;
        }
        mInitRoomBox = true;
        // On success, the organization id from RoomBoxConstants is stored and a ClientConfigEvent
        // is posted. The failure callback does nothing, and since mInitRoomBox is already true,
        // this method will not run again.
        RoomBox.startWithAppId(Config.getRoomBoxAppId(), Config.getRoomBoxAppSecret(), new RoomBoxAuthListener() {
            @Override
            public void onSuccess() {
                Config.setOrg(RoomBoxConstants.organizationId);
                EventBus.getDefault().post(new ClientConfigEvent());

            }

            @Override
            public void onFailure(int errorCode, String errorMsg) {

            }
        });
        // These run right after the auth request is issued, without waiting for its result.
        RoomBoxHostChecker.INSTANCE.loginCheckHost();
        TeacherLiveStreaming.startWithAppId(Config.getRoomBoxAppId(), Config.getRoomBoxAppSecret());
    }

    @CallSuper
    @Override
    public void onConfigurationChanged(@NonNull android.content.res.Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the app language whenever the configuration changes.
        RoomBoxMultiLanguageUtil.setLanguage(this, newConfig);
    }

    @CallSuper
    @Override
    public void onTerminate() {
        super.onTerminate();
        Logger.clearLogAdapters();
    }

    /**
     * 根据包名判断是否是主进程
     */
    private boolean isMainProcess(Context context) {
        String processName = getProcessName(context);
        // A secondary process carries a suffix after the package name, such as ":remote", so it
        // does not match here.
        return TextUtils.equals(context.getOpPackageName(), processName);
    }

    /**
     * 获取进程名称
     */
    private String getProcessName(Context context) {
        // Returns the cached name after the first lookup, including a cached empty string.
        if (sProcessName != null) {
            return sProcessName;
        }
        int pid = android.os.Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
            if (info.pid == pid) {
                sProcessName = info.processName;
                return info.processName;
            }
        }
        // When no running process matches this pid, the empty string is cached so the scan is not
        // repeated, and isMainProcess returns false.
        sProcessName = "";
        return "";
    }


    @Override
    public void onApplicationCreateAsync() {

    }

    @Override
    public void onApplicationCreate() {
        // Only the SDK set-up runs here; RoomBox waits for the agreement or welcome-page
        // callbacks.
        initSdks();
    }

    @Override
    public void onAgreePrivacyPolicy() {
        // Both steps check the agreement flag and their own guard, so calling them again after
        // earlier callbacks is harmless.
        initSdks();
        initRoomBox();
    }

    @Override
    public void onWelcomePageCreate() {
        // RoomBox set-up here still needs the agreement flag to be stored as true.
        initRoomBox();
    }

    /**
     * 是否需要开启下载优化
     *
     * @return true 是  false 否
     */
    protected boolean shouldConfigDownload() {
        // Subclasses can return false to skip configDownload in onCreate.
        return true;
    }

    @Override
    public void attachBaseContext(Context base) {
        // The app-state begin and end calls bracket the base attachBaseContext call.
        AppStateInfo.attachBaseContextBegin(this, base);
        super.attachBaseContext(base);
        AppStateInfo.attachBaseContextEnd();
    }
}
