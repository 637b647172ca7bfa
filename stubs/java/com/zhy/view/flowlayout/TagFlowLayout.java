// Stand-in for hongyangAndroid's flowlayout (com.zhy.view.flowlayout, not served): a FlowLayout
// filled from a TagAdapter.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

public class TagFlowLayout extends FlowLayout {
    private TagAdapter<?> adapter;

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setAdapter(TagAdapter<?> adapter) {
        this.adapter = adapter;
        removeAllViews();
        fill(adapter);
    }

    private <T> void fill(TagAdapter<T> a) {
        for (int i = 0; i < a.getCount(); i++) {
            // Views are added as they are; the library wraps each one in a TagView to track
            // selection.
            addView(a.getView(this, i, a.getItem(i)));
        }
    }

    public TagAdapter<?> getAdapter() {
        return adapter;
    }
}
