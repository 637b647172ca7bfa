/*
 * A pull-to-refresh header that holds only an indeterminate spinner, centred, with padding above
 * and below.
 */
package cn.drasato.roombox.playback.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * 下拉刷新头：刷新中显示的转圈
 */
public class DownloadRefreshView extends FrameLayout {

    public DownloadRefreshView(Context context) {
        this(context, null);
    }

    public DownloadRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The dp sizes are converted to pixels by screen density. At density 3.0 the spinner is 96
        // px with 42 px of padding top and bottom; the int cast drops fractions.
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        int padding = (int) (14 * getResources().getDisplayMetrics().density);
        setPadding(0, padding, 0, padding);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(size, size, Gravity.CENTER));
    }
}
