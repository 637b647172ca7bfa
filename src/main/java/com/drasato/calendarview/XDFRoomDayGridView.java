/*
 * Lays days out as rows of seven equal-width TextView cells, each row itemHeight tall. setDays
 * rebuilds every cell on each call: the day number or a fixed today label, dimmed text outside
 * currentMonth, a filled oval with white text for the selected day, and a small dot under a marked
 * day. Tapping a cell passes its day to the listener.
 */
package com.drasato.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;
import java.util.Map;

/**
 * Rows of seven day cells; a cell shows its day, its mark, today and the selection, and tells the
 * calendar view when it is tapped.
 */
public abstract class XDFRoomDayGridView extends LinearLayout {

    interface OnDayClickListener {
        void onDayClick(XDFRoomCalendar day);
    }

    /**
     * Colours are ARGB hex; the selection colour doubles as the fallback dot colour.
     */
    private static final int SELECTED_COLOR = Color.parseColor("#FF0EE0A0");
    private static final int TEXT_COLOR = Color.parseColor("#FF1F2023");
    /**
     * Same colour as the text at partial alpha, used for days outside the shown month.
     */
    private static final int OTHER_MONTH_COLOR = Color.parseColor("#661F2023");

    protected XDFRoomDayGridView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    void setDays(List<XDFRoomCalendar> days, int currentMonth, XDFRoomCalendar selected,
                 Map<String, XDFRoomCalendar> schemes, int itemHeight, OnDayClickListener listener) {
        // Old rows are dropped so repeated calls do not stack grids.
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < days.size(); i++) {
            // A new row starts at indexes 0, 7, 14 and so on: 42 days give six rows, 7 give one;
            // index 0 always creates a row first.
            if (i % 7 == 0) {
                row = new LinearLayout(getContext());
                addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
            }
            final XDFRoomCalendar day = days.get(i);
            // Marks are found by the day's yyyyMMdd string; days with no entry get no dot.
            XDFRoomCalendar scheme = schemes.get(day.toString());
            TextView cell = new TextView(getContext());
            cell.setGravity(Gravity.CENTER);
            cell.setText(day.isCurrentDay() ? "今" : String.valueOf(day.getDay()));
            // currentMonth 0 means nothing is dimmed, which render uses for week mode.
            cell.setTextColor(day.getMonth() == currentMonth || currentMonth == 0 ? TEXT_COLOR : OTHER_MONTH_COLOR);
            boolean isSelected = day.equals(selected);
            if (isSelected) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(SELECTED_COLOR);
                cell.setBackground(bg);
                // White text replaces any dimmed colour for the selected day, even outside the
                // shown month.
                cell.setTextColor(Color.WHITE);
            }
            if (scheme != null && scheme.hasScheme()) {
                // The selected day uses the mark's selected colour; an unset colour of 0 falls
                // back to the selection colour below.
                int color = isSelected ? scheme.getSelectedSchemeColor() : scheme.getSchemeColor();
                cell.setCompoundDrawablesWithIntrinsicBounds(null, null, null, dot(color == 0 ? SELECTED_COLOR : color));
                // The mark text is added to the day's content description, so the mark is also
                // announced for accessibility.
                cell.setContentDescription(day.getDay() + " " + scheme.getScheme());
            }
            // day is final per iteration, so each cell's listener passes its own day.
            cell.setOnClickListener(v -> listener.onDayClick(day));
            // Width 0 with weight 1 splits each row evenly across its seven cells.
            row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
    }

    private GradientDrawable dot(int color) {
        GradientDrawable dot = new GradientDrawable();
        dot.setShape(GradientDrawable.OVAL);
        dot.setColor(color);
        // 4 dp in pixels, for example 8 px at density 2.
        int size = (int) (4 * getResources().getDisplayMetrics().density);
        dot.setSize(size, size);
        return dot;
    }
}
