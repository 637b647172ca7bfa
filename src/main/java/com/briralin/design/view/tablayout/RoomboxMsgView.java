/*
 * A small red badge view whose look is set in code; show makes it visible with a number, "99+" or
 * no text, and hide removes it from the layout.
 */
package com.briralin.design.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * The small red bubble on a tab: a dot, or a number (99+ above 99).
 */
public class RoomboxMsgView extends AppCompatTextView {

    public RoomboxMsgView(Context context) {
        this(context, null);
    }

    public RoomboxMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#FFF46C60"));
        // A radius of 100dp is larger than half the badge's height, so the ends are fully round,
        // giving a dot or pill shape.
        bg.setCornerRadius(100 * getResources().getDisplayMetrics().density);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setTextSize(10);
    }

    /** 0 or less: a plain dot; more: the number. */
    public void show(int num) {
        setVisibility(View.VISIBLE);
        // For example, 5 shows "5", 120 shows "99+", and 0 or -3 show no text, leaving a plain
        // dot.
        setText(num <= 0 ? "" : num > 99 ? "99+" : String.valueOf(num));
    }

    public void hide() {
        // GONE rather than INVISIBLE, so the hidden badge takes no space in the tab.
        setVisibility(View.GONE);
    }
}
