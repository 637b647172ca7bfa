/*
 * Circular image with a progress ring: a child XDFRoomCircleImageView is centred inside padding
 * equal to the ring's stroke width, and in selector mode onDraw draws a full background ring with
 * a front arc over it. Colours, stroke width and the starting image come from the FuProgressImage
 * attributes, which the constructor reads before it builds the paints. Callers set a target
 * through the setProcess overloads, which either jump straight to it or let onDraw step the shown
 * value one unit per frame.
 */
package com.alivc.live.beautyui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alivc.live.beautyui.R;
import com.alivc.live.beautyui.bean.RoomboxFuSetting;
import com.briralin.ui.view.XDFRoomCircleImageView;
import com.briralin.tools.RoomBoxSizeUtils;

/**
 * 带进度条的图片
 */
public class RoomboxFuProcessView extends FrameLayout {
    private Paint mFrontPaint;  //画笔
    private Paint mBebindPaint;
    private Paint mTextPaint;
    /**
     * Ring stroke width, also used as the view's padding so the image sits inside the ring; it is
     * 0 when the attribute is absent.
     */
    private float mOvalImagePadding;
    private RectF mRect;
    private static final int mMax = 100;    //最大进度
    private int mProgress = 0;  //当前进度
    /**
     * Value that onDraw steps mProgress toward when jumping is off; both run from 0 to mMax.
     */
    private int mTargetProgress = 0;
    private int mOvalFrontColor;  //画笔颜色
    private int mOvalBebindColor;
    private int mImageResourceId;
    /**
     * When true, the shown progress is set straight to the target; when false, each draw moves it
     * one step.
     */
    private boolean mIsJumpProgress = true;
    private float mTextRelatePos;
    private XDFRoomCircleImageView mImage;
    private RoomboxFuSetting.SelectType mSelectType = RoomboxFuSetting.SelectType.selector;

    public RoomboxFuProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        obtainAttributes(context, attrs);
        initView(context);
        setWillNotDraw(false);  //重绘视图
    }

    public RoomboxFuProcessView(Context context) {
        this(context, null);
    }

    public RoomboxFuProcessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * 获取属性
     */
    private void obtainAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FuProgressImage);
        // -1 marks a missing image, and setImageBackground then leaves the image unset.
        mImageResourceId = typedArray.getResourceId(R.styleable.FuProgressImage_fu_circle_imgsrc, -1);//获取各项属性
        mOvalFrontColor = typedArray.getColor(R.styleable.FuProgressImage_fu_overlay_front_color,
                getResources().getColor(R.color.rb_color_txt_star100));
        mOvalBebindColor = typedArray.getColor(R.styleable.FuProgressImage_fu_overlay_bebind_color,
                getResources().getColor(R.color.rb_color_mask15));
        mOvalImagePadding = typedArray.getDimension(R.styleable.FuProgressImage_fu_overlay_padding, mOvalImagePadding);
        typedArray.recycle();
    }

    /**
     * 初始化View
     */
    private void initView(Context context) {
        // 使用软件层绘制
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        mFrontPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //初始化Paint
        mFrontPaint.setColor(mOvalFrontColor);  //颜色
        mFrontPaint.setAntiAlias(true);  //抗锯齿
        mFrontPaint.setStrokeWidth(mOvalImagePadding);   //Style宽度
        mFrontPaint.setStyle(Paint.Style.STROKE);
        mFrontPaint.setStrokeJoin(Paint.Join.ROUND);
        mFrontPaint.setStrokeCap(Paint.Cap.ROUND);
        mFrontPaint.setDither(true);  //防抖动

        mBebindPaint = new Paint(Paint.ANTI_ALIAS_FLAG); //初始化Paint
        mBebindPaint.setColor(mOvalBebindColor);  //颜色
        mBebindPaint.setAntiAlias(true);  //抗锯齿
        mBebindPaint.setStrokeWidth(mOvalImagePadding);   //Style宽度
        mBebindPaint.setStyle(Paint.Style.STROKE);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);  //抗锯齿
        mTextPaint.setStrokeJoin(Paint.Join.ROUND);
        mTextPaint.setStrokeCap(Paint.Cap.ROUND);
        mTextPaint.setDither(true);  //防抖动
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setColor(mOvalFrontColor);
        mTextPaint.setStrokeWidth(mOvalImagePadding / 2);
        mTextPaint.setTextSize(RoomBoxSizeUtils.dp2px(11));  //设置字体大小
        mTextPaint.setTextAlign(Paint.Align.CENTER);

        int padding = (int) mOvalImagePadding;
        // Padding equal to the stroke width keeps the centred image clear of the ring drawn around
        // it.
        setPadding(padding, padding, padding, padding);

        mImage = new XDFRoomCircleImageView(context);//加载CircleImageView
        this.addView(mImage);
        FrameLayout.LayoutParams mImageParams = (LayoutParams) mImage.getLayoutParams();
        //CircleImageView模式和对齐方式
        mImageParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mImageParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mImageParams.gravity = Gravity.CENTER;

        setImageBackground(mImageResourceId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        initRect();
        //绘制进度圆环
        if (mSelectType == RoomboxFuSetting.SelectType.selector) {
            // Sweep is the share of mMax turned into degrees, so progress 25 gives 90; drawing
            // starts at -90, the top, and the front arc lies over the full background ring.
            float sweetAngle = (mProgress * 1.0f / mMax) * 360;
            canvas.drawArc(mRect, -90, 360, false, mBebindPaint);
            canvas.drawArc(mRect, -90, sweetAngle, false, mFrontPaint);
        }
        // In animated mode each frame moves progress one unit toward the target and requests
        // another draw, so going from 0 to 100 takes 100 frames and stops once the two match.
        if (!mIsJumpProgress) {
            if (mProgress < mTargetProgress) {
                mProgress++;
                invalidate();
            } else if (mProgress > mTargetProgress) {
                mProgress--;
                invalidate();
            }
        }
    }

    /**
     * 定位文字在中心45度位置
     */
    private void initRect() {
        double sqrt = Math.sqrt(2.0f);
        mTextRelatePos = (float) ((1 + sqrt) / 2 / sqrt * getWidth());

        // The rectangle is built only on the first draw and keeps that size. It is inset by half
        // the stroke, so the stroke, centred on the path, ends at the view's edge; a 4px stroke
        // gives a 2px inset.
        if (mRect == null) {
            mRect = new RectF();
            float padding = mOvalImagePadding / 2;
            mRect.set(padding, padding, getWidth() - padding, getHeight() - padding);//矩形区域

        }
    }


    /**
     * 动画设置进度
     */
    public void setProcess(int process) {
        // Only sets the target, and the shown progress follows it only while jumping is off, so in
        // jump mode use the two-argument overload.
        mTargetProgress = process;
        invalidate();
    }

    /**
     * 动画设置进度
     */
    public void setProcess(boolean isJump, int process) {
        mIsJumpProgress = isJump;
        if (isJump) {
            mProgress = process;
        }
        setProcess(process);
    }

    /**
     * 动画设置选中状态
     */
    public void setProcess(boolean isJump, boolean selected) {
        // Maps selected to a full ring (100) and unselected to an empty one (0).
        setProcess(isJump, selected ? 100 : 0);
    }

    /**
     * 设置图片背景
     */
    public void setImageBackground(int id) {
        if (id != -1) {
            mImage.setImageResource(id);
        }
    }

    /**
     * 选中
     */
    public void setImageSelected(boolean selected) {
        mImage.setSelected(selected);
    }

    /**
     * 选择器模式
     */
    public void setSelectType(RoomboxFuSetting.SelectType selectType) {
        mSelectType = selectType;
    }
}
