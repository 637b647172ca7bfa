/*
 * Draws a white ring animation in a square view, driven by a state. NONE hides the view,
 * MOTIONLESS draws two fixed opposite arcs, LOADING spins those arcs, and TICK sweeps a full
 * circle and then strokes a check mark. setState updates visibility and the current state, then
 * requests a redraw. draw sizes the geometry once the view has a width, restarts the frame counter
 * mProcess whenever the state changed, and reschedules itself every 10 ms while an animation runs.
 * When the TICK animation reaches its last frame, the registered stateListener is told once per
 * run.
 */
package cn.drasato.roombox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.drasato.roombox.utils.XDFRoomSizeUtils;

import com.growingio.android.sdk.autoburry.VdsAgent;

/**
 * 范围包含Loading和CheckItem
 */

public class AroundAndTickView extends View {
    private final int PAINT_COLOR = 0xffffffff;//画笔颜色
    private final int ROUND_TIME = 1000;//环绕一周时间(毫秒)
    private final int TICK_TIME = 300;//打勾时间(毫秒)
    private final float TICK_ROUND_RATIO = 0.4285714286F;//打勾长宽尺寸与大圆尺寸比例
    private final float PAINT_VIEW_WIDTH_RATIO = 0.1F;//画笔宽度与视图宽度比例(视图为正方形，用宽度)
    private final float ANIMAL_START_ANGLE = 270F;//动画开始角度

    private final int REFRESH_FREQUENCY = 10;//视图刷新频率(毫秒)
    private Paint mPaint;
    /**
     * Holds the sizes and the frame counter; the sizes stay zero until the first draw after
     * layout.
     */
    private ATDataModel mDataModel;
    private stateListener mStateListener;

    /**
     * 当前状态
     */
    public enum State {//状态枚举
        NONE,//空
        MOTIONLESS,//静止
        LOADING,//加载动画
        TICK,//打勾动画
    }

    /**
     * mLastState records the state the previous draw handled, so draw can detect a change and
     * restart the frame counter.
     */
    private State mCurrentState = State.NONE;
    private State mLastState = State.NONE;

    /**
     * 改变视图状态监听器
     */
    public interface stateListener {
        void tickComplete();
    }

    public AroundAndTickView(Context context) {
        this(context, null);
    }

    public AroundAndTickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AroundAndTickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initStructure();
    }

    /**
     * 初始化
     */
    private void initStructure() {
        initView(mCurrentState);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
        mPaint.setColor(PAINT_COLOR);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mDataModel = new ATDataModel();
        mPaint.setDither(true);
    }

    /**
     * 根据状态值设置View可见性
     */
    public void initView(State state) {
        if (State.NONE == state) {
            setVisibility(View.INVISIBLE);
            VdsAgent.onSetViewVisibility((View) this, View.INVISIBLE);
            // Resetting the last state here makes a later switch to any visible state count as a
            // change in draw, so its animation restarts from frame 0, even if it matches the state
            // held before hiding.
            mLastState = State.NONE;
        } else {
            setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) this, View.VISIBLE);
        }
    }

    /**
     * 初始化部分参数与系统相关，等待view布局初始化完成后初始化该部分参数
     */
    private void initSystemParam() {
        // The view is treated as square, so only the width sizes the ring and tick. Values are set
        // once, after layout gives a nonzero width; e.g. width 70 gives tick width 30 and tick
        // height 20.
        int size = getWidth();
        if (size != 0 && (mDataModel.mRoundWidth == 0 || mDataModel.mTickWidth == 0)) {
            mDataModel.mRoundWidth = size;
            mDataModel.mTickWidth = (int) (size * TICK_ROUND_RATIO);
            mDataModel.mTickHeight = (int) (mDataModel.mTickWidth * 2 / 3.0F);
            mDataModel.mRoundPaintWidth = XDFRoomSizeUtils.dp2px(1.5f);
            mDataModel.mTickPaintWidth = XDFRoomSizeUtils.dp2px(1.5f);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        initSystemParam();
        // Before layout the width is 0, so nothing is drawn and no redraw is scheduled.
        if (mDataModel.mTickWidth == 0 || mDataModel.mRoundWidth == 0) {
            return;
        }
        canvas.drawColor(Color.TRANSPARENT);
        // A state change resets the frame counter and the listener flag, so each new animation
        // starts at frame 0 and a new TICK run can notify again.
        if (mLastState != mCurrentState) {
            mDataModel.mTickData.notifyListenerState = false;
            mDataModel.mProcess = 0;
            mLastState = mCurrentState;
        }
        switch (mCurrentState) {
            case MOTIONLESS:
                motionlessDraw(canvas);
                break;
            case LOADING:
                loadingDraw(canvas);
                mDataModel.mProcess++;
                // Loading never ends by itself: each frame advances the arcs 3.6 degrees (100
                // frames per turn) and schedules the next draw until the state changes.
                postInvalidateDelayed(REFRESH_FREQUENCY);
                break;
            case TICK:
                // tickDraw draws the current frame and returns the total of 30 frames. Frames keep
                // coming until mProcess reaches 30; after that the final frame is redrawn only
                // when something else invalidates the view.
                if (mDataModel.mProcess < tickDraw(canvas)) {
                    mDataModel.mProcess++;
                    postInvalidateDelayed(REFRESH_FREQUENCY);
                } else {
                    // The flag keeps tickComplete from firing again when the finished check mark
                    // is redrawn.
                    if (mStateListener != null && !mDataModel.mTickData.notifyListenerState) {
                        mDataModel.mTickData.notifyListenerState = true;
                        mStateListener.tickComplete();
                    }
                }
                break;
        }
    }

    /**
     * 静止绘制
     */
    private void motionlessDraw(Canvas canvas) {
        mPaint.setStrokeWidth(mDataModel.mRoundPaintWidth);
        // Insetting the oval by half the stroke width plus one keeps the stroke inside the view
        // bounds.
        int rectPadding = mDataModel.mRoundPaintWidth / 2 + 1;
        RectF oval = new RectF(rectPadding, rectPadding, getWidth() - rectPadding, getHeight() - rectPadding);
        // Two 120-degree arcs opposite each other, centred at the bottom (90°) and top (270°),
        // leaving two 60-degree gaps.
        canvas.drawArc(oval, 30, 120, false, mPaint);
        canvas.drawArc(oval, 210, 120, false, mPaint);
    }

    /**
     * 加载中绘制
     */
    private float loadingDraw(Canvas canvas) {
        mPaint.setStrokeWidth(mDataModel.mRoundPaintWidth);
        int rectPadding = mDataModel.mRoundPaintWidth / 2 + 1;
        RectF oval = new RectF(rectPadding, rectPadding, getWidth() - rectPadding, getHeight() - rectPadding);
        // At frame 25 the start is 120, so the arcs have moved a quarter turn from their resting
        // position.
        float start = 30 + mDataModel.mProcess * 3.6F;
        canvas.drawArc(oval, start, 120, false, mPaint);
        canvas.drawArc(oval, start + 180, 120, false, mPaint);
        return 100;
    }

    /**
     * 打钩绘制，返回全部绘制帧数
     */
    private float tickDraw(Canvas canvas) {
        mPaint.setStrokeWidth(mDataModel.mRoundPaintWidth);
        float rectPadding = mDataModel.mRoundPaintWidth / 2.0f;
        RectF oval = new RectF(rectPadding, rectPadding, getWidth() - rectPadding, getHeight() - rectPadding);
        // The ring grows 24 degrees per frame clockwise from the top (270°) and closes into a full
        // circle at frame 15.
        canvas.drawArc(oval, ANIMAL_START_ANGLE, mDataModel.mProcess * 24.0F, false, mPaint);

        // 圆环绘制到第15帧后开始打勾
        if (mDataModel.mProcess >= 15.0F) {
            float startPointX = (mDataModel.mRoundWidth - mDataModel.mTickWidth) / 2.0F;
            float startPointY = (mDataModel.mRoundWidth - mDataModel.mTickHeight) / 2.0F;
            float middlePointX = startPointX + mDataModel.mTickWidth / 3.0F;
            float middlePointY = startPointY + mDataModel.mTickHeight;
            // With tick height 20, oneLenght is about 2.83, so each frame moves a stroke end 2 px
            // on each axis (oneLenght divided by √2).
            double oneLenght = Math.sqrt(2) * 3 / 2 * mDataModel.mTickHeight / 15.0;
            if (mDataModel.mProcess >= 15.0F) {
                double lenght = (mDataModel.mProcess - 15.0F) * oneLenght / Math.sqrt(2);
                float middlePointNomalizeX = mDataModel.mRoundWidth / 2.0f;
                float middlePointNomalizeY = mDataModel.mRoundWidth / 2.0f;
                float endPointX = (float) (startPointX + lenght);
                float endPointY = (float) (middlePointNomalizeY + lenght);
                // The first stroke runs down-right from the tick's left edge at the view's
                // vertical centre. With width 70 it starts at (20,35) and is clamped at the corner
                // (30,45), which it reaches at frame 20.
                canvas.drawLine(startPointX, middlePointNomalizeX, Math.min(endPointX, middlePointX), Math.min(endPointY, middlePointY), mPaint);
            }
            double penetration = 5.0f;
            // The second stroke waits 5 frames for the first to reach the corner, then rises
            // up-right. With width 70 it ends clamped at (50,25) at frame 30, matching the frame
            // count returned below.
            if (mDataModel.mProcess >= 15.0 + penetration) {
                double lenght = (mDataModel.mProcess - 15.0F - penetration) * oneLenght / Math.sqrt(2);
                float endPointX = (float) (middlePointX + lenght);
                float endPointY = (float) (middlePointY - lenght);
                canvas.drawLine(middlePointX, middlePointY, Math.min(endPointX, startPointX + mDataModel.mTickWidth), Math.max(endPointY, startPointY), mPaint);
            }
        }
        return 30;
    }

    /**
     * 设置监听器
     */
    public void setStateListener(stateListener listener) {
        mStateListener = listener;
    }

    /**
     * 修改状态
     *
     * @param state 自定义枚举值
     */
    public void setState(State state) {
        // Visibility is applied before the equality check, so repeating the current state still
        // shows or hides the view.
        initView(state);
        if (mCurrentState == state) {
            return;
        }
        mCurrentState = state;
        postInvalidate();
    }

}
