/*
 * Shows a treasure-chest reward for watching a class video, using a progress bar with a percent
 * label, a chest animation and a tip popup. setConfig must run first, because it sets mIsEnable
 * and the reward figures; until then watchVideo does nothing. Each watchVideo call moves the
 * watched time forward. Once that time reaches the reward time, a star request goes to
 * RoomBoxPlayerRepository, no more than once per addRequestInterval. A successful reply marks the
 * star as added, shows 100 percent and plays the chest animation. The animation's end listener
 * then calls completeAddStars to hold the last frame and switch the tip text.
 */
package com.briralin.playback.view;

import android.animation.Animator;
import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.baselibrary.net.RoomBoxBaseObserver;
import com.briralin.gson.Gson;
import com.briralin.playback.databinding.RoomboxViewTreasureChestBinding;
import com.briralin.playback.http.RoomBoxPlayerRepository;
import com.briralin.playback.model.RoomBoxVideoAddStarModel;
import com.briralin.playback.utils.ChatTextUtils;
import com.briralin.tools.RoomBoxSizeUtils;

public class RoomBoxTreasureChestView extends RelativeLayout {

    private RoomboxViewTreasureChestBinding mBinding;
    private long mRewardTime;//奖励时间
    private long mWatchedTime;//已观看时间
    private int mStarCount;//星星个数
    private boolean mIsAddStar;//是否加星
    private boolean mIsEnable;//是否激活
    private long mClassRoomId;

    /**
     * Whole percent from 0 to 100, shown on the bar and the label; only setProcess writes it.
     */
    private int mProgress;//宝箱进度

    private XDFRoomTreasureChestPopWindow mTipPopWindow;
    /**
     * Wall-clock time of the last star request. It starts at 0, so the first call that qualifies
     * always sends a request.
     */
    private long lastRequestTime;
    /**
     * 10 000 ms. watchVideo sends no second star request sooner than this after the last one,
     * whatever that request's result was.
     */
    private long addRequestInterval=10*1000;//添加星星请求间隔时间


    public RoomBoxTreasureChestView(Context context) {
        this(context,null);
    }

    public RoomBoxTreasureChestView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RoomBoxTreasureChestView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mBinding = RoomboxViewTreasureChestBinding.inflate(LayoutInflater.from(context),this,true);
        mTipPopWindow = new XDFRoomTreasureChestPopWindow(getContext());
        mBinding.roomboxRlTip.setOnClickListener(v -> {
            VdsAgent.lambdaOnClick(v);
            showPopWindow();
        });
        // In this class, only a successful star reply starts the animation, so its end is where
        // the opened chest is settled through completeAddStars.
        mBinding.roomboxTreasureLot.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                completeAddStars();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        fetchRewardTime();
    }

    // 显示提示
    private void showPopWindow() {
        final int[] location = new int[2];
        getLocationOnScreen(location);
        // Places the tip's top-left corner 110 dp left of and 36 dp above the view's top-left
        // corner on screen.
        int x = location[0] - RoomBoxSizeUtils.dp2px(110);
        int y = location[1] - RoomBoxSizeUtils.dp2px(36);
        mTipPopWindow.showAtLocation(this, Gravity.NO_GRAVITY, x, y);
        VdsAgent.showAtLocation((PopupWindow) mTipPopWindow, this, Gravity.NO_GRAVITY, x, y);

        if (timer!=null){
            //保证每次弹出后5 s消失
            timer.cancel();
            timer.start();
        }

    }

    /**
     * Runs for 5 s; the 1 s ticks are unused and onFinish hides the tip. Only showPopWindow starts
     * it.
     */
    CountDownTimer timer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (mTipPopWindow!=null){
                mTipPopWindow.dismiss();
            }
        }
    };


    private void fetchRewardTime() {
    }

    /**
     * 从窗口移除时取消计时器
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer is cancelled and the tip dismissed; a tip shown later starts the timer again.
        if (timer!=null){
            timer.cancel();
        }
        if (mTipPopWindow!=null){
            mTipPopWindow.dismiss();
        }
    }

    // 完成领取星星
    private void completeAddStars() {

        // 动画置于结束帧
        mBinding.roomboxTreasureLot.setProgress(1.0f);
        // 配置文案
        mTipPopWindow.setTipContent(mStarCount);
    }

    public void setProcess(boolean isAdd) {
        // Uses float math. For example, 45000 watched of 60000 gives 75. With a reward time of 0,
        // the division gives Infinity (cast to Integer.MAX_VALUE), or NaN for 0/0 (cast to 0); the
        // clamps below then limit the result.
        int temp = (int)(mWatchedTime * 100.0f / mRewardTime);

        if (!isAdd) {
            // Until the server confirms a star, the bar stops at 99 even past the reward time:
            // 70000 of 60000 gives 116, shown as 99.
            mProgress = Math.min(temp, 99);// 最大可到99
        } else {
            mProgress = temp;
        }

        // With isAdd the raw value can go past 100 when watched time exceeds the reward time, so
        // it is clamped here.
        mProgress = Math.min(mProgress, 100); // 最大可到百分百

        mBinding.roomboxTreasureProbar.setProgress(mProgress);
        ChatTextUtils.setText(mBinding.roomboxTreasureTip,mProgress + "%");


    }

    /**
     * Puts the chest on its first frame and makes the tip show watched time, reward time and star
     * count.
     */
    private void incompleteAddStars() {
        mBinding.roomboxTreasureLot.setProgress(0f);
        mTipPopWindow.setTipContent(mWatchedTime, mRewardTime, mStarCount);
    }

    /**
     * Each call re-enables the chest and replaces every figure, including whether the star was
     * already given.
     */
    public void setConfig(long classRoomId,long watchedTime, long rewardTime, int starCount, boolean isAddStar) {
        init(classRoomId,watchedTime, rewardTime, starCount, isAddStar);
    }

    // 配置数据
    private void init(long classRoomId,long watchedTime, long rewardTime, int starCount, boolean isAddStar) {
        mIsEnable = true;
        mClassRoomId = classRoomId;
        mRewardTime = rewardTime;
        mWatchedTime = watchedTime;
        mStarCount = starCount;
        mIsAddStar = isAddStar;
        // An already granted star is shown as full: watched time is raised to the reward time, so
        // setProcess(true) gives exactly 100.
        if (isAddStar) {
            mWatchedTime = mRewardTime;
            completeAddStars();
            setProcess(true);
        } else {
            incompleteAddStars();
            setProcess(false);
        }


    }


    //更新已观看时长，达到奖励时长后请求加星
    public synchronized void watchVideo(long watchedTime) {
        // The call is ignored once the star is added, before setConfig has run, or when the time
        // goes backwards (for example after seeking back), so mWatchedTime only grows. The
        // response callbacks run outside this lock.
        if (mIsAddStar||watchedTime<this.mWatchedTime||!mIsEnable) {
            return;
        }
        this.mWatchedTime = watchedTime;
        long now = System.currentTimeMillis();
        if (mWatchedTime >= mRewardTime && now-lastRequestTime>=addRequestInterval) {//观看时间达到奖励时间且距上次请求已超过间隔时发起请求
            // Stamped before the reply arrives, so a failed or slow request still blocks the next
            // one for 10 s.
            lastRequestTime=now;
            RoomBoxPlayerRepository.starAdd(mClassRoomId, mWatchedTime, new RoomBoxBaseObserver<RoomBoxVideoAddStarModel>() {

                @Override
                public void onSuccess(RoomBoxVideoAddStarModel model) {
                    Log.i("bian",new Gson().toJson(model));
                    model.getServerPlayTime();

                    // A reply that is not successful leaves mIsAddStar false, so a later call at
                    // least 10 s on sends the request again.
                    if (model.isSuccess()) {//加星成功
                        mIsAddStar = true;
                        setProcess(true);
                        mTipPopWindow.setTipContent(mStarCount);
                        mBinding.roomboxTreasureLot.playAnimation();
                    }
                }

                @Override
                public void onFailure(Throwable e, String errorMsg) {
                    Log.i("bian",System.currentTimeMillis()+"");
                }
            });
        } else {
            // Also taken when the reward time is reached but the last request is under 10 s old,
            // which keeps the tip's time text current.
            mTipPopWindow.setTipContent(mWatchedTime, mRewardTime, mStarCount);
        }
        // Runs right after the request is only sent, so here the bar shows at most 99; the success
        // callback later raises it to 100.
        setProcess(false);
    }


}
