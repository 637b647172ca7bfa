/*
 * Seek bar that paints its current value as text above the thumb and can mark one extra value with
 * a small dot. onMeasure stores the measured size that onDraw and drawCustomTickMark use.
 * setShowMinAndMax must be called before a dot is shown, since the dot's offset divides by the
 * span from min to max.
 */
package com.alivc.live.beautyui.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.alivc.live.beautyui.R;

public class SeekBarWithTips extends AppCompatSeekBar {

    private float mBgWidth;
    private float mBgHeight;
    private final Paint mPaint = new Paint();
    private String mText;
    private float mTextBaseLineY;
    private float mTextWidth;

    private float mMin;
    private float mMax;

    private float mPoint;
    private boolean mIsShowPoint;

    public SeekBarWithTips(Context context) {
        this(context, null);
    }

    public SeekBarWithTips(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SeekBarWithTips(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        mPaint.setAntiAlias(true);
        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.seek_bar_tips_text_size));
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        mBgWidth = getMeasuredWidth();
        mBgHeight = getMeasuredHeight();
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getTextLocation();
        Rect bgRect = getProgressDrawable().getBounds();
        // The text's x position follows the thumb: width 300, bar bounds 260 and progress 50 of
        // 100 give 20 + 130 = 150, then half the text width is subtracted to centre it.
        float progressPosX = (mBgWidth - bgRect.width()) / 2f + bgRect.width() * getProgress() * 1.0f / getMax();
        float textPosX = progressPosX - mTextWidth / 2;
        canvas.drawText(mText, textPosX, mTextBaseLineY, mPaint);
        if (mIsShowPoint) {
            drawCustomTickMark(canvas);
        }
    }

    void drawCustomTickMark(Canvas canvas) {
        // The dot's position is the point's share of min..max across the padded width: min -1, max
        // 1 and point 0 over 200px give 100px from the left padding.
        float offset = (mPoint - mMin) / (mMax - mMin) * ( mBgWidth - getPaddingLeft() - getPaddingRight()) ;
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), mBgHeight / 2);
        canvas.translate(offset, 0);
        canvas.drawCircle(0, 0, dp2px(3),mPaint);

        canvas.restoreToCount(saveCount);
    }

    public void setShowMinAndMax(float min, float max){
        mMin = min;
        mMax = max;
    }

    public void setShowPoint(float point, boolean isShowPoint){
        this.mPoint = point;
        this.mIsShowPoint = isShowPoint;
    }

    private void getTextLocation() {
        // The integers are added before the string is made, so progress 30 with mMin -0.5 shows
        // "-20"; the baseline stays fixed at 20px.
        mText = getProgress()+ ((int)(100 * mMin )) +"";
        mTextWidth = mPaint.measureText(mText);
        mTextBaseLineY = 20f;
    }

    protected int dp2px(float dp) {
        final float scale = getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
