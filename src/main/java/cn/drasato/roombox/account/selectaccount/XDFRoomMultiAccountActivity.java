/*
 * Shows the accounts handed over by start as swipeable pages of at most six, lets the user pick
 * one, and logs in with it. onCreate runs initView, which wires the ViewPager, its adapter and the
 * confirm button, then handleDots, which splits the intent's account list into groups, hands them
 * to the adapter and builds one indicator dot per page. The chosen page and cell are not held here
 * but in the shared Constants.pageTag and positionTag, which XDFRoomPageAccountItemView writes
 * when a cell is tapped and the confirm handler reads. Confirming saves the account as JSON, opens
 * XDFRoomTabActivity and finishes, and onDestroy resets both tags to 0.
 */
package cn.drasato.roombox.account.selectaccount;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.XDFRoomAccountDelegate;
import cn.drasato.roombox.account.XDFRoomAccountGroup;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Config;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.tab.XDFRoomTabActivity;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.ScreenTool;
import cn.drasato.roombox.utils.XDFRoomBarUtils;
import cn.drasato.roombox.utils.XDFRoomSPUtils;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bonree.sdk.agent.engine.external.GsonInstrumentation;
import com.bonree.sdk.agent.engine.external.MethodInfo;
import com.google.gson.Gson;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.report.log.RoomboxReport;
import com.report.log.data.BaseSlsInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XDFRoomMultiAccountActivity extends AppCompatActivity {
    /**
     * Given to the pager adapter in initView, so that a cell click on any page can enable it and
     * raise its alpha to 1.
     */
    private AppCompatButton muConfirm;

    private LinearLayout mLlDots;

    /**
     * Packs the account list, phone and login description as extras; refreshData reads the list
     * back under ACCOUNT_BEAN_LIST and the confirm handler reads the other two.
     */
    public static void start(Activity activity, ArrayList<XDFRoomUser> mcodeListBeans, String phone,
                             String loginDesc){
        Intent intent = null;
        intent = new Intent(activity, XDFRoomMultiAccountActivity.class);
        intent.putParcelableArrayListExtra(ACCOUNT_BEAN_LIST, mcodeListBeans);
        intent.putExtra(Constants.XDFROOM_USER_PHONE, phone);
        intent.putExtra(Constants.XDFROOM_LOGIN_DESC, loginDesc);

        activity.startActivity(intent);
    }

    public static final String ACCOUNT_BEAN_LIST = "account_bean_list";

    /**
     * Accounts per page; with the three-column grid in XDFRoomPageAccountItemView, a full page is
     * two rows of three.
     */
    public static final int GROUP_COUNT = 6;

    private XDFRoomAccountPagerAdapter mPagerAdapter;

    private ViewPager mViewPager;

    /**
     * Stays an empty list when the intent carries no accounts, so handleDots then hides the row
     * and adds no dots.
     */
    private List<XDFRoomAccountGroup> mRoomAccountGroups = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ActivityInfo.startTraceActivity(getClass().getName());
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xdfroom_activity_multi_account);
        overridePendingTransition(0, 0);

        // initView must come first, because refreshData, called from handleDots, passes the groups
        // to mPagerAdapter, which initView creates.
        initView();
        handleDots();
        ActivityInfo.endTraceActivity(getClass().getName());
    }


    private void initView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        XDFRoomBarUtils.setStatusBarColor(this, this.getResources().getColor(R.color.xdfroom_color_transparent),
                true);
        muConfirm = (AppCompatButton) findViewById(R.id.bt_mu_confirm);
        mLlDots = findViewById(R.id.ll_dots);
        mViewPager = findViewById(R.id.viewPager);
        mPagerAdapter = new XDFRoomAccountPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        mPagerAdapter.confimButton = muConfirm;
        // Insets every page by 24dp on both sides and puts 24dp between neighbouring pages.
        int padding = ScreenTool.dip2px(this, (float) 24);

        mViewPager.setPadding(padding, 0, padding, 0);

        mViewPager.setPageMargin(padding);

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodInfo.onPageSelectedEnter(position, XDFRoomMultiAccountActivity.class);
                // Enables only the dot whose index equals the new page and disables the rest,
                // matching the initial state set in handleDots.
                for (int i = 0; i < mLlDots.getChildCount(); i++) {
                    if (i == position) {
                        mLlDots.getChildAt(i).setEnabled(true);
                    } else {
                        mLlDots.getChildAt(i).setEnabled(false);
                    }
                }
                MethodInfo.onPageSelectedEnd();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Resolves the choice from the shared tags rather than from the page now showing, so a
        // cell chosen on one page stays the choice after swiping to another.
        muConfirm.setOnClickListener(view -> {
            VdsAgent.lambdaOnClick(view);
            // Returns without action when pageTag does not index an existing group, e.g. pageTag 3
            // with only 3 groups, or a negative tag.
            if (mPagerAdapter.getmRoomAccountGroups() == null || mPagerAdapter.getmRoomAccountGroups().size() <= Constants.pageTag.get() || Constants.pageTag.get() < 0) {
                return;
            }
            // positionTag indexes within that group, not within the full account list: page 1,
            // cell 2 is the ninth account passed to start.
            List<XDFRoomUser> listBeans = mPagerAdapter.getmRoomAccountGroups().get(Constants.pageTag.get()).getInfoArrayBeans();
            if (listBeans.size() < Constants.positionTag.get()) {
                return;
            }
            XDFRoomUser selectedBeam = listBeans.get(Constants.positionTag.get());
            // The selected account is stored in its Gson JSON form through
            // AccountUtil.saveLoginInfo.
            String infoTemp = GsonInstrumentation.toJson(new Gson(), selectedBeam);
            AccountUtil.saveLoginInfo(XDFRoomMultiAccountActivity.this, infoTemp);
            // When a phone was passed, the chosen user id is also stored as a Long under
            // XDFROOM_PHONE_KEY followed by the phone, so each phone number keeps its own chosen
            // account.
            String phone = getIntent().getStringExtra(Constants.XDFROOM_USER_PHONE);
            if (!TextUtils.isEmpty(phone)) {
                XDFRoomSPUtils.put(Constants.XDFROOM_PHONE_KEY + phone, Long.valueOf(selectedBeam.getUserId()));
            }
            // The tab screen is started before this activity finishes; the base report params and
            // the login log are sent after the finish call.
            XDFRoomTabActivity.start(XDFRoomMultiAccountActivity.this, null);
            reportTrace();
            finish();
            if (selectedBeam != null) {
                RoomboxReport.setBaseParams(new BaseSlsInfo(String.valueOf(selectedBeam.getUserId()),
                        String.valueOf(selectedBeam.getRoleId()),
                        Config.getOrganizationId()));
            }
            XDFRoomAccountDelegate.reportLoginSlsLog(true, getIntent().getStringExtra(Constants.XDFROOM_LOGIN_DESC));
        });
    }

    /**
     * Sends event BC3002 with fixed click and type labels marking an account switch after login.
     */
    private void reportTrace() {
        Map map = new HashMap<String, Object>();
        map.put("click", "切换学员号");
        map.put("type", "登录后");
        RoomboxReport.report("BC3002",map);
    }

    @Override
    protected void onStart() {
        ActivityInfo.onStartTrace(getClass().getName());
        super.onStart();
        ActivityInfo.endStartTrace(getClass().getName());
    }

    /**
     * Fades the title, the view with id ry_mu and the confirm button in from 50dp above, with
     * start delays of 100, 1000 and 1200ms; the button ends at alpha 0.5 rather than 1.
     */
    private void initAnimal() {
        int translation = ScreenTool.dip2px(this, (float) -50);
        final View title = findViewById(R.id.tv_mu_title);
        final View recycler = findViewById(R.id.ry_mu);

        title.setAlpha(0f);
        recycler.setAlpha(0f);
        muConfirm.setAlpha(0f);

        title.setPivotY(0);
        recycler.setPivotY(0);
        muConfirm.setPivotY(0);

        title.setTranslationY(translation);
        recycler.setTranslationY(translation);
        muConfirm.setTranslationY(translation);

        title
                .animate()
                .alpha(1f)
                .translationY(0)
                .setStartDelay(100)
                .setDuration(1000)
                .start();

        recycler
                .animate()
                .alpha(1f)
                .translationY(0)
                .setDuration(700)
                .setStartDelay(1000)
                .start();

        muConfirm
                .animate()
                .alpha(0.5f)
                .translationY(0)
                .setDuration(800)
                .setStartDelay(1200)
                .start();
    }

    /**
     * Builds the page-indicator dots from mRoomAccountGroups, so refreshData has to run before the
     * loop.
     */
    private void handleDots() {
        refreshData();
        // With zero or one group the dot row is hidden; for one group a single dot is still added
        // to it.
        if (mRoomAccountGroups.size() <= 1) {
            mLlDots.setVisibility(View.GONE);
            VdsAgent.onSetViewVisibility((View) mLlDots, View.GONE);
        }

        int dotSize = ScreenTool.dip2px(this, (float) 8);
        int dotPadding = ScreenTool.dip2px(this, (float) 8);
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        // 8dp square dots with 4dp margins on each side, so neighbouring dots sit 8dp apart.
        mLayoutParams.leftMargin = mLayoutParams.rightMargin = dotPadding / 2;
        for (int i = 0; i < mRoomAccountGroups.size(); i++) {
            View myView = new View(this);
            // Only the first dot starts enabled because the ViewPager opens on page 0.
            if (i == 0) {
                myView.setEnabled(true);
            } else {
                myView.setEnabled(false);
            }
            myView.setLayoutParams(mLayoutParams);
            myView.setBackground(getDrawable(R.drawable.dots_bg2));
            mLlDots.addView(myView);
        }
    }

    /**
     * 整理数据，拆分成N页
     */
    private void refreshData() {
        // A null or empty list leaves mRoomAccountGroups and the adapter untouched.
        List<XDFRoomUser> accountBeans = getIntent().getParcelableArrayListExtra(ACCOUNT_BEAN_LIST);
        if (accountBeans != null && accountBeans.size() > 0) {
            //按GROUP_COUNT个一组拆分
            List<XDFRoomAccountGroup> roomAccountGroups = new ArrayList<>();
            //组数
            int groupCount = accountBeans.size() / GROUP_COUNT;
            //多余的个数
            int moreGroup = (accountBeans.size() % GROUP_COUNT);
            //不满一组不用分组
            if (groupCount == 0) {
                // Fewer than six accounts, e.g. 4, give groupCount 0, and all of them form the
                // single page.
                XDFRoomAccountGroup roomAccountGroup = new XDFRoomAccountGroup();
                roomAccountGroup.setInfoArrayBeans(accountBeans);
                roomAccountGroups.add(roomAccountGroup);
            } else {
                //先按组分
                for (int i = 0; i < groupCount; i++) {
                    XDFRoomAccountGroup roomAccountGroup = new XDFRoomAccountGroup();
                    // For 14 accounts groupCount is 2 and moreGroup is 2, giving index ranges 0 to
                    // 5 and 6 to 11 here; subList returns views backed by accountBeans.
                    roomAccountGroup.setInfoArrayBeans(accountBeans.subList(i * GROUP_COUNT, (i + 1) * GROUP_COUNT));
                    roomAccountGroups.add(roomAccountGroup);
                }
                if (moreGroup > 0) {
                    XDFRoomAccountGroup roomAccountGroup1 = new XDFRoomAccountGroup();
                    // The remainder page, indices 12 to 13 in that example; it is skipped when the
                    // count is an exact multiple of six, so 12 accounts give exactly two pages.
                    roomAccountGroup1.setInfoArrayBeans(accountBeans.subList(groupCount * GROUP_COUNT, accountBeans.size()));
                    roomAccountGroups.add(roomAccountGroup1);
                }
            }
            // The dots, through this field, and the adapter both receive the same group list.
            mRoomAccountGroups = roomAccountGroups;
            mPagerAdapter.setRoomAccountGroups(roomAccountGroups);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pageTag and positionTag are shared beyond this activity, so they are reset here to stop
        // a later instance from starting with this screen's selection.
        Constants.pageTag.set(0);
        Constants.positionTag.set(0);
    }

    @Override
    public void finish() {
        super.finish();
        ActivityInfo.finishActivity(getClass().getName());
    }

    @Override
    public void onPause() {
        // Each lifecycle override brackets the super call with the ActivityInfo trace hooks for
        // that phase.
        ActivityInfo.pauseActivity(getClass().getName());
        super.onPause();
        ActivityInfo.endPauseActivity(getClass().getName());
    }

    @Override
    public void onRestart() {
        ActivityInfo.onReStartTrace(getClass().getName());
        super.onRestart();
        ActivityInfo.endReStartTrace(getClass().getName());
    }

    @Override
    public void onResume() {
        ActivityInfo.resumeActivity(getClass().getName());
        super.onResume();
        ActivityInfo.endResumeTrace(getClass().getName());
    }

    @Override
    public void onStop() {
        super.onStop();
        ActivityInfo.stopActivity();
    }
}
