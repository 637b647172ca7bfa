/*
 * Shows a bottom-sheet picker of student accounts. The account list passed in the launching Intent
 * is split into pages of three and shown in a ViewPager with a row of page dots, and the confirm
 * button logs in as the account chosen on a page. Pages are built in initializeData after
 * initializeView has created the pager adapter, because refreshData hands the groups to that
 * adapter. The chosen page and position are not kept here; they are read from Constants.pageTag
 * and Constants.positionTag, which the page views set when a user is tapped. Entry and exit both
 * run slide animations, and finish only completes after the exit animation ends.
 */
package cn.drasato.roombox.account.switchaccount;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Outline;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.viewpager.widget.ViewPager;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.XDFRoomAccountGroup;
import cn.drasato.roombox.account.XDFRoomProtocolRepository;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.activity.BaseRoomboxActivity;
import cn.drasato.roombox.constants.Constants;
import cn.drasato.roombox.utils.AccountUtil;
import cn.drasato.roombox.utils.ScreenTool;
import cn.drasato.roombox.utils.XDFRoomSPUtils;
import cn.drasato.roombox.view.BaseToolbar;

import com.google.gson.Gson;
import com.report.log.RoomboxReport;
import com.briralin.tools.RoomBoxSizeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SwitchAccountActivity extends BaseRoomboxActivity {
    /**
     * Pages of at most GROUP_COUNT users, rebuilt by refreshData. It starts empty, so handleDots
     * adds no dots if the Intent carries no list.
     */
    private List<XDFRoomAccountGroup> mRoomAccountGroups = new ArrayList<>();
    private AppCompatButton muConfirm;
    private LinearLayout mLlDots;
    private ViewPager mViewPager;
    private XDFRoomAccountSwitchPagerAdapter mPagerAdapter;
    private RelativeLayout rlSwAcfl;
    private FrameLayout clAccount;
    /**
     * Intent extra keys written by start and read back by refreshData and reportTrace.
     */
    public static final String ACCOUNT_BEAN_LIST = "account_bean_list";
    public static final String SOURCE_PAGE = "source_page";
    /**
     * Users per page and also the grid span count of each page, so a full page is a single row.
     * For example, 7 users give pages of 3, 3 and 1.
     */
    public static final int GROUP_COUNT = 3;

    /**
     * Values a caller can pass as sourcePage; reportTrace forwards whichever was passed under the
     * type key.
     */
    public static final String PAGE_COURSE = "课表页";
    public static final String PAGE_PROFILE = "个人中心";
    public static final String PAGE_LOGIN = "登录后";

    /**
     * Launches the picker. If phone is empty, confirming skips the per-phone user id record.
     */
    public static void start(Activity activity, ArrayList<XDFRoomUser> beanList, String phone, String sourcePage) {
        Intent intent = new Intent(activity, SwitchAccountActivity.class);
        intent.putParcelableArrayListExtra(ACCOUNT_BEAN_LIST, beanList);
        intent.putExtra(Constants.XDFROOM_USER_PHONE, phone);
        intent.putExtra(SOURCE_PAGE, sourcePage);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xdfroom_activity_big_switchaccount;
    }

    @Override
    protected void initializeView() {
        // 增加弹窗效果，覆盖动画
        overridePendingTransition(R.anim.bottom_alpha_in, 0);
        rlSwAcfl = findViewById(R.id.rl_sw_acfl);
        // Tapping the backdrop closes through the overridden finish, so the exit animation plays
        // first.
        rlSwAcfl.setOnClickListener(v -> {
            finish();
        });
        View avCircleImageView = findViewById(R.id.dialog_bg_iv);
        // Rounds the dialog background to 24dp corners; setClipToOutline below makes the drawing
        // itself follow that shape.
        avCircleImageView.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight()
                        , RoomBoxSizeUtils.dp2px(24));
            }
        });
        avCircleImageView.setClipToOutline(true); // 进行裁剪
        clAccount = findViewById(R.id.cl_account);
        clAccount.startAnimation(AnimationUtils.loadAnimation(this, R.anim.bottom_in));
        muConfirm = findViewById(R.id.bt_mu_confirm);
        mLlDots = findViewById(R.id.ll_dots);
        mViewPager = findViewById(R.id.viewPager);
        mPagerAdapter = new XDFRoomAccountSwitchPagerAdapter();
        mViewPager.setAdapter(mPagerAdapter);
        // The same 15dp value is used for the pager's side padding and for the gap between pages.
        int constDp = ScreenTool.dip2px(mContext, 15);
        mViewPager.setPadding(constDp, 0, constDp, 0);
        mViewPager.setPageMargin(constDp);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Only the dot whose index equals the new page is enabled, so the dot row tracks
                // the page. This relies on handleDots having added one dot per group in page
                // order.
                for (int j = 0; j < mLlDots.getChildCount(); j++) {
                    if (j == i) {
                        mLlDots.getChildAt(j).setEnabled(true);
                    } else {
                        mLlDots.getChildAt(j).setEnabled(false);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        muConfirm.setOnClickListener(v -> {
            // Both tags are shared indices set by the page views when a user is tapped. The page
            // index must fall inside the current groups and the position inside that page's list;
            // otherwise the click does nothing and the sheet stays open.
            if (mPagerAdapter.getmRoomAccountGroups().size() > Constants.pageTag.get() && Constants.pageTag.get() >= 0) {
                List<XDFRoomUser> infoArrayBeans = mPagerAdapter.getmRoomAccountGroups().get(Constants.pageTag.get()).getInfoArrayBeans();
                if (infoArrayBeans.size() <= Constants.positionTag.get()) {
                    return;
                }
                XDFRoomUser infoArrayBeansBean = infoArrayBeans.get(Constants.positionTag.get());
                //切换账户
                String json = new Gson().toJson(infoArrayBeansBean);
                // Old login info is deleted before the chosen user is saved as JSON, so the stored
                // login holds only the chosen account.
                AccountUtil.deleteLoginInfo(mContext);
                AccountUtil.saveLoginInfo(mContext, json);
                String phone = getIntent().getStringExtra(Constants.XDFROOM_USER_PHONE);
                // With a phone, the chosen user's id is stored under a key built from the phone
                // key plus that phone.
                if (!TextUtils.isEmpty(phone)) {
                    XDFRoomSPUtils.put(Constants.XDFROOM_PHONE_KEY + phone, Long.valueOf(infoArrayBeansBean.getUserId()));
                }
                XDFRoomProtocolRepository.automaticReadPolicy();
                //埋点
                reportTrace();

                // finish runs the exit animation before the activity really closes.
                finish();
            }
        });
    }

    /**
     * Reports click event BC3002 with the source page given to start; type is null if no source
     * page was passed.
     */
    private void reportTrace() {
        Map<String, Object> params = new HashMap<>();
        params.put("click", "切换学员号");
        params.put("type", getIntent().getStringExtra(SOURCE_PAGE));
        RoomboxReport.report("BC3002", params);
    }

    @Override
    protected void initializeData() {
        handleDots();
    }

    /**
     * Builds the groups first so that the dot count matches the page count: one 8dp dot per group
     * with 4dp on each side, the first enabled to match page 0. With one page or none the row is
     * hidden, though its dots are still added.
     */
    private void handleDots() {
        refreshData();
        if (mRoomAccountGroups.size() <= 1) {
            mLlDots.setVisibility(View.GONE);
        }
        int width = ScreenTool.dip2px(mContext, 8);
        int constDp = ScreenTool.dip2px(mContext, 8);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width);
        params.leftMargin = params.rightMargin = constDp / 2;
        for (int i = 0; i < mRoomAccountGroups.size(); i++) {
            View view = new View(SwitchAccountActivity.this);
            if (i == 0) {
                view.setEnabled(true);
            } else {
                view.setEnabled(false);
            }
            view.setLayoutParams(params);
            view.setBackground(getDrawable(R.drawable.dots_bg2));
            mLlDots.addView(view);
        }
    }

    /**
     * Splits the Intent's user list into groups of GROUP_COUNT using subList views over that list.
     * For example, 7 users give counts=2 and overCount=1, so the groups cover indexes 0-2, 3-5 and
     * 6. Fewer than three users, including zero, give a single group holding the whole list. A
     * missing extra leaves the groups and the adapter unchanged.
     */
    private void refreshData() {
        List<XDFRoomUser> infoArrayBeans = getIntent().getParcelableArrayListExtra(ACCOUNT_BEAN_LIST);
        if (infoArrayBeans == null) {
            return;
        }
        List<XDFRoomAccountGroup> tempList = new ArrayList<>();
        int counts = infoArrayBeans.size() / GROUP_COUNT;
        int overCount = infoArrayBeans.size() % GROUP_COUNT;
        if (counts == 0) {
            XDFRoomAccountGroup accountBigGroup = new XDFRoomAccountGroup();
            accountBigGroup.setInfoArrayBeans(infoArrayBeans);
            tempList.add(accountBigGroup);
        } else {
            for (int i = 0; i < counts; i++) {
                XDFRoomAccountGroup accountBigGroup = new XDFRoomAccountGroup();
                accountBigGroup.setInfoArrayBeans(infoArrayBeans.subList(i * GROUP_COUNT, (i + 1) * GROUP_COUNT));
                tempList.add(accountBigGroup);
            }
            if (overCount > 0) {
                XDFRoomAccountGroup accountBigGroup = new XDFRoomAccountGroup();
                accountBigGroup.setInfoArrayBeans(infoArrayBeans.subList(counts * GROUP_COUNT, infoArrayBeans.size()));
                tempList.add(accountBigGroup);
            }
        }
        mRoomAccountGroups = tempList;
        //刷新数据
        mPagerAdapter.setRoomAccountGroups(mRoomAccountGroups);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected BaseToolbar.Builder setToolbar(BaseToolbar.Builder builder) {
        return null;
    }

    /**
     * Plays the bottom_out slide on the sheet and calls the real finish only when it ends. The
     * backdrop is non-clickable while the slide runs, and the pending transition set afterwards
     * fades the activity out.
     */
    @Override
    public void finish() {
        Animation slideup = AnimationUtils.loadAnimation(this, R.anim.bottom_out);
        clAccount.startAnimation(slideup);
        //给动画添加监听器，当动画完成的时候会触发等相应函数
        slideup.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                rlSwAcfl.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                rlSwAcfl.setClickable(true);
                clAccount.setVisibility(View.GONE);
                SwitchAccountActivity.super.finish();
                // 增加弹窗效果，覆盖动画
                overridePendingTransition(0, R.anim.bottom_alpha_out);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }
}
