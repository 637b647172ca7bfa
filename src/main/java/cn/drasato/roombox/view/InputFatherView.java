package cn.drasato.roombox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical container of a login form; getList gives its input rows (InputActPsdWithArrow) in
 * order, e.g. account then password.
 */
public class InputFatherView extends LinearLayout {

    public InputFatherView(Context context) {
        this(context, null);
    }

    public InputFatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public List<View> getList() {
        List<View> list = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof InputActPsdWithArrow) {
                list.add(child);
            }
        }
        return list;
    }
}
