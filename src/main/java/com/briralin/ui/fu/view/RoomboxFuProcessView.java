/*
 * Draws a circular image inside a stroked ring. In switcher mode the ring has a gap where an
 * ON/OFF label sits; in seletor mode the ring shows a 0–100 progress arc. The constructor reads
 * XML attributes first, then builds the paints and the child image, because the paints use the
 * colours and the overlayPadding those attributes set. Callers set selectType and the process
 * values, and onDraw reads them. When instant is false, onDraw moves process one step toward
 * targetProcess per frame and redraws until they match.
 */
package com.briralin.ui.fu.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.briralin.tools.RoomBoxSizeUtils;
import com.briralin.ui.fu.model.RoomboxFuSetting;
import com.briralin.ui.view.XDFRoomCircleImageView;
import com.briralin.xdf.R;

public class RoomboxFuProcessView extends FrameLayout {

    public int circleImageRes;
    public int frontColor;
    public int backColor;
    public float overlayPadding;
    public Paint frontPaint;
    public Paint backPaint;
    public Paint textPaint;
    /**
     * The value now drawn. The ring treats 100 as a full circle, and switcher mode treats anything
     * above 0 as ON.
     */
    public int process = 0;
    public int targetProcess = 0;
    /**
     * When true, onDraw does not step process, so only the setters change it.
     */
    public boolean instant = true;
    /**
     * Built on the first draw from the size at that moment, and kept after that.
     */
    public RectF ringRect;
    public RoomboxFuSetting.SelectType selectType = RoomboxFuSetting.SelectType.seletor;

    public XDFRoomCircleImageView imageView;
    public float textCenter;

    public RoomboxFuProcessView(Context context) {
        this(context, null);
    }

    public RoomboxFuProcessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoomboxFuProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
        initPaints(context);
        // Without this, a FrameLayout skips onDraw and neither the ring nor the label would
        // appear.
        setWillNotDraw(false);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.FuProgressImage);
        this.circleImageRes = array.getResourceId(R.styleable.FuProgressImage_fu_circle_imgsrc, -1);
        this.frontColor = array.getColor(R.styleable.FuProgressImage_fu_overlay_front_color, getResources().getColor(R.color.rb_color_txt_star100));
        this.backColor = array.getColor(R.styleable.FuProgressImage_fu_overlay_bebind_color, getResources().getColor(R.color.rb_color_mask15));
        // The fallback is the field's current value, which is still 0 here, so without the
        // attribute both the stroke width and the padding are 0.
        this.overlayPadding = array.getDimension(R.styleable.FuProgressImage_fu_overlay_padding, overlayPadding);
        array.recycle();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // point where the ring crosses the lower-right diagonal; the ON/OFF label sits there
        float x = 2;
        // This equals w/2·(1 + 1/√2); for a width of 100 it gives about 85.4. The same value is
        // used for both x and y.
        float i = (float) ((1 + Math.sqrt(x)) / 2 / Math.sqrt(x) * getWidth());
        this.textCenter = i;

        if (ringRect == null) {
            ringRect = new RectF();
            float half = overlayPadding / 2;
            // The rect is inset by half the stroke so the full stroke stays inside the view. For
            // example, a padding of 8 on a 100 px view gives a rect from 4 to 96.
            ringRect.set(half, half, getWidth() - half, getHeight() - half);
        }

        // 0: ON/OFF ring with a gap for the label, 1: progress ring
        switch (selectType.ordinal()) {
            case 0:
                Paint paint = this.process > 0 ? frontPaint : backPaint;
                // The arc starts at 70° and sweeps 310°, ending at 20°. That leaves a 50° gap
                // centred on 45°, the lower-right diagonal where the label goes.
                canvas.drawArc(ringRect, -90 + 160, 360 - 50, false, paint);

                String text = this.process > 0 ? "ON" : "OFF";

                float x0 = i;
                // Moves the baseline down by half of frontPaint's line height.
                float y = (i + (frontPaint.getFontMetrics().bottom - frontPaint.getFontMetrics().top) / 2);

                // The label takes the ring's colour, so ON and OFF each match their arc.
                textPaint.setColor(paint.getColor());
                canvas.drawText(text, x0, y, textPaint);

                break;
            case 1:
                // Maps 0–100 to degrees; for example, a process of 25 gives 90°.
                float sweepAngle = (this.process * 1f / 100f) * 360;

                // The full background track is drawn first, then the front arc from the top over
                // it.
                canvas.drawArc(ringRect, -90, 360, false, backPaint);
                canvas.drawArc(ringRect, -90, sweepAngle, false, frontPaint);

                break;
        }

        // step one unit per frame towards the target
        if (!this.instant) {
            // Each invalidate asks for another frame, so going from 0 to 100 takes 100 redraws.
            // The steps stop once process equals targetProcess.
            if (this.process < this.targetProcess) {
                this.process++;
                invalidate();
            } else if (this.process > this.targetProcess) {
                this.process--;
                invalidate();
            }
        }
    }

    public void setImageBackground(int res) {
        // -1 is what initAttributes stores when the attribute is absent, so in that case no image
        // is set.
        if (res != -1) {
            imageView.setImageResource(res);
        }
    }

    public void setImageSelected(boolean isSelected) {
        imageView.setSelected(isSelected);
    }

    public void setProcess(boolean instant, boolean isOn) {
        // ON maps to 100 and OFF maps to 0, which matches the process > 0 test in switcher mode.
        setProcess(instant, isOn ? 100 : 0);
    }

    public void setProcess(boolean instant, int process) {
        // The mode is kept for later calls. When instant is false, process keeps its current
        // value, and onDraw then animates from there toward the new target.
        this.instant = instant;
        if (this.instant) {
            this.process = process;
        }

        setProcess(process);
    }

    public void setProcess(int process) {
        // Only sets the target. While instant is true nothing moves process toward it, so the
        // drawn value changes only through the two-argument overloads.
        this.targetProcess = process;
        invalidate();
    }

    public void setSelectType(RoomboxFuSetting.SelectType selectType) {
        // Does not invalidate, so the new ring shape shows on the next redraw.
        this.selectType = selectType;
    }

    public final void initPaints(Context context) {
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        frontPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        frontPaint.setColor(this.frontColor);
        frontPaint.setAntiAlias(true);
        // Together with the inset ringRect, this stroke width makes the ring cover exactly the
        // outer overlayPadding of the view.
        frontPaint.setStrokeWidth(overlayPadding);
        frontPaint.setStyle(Paint.Style.STROKE);
        frontPaint.setStrokeJoin(Paint.Join.ROUND);
        frontPaint.setStrokeCap(Paint.Cap.ROUND);
        frontPaint.setDither(true);

        backPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backPaint.setColor(this.backColor);
        backPaint.setAntiAlias(true);
        backPaint.setStrokeWidth(overlayPadding);
        backPaint.setStyle(Paint.Style.STROKE);


        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.ROUND);
        textPaint.setDither(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(this.frontColor);
        textPaint.setStrokeWidth(overlayPadding / 2);
        textPaint.setTextSize(RoomBoxSizeUtils.dp2px(11.0F));
        textPaint.setTextAlign(Paint.Align.CENTER);

        int left = (int) overlayPadding;
        int top = (int) overlayPadding;
        int right = (int) overlayPadding;
        int bottom = (int) overlayPadding;
        // The padding equals the ring's thickness, so the centred image sits just inside the ring.
        setPadding(left, top, right, bottom);

        imageView = new XDFRoomCircleImageView(context);
        addView(imageView);
        // addView gave the child FrameLayout's default params; they are changed in place before
        // the first layout, which makes the image wrap its content and centre it.
        LayoutParams layoutParams = (LayoutParams) imageView.getLayoutParams();
        layoutParams.width = LayoutParams.WRAP_CONTENT;
        layoutParams.height = LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER;

        // Must come after imageView is created. circleImageRes was already read by initAttributes.
        setImageBackground(circleImageRes);
    }
}
