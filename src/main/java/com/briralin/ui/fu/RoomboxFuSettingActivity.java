/*
 * Drives a beauty-settings screen with a live camera preview, a tabbed pager of beauty panels, and
 * a toolbar quit icon that turns beauty off. onCreate binds the views, builds the toolbar, pager
 * and dialogs, attaches the preview surface to the engine singleton, then runs the
 * camera-permission check and registers the listeners. The permission check, its result callback
 * and onResume all decide whether the camera runs and whether the cover over the preview shows.
 * showBeautyViews and hideBeautyViews keep the toolbar right-hand area, the "open" view, the
 * settings panel and the engine's IsBeautyOn flag in step with the engine's beauty switch. The
 * shared fields are set once in onCreate and reused by every later callback.
 */
package com.briralin.ui.fu;

import app.beauty.adapter.BeautyPagerAdapter;
import app.beauty.listener2.ActionCallback;
import app.beauty.listener2.EmptyPageChangeListener;
import app.beauty.permission.PermissionDialogCallback;
import app.beauty.permission.PermissionRequester;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.LifecycleObserver;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.report.log.RoomboxReport;
import com.briralin.baselibrary.immersionbar.ImmersionBar;
import com.briralin.baselibrary.permission.RoomBoxPermissionUtil;
import com.briralin.compose.fu.QueenType;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.course.ui.dialog.XDFRoomPermissionDialog;
import com.briralin.design.view.XDFRoomCommonDialog;
import com.briralin.design.view.tablayout.RoomboxOnTabSelectListener;
import com.briralin.design.view.tablayout.RoomboxTabLayout;
import com.briralin.tools.RoomBoxSPUtils;
import com.briralin.tools.RoomBoxScreenUtils;
import com.briralin.tools.RoomBoxSizeUtils;
import com.briralin.ui.base.XDFRoomBaseToolbar;
import com.briralin.ui.help.AnimalHelper;
import com.alivc.live.beautyui.views.RoomboxAutoHeightViewPager;
import com.briralin.xdf.R;
import com.briralin.xdf.databinding.XdfroomActivityFuBinding;

import java.util.HashMap;
import java.util.List;

/**
 * 美颜设置页
 */
public class RoomboxFuSettingActivity extends AppCompatActivity {

    /**
     * Set once in onCreate before anything else touches it; every other method reads its views, so
     * none of them may run earlier.
     */
    public XdfroomActivityFuBinding binding;
    /**
     * Filled in by initToolbar and shown or hidden by showBeautyViews and hideBeautyViews, so the
     * toolbar must be built before either of those runs.
     */
    public LinearLayout toolbarRightLayout;

    //各个tab需要的高度，顺序为：美肤，美型，滤镜，幕布，单位：dp
    public static final int[] tabHeights = new int[]{136, 272, 136, 148};

    /**
     * Its fragments list is walked after a reset so that each page implementing ActionCallback
     * gets onComplete.
     */
    public BeautyPagerAdapter pagerAdapter;
    public XDFRoomCommonDialog resetDialog;//重置按钮的点击弹框

    public PermissionRequester permissionHelper;
    public XDFRoomCommonDialog tipDialog;//权限申请之前的弹框
    public XDFRoomPermissionDialog permissionDialog;//权限弹窗
    /**
     * How many more times the pre-permission tip may appear; it starts at the stored value
     * (default 5) and is stored again after each confirm.
     */
    public int tipShowCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Opens the start trace for this activity; every exit path below, including the
        // missing-view throw, closes it with endTraceActivity.
        ActivityInfo.startTraceActivity(this.getClass().getName());
        super.onCreate(savedInstanceState);
        LayoutInflater layoutInflater = getLayoutInflater();
        View rootView;
        if (!(layoutInflater instanceof LayoutInflater)) {
            rootView = layoutInflater.inflate(R.layout.xdfroom_activity_fu, null, false);
        } else {
            rootView = XMLParseInstrumentation.inflate(layoutInflater, R.layout.xdfroom_activity_fu, null, false);
        }

        //绑定布局中的控件，缺少任何一个都会抛出异常
        XdfroomActivityFuBinding viewBinding = null;
        // Holds the ID of the last view looked up, so if a lookup fails the exception message
        // names exactly that resource.
        int id;
        // A labelled block: the first null lookup breaks out and leaves viewBinding null, which
        // the check after the block turns into an exception.
        missingView:
        {
            id = R.id.bt_open_fu;
            AppCompatButton btOpenFu = rootView.findViewById(id);
            if (btOpenFu == null) {
                break missingView;
            }
            id = R.id.fl_video;
            FrameLayout flVideo = rootView.findViewById(id);
            if (flVideo == null) {
                break missingView;
            }
            id = R.id.ll_fu_open_muview;
            LinearLayout llFuOpenMuview = rootView.findViewById(id);
            if (llFuOpenMuview == null) {
                break missingView;
            }
            id = R.id.ll_fu_setting;
            LinearLayout llFuSetting = rootView.findViewById(id);
            if (llFuSetting == null) {
                break missingView;
            }
            // The root view is passed twice to the binding, once as the root and once as llRoot,
            // which initToolbar later inserts the toolbar into.
            LinearLayout llRoot = (LinearLayout) rootView;
            id = R.id.rb_auto_vp;
            RoomboxAutoHeightViewPager rbAutoVp = rootView.findViewById(id);
            if (rbAutoVp == null) {
                break missingView;
            }
            id = R.id.rb_fu_refresh;
            AppCompatImageView rbFuRefresh = rootView.findViewById(id);
            if (rbFuRefresh == null) {
                break missingView;
            }
            id = R.id.rb_sf_cover;
            LinearLayout rbSfCover = rootView.findViewById(id);
            if (rbSfCover == null) {
                break missingView;
            }
            id = R.id.rb_tab;
            RoomboxTabLayout rbTab = rootView.findViewById(id);
            if (rbTab == null) {
                break missingView;
            }
            id = R.id.rb_vpbg;
            View rbVpbg = rootView.findViewById(id);
            if (rbVpbg == null) {
                break missingView;
            }
            id = R.id.sf_local;
            SurfaceView sfLocal = rootView.findViewById(id);
            if (sfLocal == null) {
                break missingView;
            }
            viewBinding = new XdfroomActivityFuBinding(llRoot, btOpenFu, flVideo, llFuOpenMuview,
                    llFuSetting, llRoot, rbAutoVp, rbFuRefresh, rbSfCover, rbTab, rbVpbg, sfLocal);
        }
        // Closes the trace before throwing so the start trace opened at the top of onCreate is not
        // left open.
        if (viewBinding == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            NullPointerException exception = new NullPointerException("Missing required view with ID: ".concat(resourceName));
            ActivityInfo.endTraceActivity(this.getClass().getName());
            throw exception;
        }
        binding = viewBinding;

        //在setContentView之前异步初始化视频采集
        RoomBoxFuEngine.INSTANCE.initVideoCaptureAsync();
        // Must come before initToolbar, because the toolbar is added into binding.llRoot at index
        // 0 and so sits above the inflated content.
        setContentView(binding.getRoot());
        ImmersionBar.with(this)
                .navigationBarColor(R.color.rb_color_mask80)
                .init();
        initToolbar();

        pagerAdapter = new BeautyPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        binding.rbAutoVp.setAdapter(pagerAdapter);
        binding.rbTab.setViewPager(binding.rbAutoVp);
        binding.rbTab.setSnapOnTabClick(false);
        // Keeps up to four pages on each side of the current one alive instead of destroying them
        // when they scroll out of view.
        binding.rbAutoVp.setOffscreenPageLimit(4);
        binding.rbAutoVp.setCurrentItem(0);

        resetDialog = XDFRoomCommonDialog.getInstance("恢复默认", "你确认将所有美颜参数恢复到默认值吗？", "取消", "确定");
        tipDialog = XDFRoomCommonDialog.getInstance("", "为了预览并保证你美颜设置的效果，客户端将获取设备的摄像头权限，请在系统权限提示中选择允许", "", "确定");
        // Reads the persisted tip count with a default of 5 for a first launch.
        tipShowCount = RoomBoxSPUtils.get("mTipShowCountKey", 5);
        // A stored 0 is read back as 1, so each launch allows at least one tip dialog before
        // checkPermissionAndStart falls through to the permission guide.
        tipShowCount = tipShowCount != 0 ? tipShowCount : 1;
        permissionHelper = new PermissionRequester();
        permissionDialog = new XDFRoomPermissionDialog();
        permissionDialog.setArguments(new Bundle());
        // permissionHelper must already exist here because the callback is built with it.
        permissionDialog.listener = new PermissionDialogCallback(permissionHelper, this, permissionDialog);

        // When the engine returns an observer, it is tied to this activity's lifecycle; when it
        // returns null no observer is added.
        LifecycleObserver engineInstance = RoomBoxFuEngine.INSTANCE.operaInstance();
        if (null != engineInstance) {
            getLifecycle().addObserver(engineInstance);
        }

        //设置本地预览
        RoomBoxFuEngine.INSTANCE.setLocalPreview(binding.sfLocal);

        // Runs after initToolbar, because the granted path calls showBeautyViews, which needs
        // toolbarRightLayout.
        checkPermissionAndStart();

        initListeners();
        ActivityInfo.endTraceActivity(this.getClass().getName());
    }

    public final void initListeners() {
        //恢复默认
        binding.rbFuRefresh.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The isAdded check stops a second tap from showing the same dialog fragment twice
            // while it is still attached.
            if (!resetDialog.isAdded()) {
                resetDialog.show(getSupportFragmentManager(), resetDialog.getClass().getSimpleName());
            }
        });

        //dialog点击
        resetDialog.setDialogListener(new XDFRoomCommonDialog.DialogListener() {
            @Override
            public void onConfirm() {
                resetDialog.dismissAllowingStateLoss();
                //恢复默认参数
                RoomBoxFuEngine.INSTANCE.resetDefaultConfig(true);

                //重新读取美颜信息到本地和美颜引擎中
                RoomBoxFuEngine.INSTANCE.readConfigFuSetting();

                // After the engine reloads its defaults, each page implementing ActionCallback is
                // told through onComplete so it can react to the new values.
                for (Fragment fragment : pagerAdapter.fragments) {
                    if (fragment instanceof ActionCallback) {
                        ActionCallback callback = (ActionCallback) fragment;
                        callback.onComplete();
                    }
                }

            }

            @Override
            public void onCancel() {
                resetDialog.dismissAllowingStateLoss();
            }
        });

        tipDialog.setDialogListener(new XDFRoomCommonDialog.DialogListener() {
            @Override
            public void onConfirm() {
                tipDialog.dismissAllowingStateLoss();
                // Asks for the camera with request code 1002, which onRequestPermissionsResult
                // matches; the tip count drops only when the user confirms.
                permissionHelper.checkCameraPermission(RoomboxFuSettingActivity.this, true, 1002);

                //计数器减一
                tipShowCount = tipShowCount - 1;
                // Persists the lowered count so later launches continue from it; once it reaches 0
                // in a session, checkPermissionAndStart shows the permission guide instead of the
                // tip.
                RoomBoxSPUtils.put("mTipShowCountKey", tipShowCount);
            }

            @Override
            public void onCancel() {

            }
        });

        binding.rbAutoVp.addOnPageChangeListener(new EmptyPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Keeps the tab strip in step with swipes; the false argument is passed on to
                // setCurrentTab, then the background is resized for the new page.
                binding.rbTab.setCurrentTab(position, false);
                resetVpBgViewHeight(position);
            }
        });

        binding.rbTab.setOnTabSelectListener(new RoomboxOnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                String title = "";
                // Only positions 0 to 3 get a title; any other position leaves it empty and the
                // report below is skipped.
                switch (position) {
                    case 0:
                        title = "美肤";
                        break;
                    case 1:
                        title = "美型";
                        break;
                    case 2:
                        title = "滤镜";
                        break;
                    case 3:
                        title = "幕布";
                        break;
                }
                if (!TextUtils.isEmpty(title)) {
                    HashMap<String, String> reportParams = new HashMap<>();
                    reportParams.put("click", "美颜类型");
                    reportParams.put("desc", "课前");
                    reportParams.put("type", title);
                    RoomboxReport.report("RS3120", reportParams);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        // 开启美颜
        binding.btOpenFu.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            // The switch is set on before the permission check, so when the camera is already
            // granted showBeautyViews sees beauty as open and shows the panel.
            RoomBoxFuEngine.INSTANCE.setFuSwitch(true);
            reportBeautySwitch(true);
            //在开启美颜之前检测下摄像头权限是否打开
            checkPermissionAndStart();
        });

        AnimalHelper.setCommonAnimalListener(binding.llFuSetting);
        AnimalHelper.setCommonAnimalListener(binding.llFuOpenMuview);

        // Runs on every layout pass, so the pivot follows the panel's current height and the
        // scaleY animations grow and shrink it from its bottom edge.
        binding.llFuSetting.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.llFuSetting.setPivotY(binding.llFuSetting.getHeight());
            }
        });

        binding.flVideo.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removes itself first so the resize happens once, on the first frame only.
                binding.flVideo.getViewTreeObserver().removeOnPreDrawListener(this);
                //重新设置视频区域的大小为 4：3
                int screenWidth = RoomBoxScreenUtils.getScreenWidth();
                ViewGroup.LayoutParams params = binding.flVideo.getLayoutParams();
                // Sets the video area to a 4:3 shape from the screen width; for example a width of
                // 1080 gives a height of 810.
                params.height = (int) (screenWidth * 3f / 4f);
                binding.flVideo.setLayoutParams(params);

                // Returning false cancels this draw pass, so the area is not drawn at its old size
                // before the new layout params apply.
                return false;
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1002:
                List<String> failNames = RoomBoxPermissionUtil.getInstance().verifyPermissions(permissions, grantResults);
                // Any denied permission opens the guide dialog; only when none failed is the cover
                // hidden, the camera turned on and the beauty views refreshed.
                if (failNames != null && failNames.size() > 0) {
                    permissionHelper.showPermissionGuide(RoomboxFuSettingActivity.this, permissionDialog, failNames);
                } else {
                    binding.rbSfCover.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(binding.rbSfCover, View.GONE);
                    RoomBoxFuEngine.INSTANCE.cameraOnOff(true);
                    // showBeautyViews still checks the engine switch, so with beauty off this ends
                    // in hideBeautyViews.
                    showBeautyViews();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(this.getClass().getName());
        super.onResume();
        //重新检查摄像头权限
        boolean granted = permissionHelper.checkCameraPermission(RoomboxFuSettingActivity.this, false, 1002);
        int visibility = granted ? View.GONE : View.VISIBLE;
        binding.rbSfCover.setVisibility(visibility);
        VdsAgent.onSetViewVisibility(binding.rbSfCover, visibility);
        // Starts or stops the camera to match the grant; onPause always stops it, so the camera
        // runs only while the screen is resumed.
        RoomBoxFuEngine.INSTANCE.cameraOnOff(granted);
        ActivityInfo.endResumeTrace(this.getClass().getName());
    }

    @Override
    public void onPause() {
        ActivityInfo.pauseActivity(this.getClass().getName());
        super.onPause();
        RoomBoxFuEngine.INSTANCE.cameraOnOff(false);
        ActivityInfo.endPauseActivity(this.getClass().getName());
    }

    public final void initToolbar() {
        int backIcon = R.drawable.rb_public_icon_arrowright1;
        int statusBarColor = ContextCompat.getColor(this, R.color.rb_color_bg_main);
        int titleColor = ContextCompat.getColor(this, R.color.rb_color_txt_normal100);

        XDFRoomBaseToolbar toolBar = new XDFRoomBaseToolbar(this);
        toolBar.setBackButton(backIcon);
        if (TextUtils.isEmpty("美颜")) {
            toolBar.setTitle(null);
        } else {
            toolBar.setTitle("美颜");
        }
        toolBar.setTitleTextColor(titleColor);
        toolBar.setTitleTextSize(16);
        toolBar.setSubTextColor(Color.BLACK);
        toolBar.setSubTextSize(16);
        toolBar.setStatusBarColor(Color.TRANSPARENT);
        toolBar.setBackgroundColor(statusBarColor);
        // Index 0 puts the toolbar above the rest of the root layout's children.
        binding.llRoot.addView(toolBar, 0);

        //为exit 图标添加点击事件
        toolbarRightLayout = toolBar.getRightLayout();
        final int exitIcon = R.drawable.rb_navbar_icon_quit;
        View.OnClickListener exitIconListener = v -> {
            VdsAgent.lambdaOnClick(v);
            // Turns the engine switch off first, then logs the change, then hides the panel and
            // sends IsBeautyOn 0 to the renderer.
            RoomBoxFuEngine.INSTANCE.setFuSwitch(false);
            reportBeautySwitch(false);
            hideBeautyViews();
        };
        View quitView = XDFRoomBaseToolbar.createMenuIcon(toolBar.context, exitIcon, ImageView.ScaleType.CENTER, exitIconListener);
        ((ImageView) quitView).setImageResource(exitIcon);
        quitView.setOnClickListener(exitIconListener);
        toolBar.menuLayout.addView(quitView);
    }

    /**
     * Logs a beauty on or off event with fixed click and desc values; the type value records which
     * way the switch went.
     */
    public final void reportBeautySwitch(boolean isOpen) {
        HashMap<String, String> reportParams = new HashMap<>();
        reportParams.put("click", "美颜开关");
        reportParams.put("desc", "课前");
        reportParams.put("type", isOpen ? "开启" : "关闭");
        RoomboxReport.report("RS3119", reportParams);
    }

    /**
     * Looks up the dp height for the selected tab, converts it to pixels and animates the
     * background view to that height with 80 passed as the duration.
     */
    public void resetVpBgViewHeight(int position) {
        int height;
        // Any position outside the table gives a height of 0, so an unknown tab collapses the
        // background instead of indexing past the array.
        if (position < 0 || position >= tabHeights.length) {
            height = 0;
        } else {
            // For example, position 1 reads 272 dp, which dp2px converts for the current screen
            // before the animation starts.
            height = tabHeights[position];
        }
        height = RoomBoxSizeUtils.dp2px(height);
        AnimalHelper.doAnim(binding.rbVpbg, "height", height, 80);
    }

    /**
     * 检测摄像头权限
     */
    public final void checkPermissionAndStart() {
        // Checks without asking; the false flag is passed as the second argument, while the tip
        // dialog's confirm passes true to actually request the permission.
        boolean granted = permissionHelper.checkCameraPermission(RoomboxFuSettingActivity.this, false, 1002);
        //先检测摄像头权限, 权限没有给的情况下，这里要给出提示
        if (granted) {
            showBeautyViews();
        } else {
            // While tips remain, the explanatory dialog is shown first; once the count is used up,
            // the still-denied camera permission is collected and the guide dialog is shown
            // instead.
            if (tipShowCount > 0) {
                if (!tipDialog.isAdded()) {
                    tipDialog.show(getSupportFragmentManager(), tipDialog.getClass().getSimpleName());
                }
            } else {
                List<String> failNames = RoomBoxPermissionUtil.getInstance()
                        .checkSelfPermission(this, new String[]{Manifest.permission.CAMERA});
                permissionHelper.showPermissionGuide(RoomboxFuSettingActivity.this, permissionDialog, failNames);
            }
        }
    }

    /**
     * Shows the panel only when the engine reports beauty as open; otherwise it falls back to
     * hideBeautyViews, so both paths leave the renderer flag set.
     */
    public final void showBeautyViews() {
        //首先检测美颜的开关
        if (RoomBoxFuEngine.INSTANCE.isOpenFu()) {
            //显示标题栏右侧按钮
            toolbarRightLayout.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(toolbarRightLayout, View.VISIBLE);
            toolbarRightLayout.setClickable(true);

            //隐藏开启美颜
            binding.llFuOpenMuview.animate().alpha(0f).setDuration(100).start();

            //动画显示美颜设置面板
            binding.llFuSetting.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(binding.llFuSetting, View.VISIBLE);
            binding.llFuSetting.animate().alpha(1f).scaleY(1f).setDuration(100).start();

            // Sends IsBeautyOn 1 to the renderer, so the preview matches the visible panel.
            RoomBoxFuEngine.INSTANCE.setFuRendererSetting(QueenType.IsBeautyOn.name(), 1);
        } else {
            hideBeautyViews();
        }
    }

    /**
     * Makes the right-hand toolbar area invisible and unclickable, fades the "open" view back in
     * and shrinks the panel to zero alpha and scale.
     */
    public void hideBeautyViews() {
        //隐藏标题栏右侧按钮
        toolbarRightLayout.setVisibility(View.INVISIBLE);
        VdsAgent.onSetViewVisibility(toolbarRightLayout, View.INVISIBLE);
        toolbarRightLayout.setClickable(false);

        //显示开启美颜的按钮
        binding.llFuOpenMuview.animate().alpha(1f).setDuration(200).start();

        //隐藏美颜设置面板
        binding.llFuSetting.animate().alpha(0f).scaleY(0f).setDuration(100).start();
        // Sends IsBeautyOn 0 to the renderer, matching the value 1 set in showBeautyViews.
        RoomBoxFuEngine.INSTANCE.setFuRendererSetting(QueenType.IsBeautyOn.name(), 0);
    }

    @Override
    public void finish() {
        super.finish();
        // Records the finish only after the superclass call.
        ActivityInfo.finishActivity(this.getClass().getName());
    }

    @Override
    public void onRestart() {
        // Each lifecycle override below wraps its superclass call in a matching start and end
        // trace call, like onCreate, onResume and onPause.
        ActivityInfo.onReStartTrace(this.getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(this.getClass().getName());
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unlike the other lifecycle traces, this one is made after the superclass call and passes
        // no class name.
        ActivityInfo.stopActivity();
    }

}
