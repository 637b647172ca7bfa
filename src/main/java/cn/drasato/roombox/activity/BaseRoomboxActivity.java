/*
 * Builds each screen from a subclass layout, optionally wrapped with a BaseToolbar, and lays a
 * full-window tint overlay on top for an eye-care mode. onCreate hides the support action bar and
 * styles the navigation bar. It then runs initContentView, the subclass initializeView and
 * initializeData hooks, and initEyeView in that order, so subclasses find their layout attached
 * before they set it up. Each onResume reads the "eye_care_switch" preference and tints or clears
 * the overlay. On each press, a touch outside every view in listFocusView hides the soft keyboard.
 */
package cn.drasato.roombox.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;

import cn.drasato.roombox.R;
import com.briralin.baselibrary.immersionbar.ImmersionBar;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import cn.drasato.roombox.view.BaseToolbar;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.growingio.android.sdk.autoburry.VdsAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRoomboxActivity extends BaseKtActivity {
    /**
     * Tint overlay created in initEyeView; openEyeCareMode and closeEyeCareMode only change its
     * background, so they need onCreate to have run first.
     */
    private View view;
    //toolbar
    protected BaseToolbar mBaseToolbar;
    /**
     * Holds the toolbar and content when a toolbar is built; a subclass may assign its own root
     * before initContentView, otherwise initRootView creates a vertical LinearLayout.
     */
    protected ViewGroup v_Root;
    protected BaseRoomboxActivity mContext;
    protected String TAG;
    protected View mContentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        mContext = this;
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        initImmersionBar();
        initContentView();
        initializeView();
        initializeData();
        initEyeView();
    }


    /**
     * 初始化沉浸状态栏
     */
    private void initImmersionBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this)
                .navigationBarColor(R.color.rb_timetable_bg_starcount_navbar_d)
                .init();
    }

    //点击这些视图以外的区域时隐藏软键盘
    public List<View> listFocusView = new ArrayList<>();

    /**
     * 初始化视图
     */
    protected abstract void initializeView();

    /**
     * 初始化各种数据
     */
    protected abstract void initializeData();

    /**
     * 获取布局的id
     *
     * @return layout xml
     */
    protected abstract int getLayoutId();

    /**
     * setToolbar lets the subclass adjust or replace the default builder; returning null means no
     * toolbar, and the layout is then set directly unless getLayoutId returns -1.
     */
    protected void initContentView() {

        BaseToolbar.Builder builder = setToolbar(new BaseToolbar.Builder(this)
                .setStatusBarColor(Color.TRANSPARENT)
                .setBackButton(R.drawable.rb_public_icon_arrowright1)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.xdfroom_color_4A4A4A))
                .setTitleTextColor(ContextCompat.getColor(this, R.color.xdfroom_color_white)));

        if (builder != null) {
            mBaseToolbar = builder.build();
        }

        if (mBaseToolbar != null) {   //如果包含标题
            //如果没有根布局，新建布局
            initRootView();
            //如果包含标题布局
            LayoutInflater inflater = getLayoutInflater();
            // Inflated against v_Root without attaching, so the XML layout params are resolved for
            // that parent type before the view is added below.
            mContentView = XMLParseInstrumentation.inflate(inflater, getLayoutId(), v_Root, false);
            // In a RelativeLayout the toolbar is added last so it draws over the content; in a
            // LinearLayout it is added first so it sits above the content.
            if (v_Root instanceof RelativeLayout) {
                v_Root.addView(mContentView);
                v_Root.addView(mBaseToolbar);
            } else if (v_Root instanceof LinearLayout) {
                v_Root.addView(mBaseToolbar);
                v_Root.addView(mContentView);
            }
            // 将根布局设置为activiy的内容
            setContentView(v_Root);
            setSupportActionBar(mBaseToolbar);
        } else { // 如果不需要标题
            if (getLayoutId() != -1) {
                setContentView(getLayoutId());
            }
        }
    }

    protected void initRootView() {
        if (v_Root == null) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            LinearLayout layout = new LinearLayout(mContext);
            layout.setLayoutParams(params);
            layout.setOrientation(LinearLayout.VERTICAL);
            this.v_Root = layout;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The keyboard check runs only on a press, and an empty listFocusView skips it. It hides
        // the keyboard with the focused view's window token, so nothing happens when no view has
        // focus; other actions are routed to the window directly.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();

            if (listFocusView.size() == 0) {
                return super.dispatchTouchEvent(ev);
            }

            if (this.isShouldHideInput(listFocusView, ev)) {
                InputMethodManager imm = (InputMethodManager) getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null && v != null) {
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
        if (XDFRoomSPUtils.get("eye_care_switch", false)) {
            openEyeCareMode();
        } else {
            closeEyeCareMode();
        }
    }

    protected void initEyeView() {
        // The overlay matches the content frame and is added as its last child, so it draws over
        // the whole layout; being a plain FrameLayout without listeners it does not consume
        // touches.
        ViewGroup rootView = (ViewGroup) findViewById(android.R.id.content);
        view = new FrameLayout(this);
        view.setBackgroundColor(Color.TRANSPARENT);
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        rootView.addView(view, lp);
    }

    /**
     * Clamps the strength to 10..80 and scales each channel by strength/80, so larger values give
     * a more opaque, darker tint. For 30: multiplier 0.375, giving alpha 67, red 128, green 116,
     * blue 37.
     */
    public int getFilterColor(int color) {
        if (color < 10) {
            color = 10;
        } else if (color > 80) {
            color = 80;
        }
        float multiplier = color / 80.0f;
        int alpha = (int) (180 * multiplier);
        int red = (int) (200 - 190 * multiplier);
        int green = (int) (180 - 170 * multiplier);
        int blue = (int) (60 - 60 * multiplier);
        return Color.argb(alpha, red, green, blue);
    }

    public void openEyeCareMode() {
        view.setBackgroundColor(getFilterColor(30));
    }

    public void closeEyeCareMode() {
        view.setBackgroundColor(Color.TRANSPARENT);
    }

    /**
     * Returns true only when the touch lies outside every listed view's bounds in window
     * coordinates; the bounds are exclusive, so a touch exactly on an edge counts as outside, and
     * an empty list yields true.
     */
    public boolean isShouldHideInput(List<View> stringList, MotionEvent event) {
        boolean isTrue = true;
        for (int i = 0; i < stringList.size(); i++) {
            View view = stringList.get(i);
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            boolean aa;
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                aa = false;
            } else {
                aa = true;
            }
            // Once any view contains the touch, isTrue stays false for the rest of the loop.
            if (isTrue && aa) {
                isTrue = true;
            } else {
                isTrue = false;
            }
        }
        return isTrue;
    }


    public BaseToolbar getToolbar() {
        return mBaseToolbar;
    }

    public void showToolbar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) mBaseToolbar, View.VISIBLE);
        }
    }

    public void hideToolbar() {
        if (mBaseToolbar != null) {
            mBaseToolbar.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mBaseToolbar, View.GONE);
        }
    }

    /**
     * Receives the default builder from initContentView, with a transparent status bar, a back
     * icon, a dark background and a white title; return it, a changed one, or null for no toolbar.
     */
    protected abstract BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder);


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops the toolbar's children and reference, so later showToolbar or hideToolbar calls do
        // nothing.
        if (mBaseToolbar != null) {
            mBaseToolbar.removeAllViews();
            mBaseToolbar = null;
        }
    }
}
