/*
 * Abstract base activity that hides the action bar, makes the status bar transparent and builds
 * the screen from an optional toolbar plus the subclass's view binding. onCreate fixes the order:
 * bar styling, content assembly, then the subclass hooks initializeView and initializeData, and
 * last the eye-care overlay. On every resume the overlay is tinted or cleared from a stored
 * preference. A press outside every view in listFocusView hides the soft keyboard.
 */
package cn.drasato.module.business.base;

import cn.drasato.roombox.activity.BaseKtActivity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;
import cn.drasato.module.business.constants.XDFRoomSPConstants;
import com.briralin.baselibrary.immersionbar.ImmersionBar;
import cn.drasato.module.business.utils.XDFRoomSPUtils;
import cn.drasato.roombox.view.BaseToolbar;

import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseToolbarActivity<VB extends ViewBinding> extends BaseKtActivity  {

    protected String TAG;

    protected BaseToolbarActivity mContext;

    protected BaseToolbar mBaseToolbar;

    /**
     * Null until initContentView fills it from getViewBinding, and it stays null if that returns
     * null.
     */
    public VB mViewBinding;

    protected ViewGroup v_Root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = getClass().getSimpleName();
        mContext = this;
        // The support action bar is hidden so that only the custom toolbar, installed later
        // through setSupportActionBar, is shown.
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.hide();
        }
        initImmersionBar();
        // initContentView must run before the subclass hooks, since they read mViewBinding.
        // initEyeView runs last so its overlay is appended after the content and draws above it.
        initContentView();
        initializeView();
        initializeData();
        initEyeView();
    }

    protected abstract VB getViewBinding();

    /**
     * Receives a builder preset with the main status-bar color, close icon, transparent background
     * and white title. Return it, possibly adjusted, to get a toolbar, or return null to show the
     * binding root alone.
     */
    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);

    protected abstract void initializeView();

    protected abstract void initializeData();

    private void initImmersionBar() {
        ImmersionBar.with(this)
                .transparentStatusBar()  //透明状态栏
                .navigationBarColor(R.color.main_color)
                .init();
    }

    protected void initContentView() {

        BaseToolbar.Builder toolbarBuilder
                = setToolbar(new BaseToolbar.Builder(this)
                .setStatusBarColor(ContextCompat.getColor(this, R.color.main_color))
                .setBackButton(R.drawable.ic_close_page)
                .setBackgroundColor(ContextCompat.getColor(this,R.color.color_background_transparent))
                .setTitleTextColor(ContextCompat.getColor(this,R.color.white)));


        if (toolbarBuilder != null) {
            mBaseToolbar = toolbarBuilder.build();

        }

        mViewBinding = getViewBinding();

        if (mBaseToolbar != null) {

            initRootView();

            if (mViewBinding != null) {
                // In a RelativeLayout the toolbar is added after the content so it is drawn over
                // it. In a LinearLayout it is added first so it sits above the content. A root of
                // any other type receives neither view.
                if (v_Root instanceof RelativeLayout) {

                    v_Root.addView(mViewBinding.getRoot());

                    addToolbarView();

                } else if (v_Root instanceof LinearLayout) {

                    addToolbarView();

                    v_Root.addView(mViewBinding.getRoot());
                }
            }

            setContentView(v_Root);

            setSupportActionBar(mBaseToolbar);

        } else if (mViewBinding != null) {

            setContentView(mViewBinding.getRoot());
        }

        if (getToolbar() != null) {

            getToolbar().setTitleTextColor(ContextCompat.getColor(mContext,R.color.white));
        }

    }

    /**
     * Builds the default root, a full-size vertical LinearLayout, only when v_Root has not already
     * been set.
     */
    protected void initRootView() {

        if (v_Root == null) {

            LinearLayout linearLayout = new LinearLayout(mContext);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.MATCH_PARENT);

            linearLayout.setLayoutParams(layoutParams);

            linearLayout.setOrientation(LinearLayout.VERTICAL);

            v_Root = linearLayout;
        }
    }

    private void addToolbarView() {

        v_Root.addView(mBaseToolbar);
    }

    /**
     * Views that count as input areas for keyboard hiding; while the list is empty, presses pass
     * through with no check.
     */
    public List<View> listFocusView = new ArrayList<>();

    @Override
    public boolean dispatchTouchEvent(@NonNull MotionEvent ev) {
        // Only a press can hide the keyboard. It is hidden when the press falls outside all listed
        // views and some view holds focus, because hideSoftInputFromWindow needs that view's
        // window token. The event is still dispatched normally afterwards.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {

            // 获得当前得到焦点的View
            View v = getCurrentFocus();

            if (listFocusView.size() == 0) {
                return super.dispatchTouchEvent(ev);
            }
            // 判断用户触摸的位置是否在输入框之外
            if (isShouldHideInput(listFocusView, ev)) {

                // 得到输入管理器
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);

                if (imm != null && v != null) {
                    // 当前焦点有值 并且 触摸位置在输入框范围之外

                    // 隐藏输入框
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }

            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preference, default false, is read on every resume, so a switch changed on another
        // screen takes effect when this one returns. Both branches use view, which initEyeView
        // creates in onCreate before the first resume.
        if (XDFRoomSPUtils.get(XDFRoomSPConstants.EYE_CARE_SWITCH, false)) {
            //开启显示蓝光过滤
            openEyeCareMode();
        } else {
            //取消显示蓝光过滤
            closeEyeCareMode();
        }
    }

    private View view;

    /**
     * 初始化护眼模式
     */
    protected void initEyeView() {
        // A transparent, full-size FrameLayout is appended to the window's content container,
        // above everything set by setContentView.
        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
        view = new FrameLayout(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        viewGroup.addView(view, layoutParams);
    }

    /**
     * 护眼模式设置不同的依据
     */

    public int getFilterColor(int level) {
        // The level is clamped to 10..80 and scaled to ratio = level / 80. Higher levels raise
        // alpha toward 180, pull red and green toward 10 and pull blue toward 0. For level 30:
        // ratio 0.375, a = 67, r = 128, g = 116, b = 37, since the int casts truncate.
        int a, r = 0, g = 0, b = 0;
        if (level < 10) {
            level = 10;
        } else if (level > 80) {
            level = 80;
        }
        float ratio = (float) level / 80f;
        a = (int) (ratio * 180f);
        r = (int) (200f - 190f * ratio);
        g = (int) (180f - 170f * ratio);
        b = (int) (60f - ratio * 60f);
        return Color.argb(a, r, g, b);
    }

    /**
     * 护眼模式
     */
    public void openEyeCareMode() {
        view.setBackgroundColor(getFilterColor(30));
    }

    /**
     * 关闭护眼模式
     */
    public void closeEyeCareMode() {
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * 判断用户点击位置是否在输入框之外
     *
     * @param listView 输入框View
     * @param event    点击位置
     * @return 点击位置不在任何输入框内时返回 true
     */
    public boolean isShouldHideInput(List<View> listView, MotionEvent event) {
        // Returns false as soon as the press lies inside one view's on-window rectangle and true
        // otherwise, including for an empty list. Bounds are strict, so a press exactly on an edge
        // counts as outside.
        boolean isShouldHide = true;
        for (View view : listView) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();

            isShouldHide = (!(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom));
            if (!isShouldHide) {
                return false;
            }
        }
        return true;
    }






    public BaseToolbar getToolbar() {
        return mBaseToolbar;
    }

    public void showToolbar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility(mBaseToolbar, View.VISIBLE);
        }
    }

    public void hideToolbar() {
        if (mBaseToolbar != null) {
            // VdsAgent is told of each visibility change right after it is applied. GONE also
            // frees the toolbar's space in a LinearLayout root.
            mBaseToolbar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility(mBaseToolbar, View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Once the field is cleared, getToolbar returns null and showToolbar and hideToolbar do
        // nothing.
        super.onDestroy();
        if (mBaseToolbar != null) {
            mBaseToolbar.removeAllViews();
            mBaseToolbar = null;
        }
    }
}
