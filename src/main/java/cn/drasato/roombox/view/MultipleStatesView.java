/*
 * A placeholder view for the loading, empty and error states. It inflates one image, one text and
 * one tappable container, and setStatus switches their content. Each state change is posted to the
 * view's message queue, so it applies after work already queued. Only the error state makes the
 * container clickable; callers reach it through the public ll_mu_event field.
 */
package cn.drasato.roombox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import cn.drasato.roombox.R;

import java.util.Random;

/**
 * 多情景的View，分为 ：
 * 加载中
 * 空页面
 * 出错的提示
 */
public class MultipleStatesView extends ViewGroup {
    private AppCompatImageView im_mu_status;
    private AppCompatTextView tv_mu_status;
    public LinearLayout ll_mu_event;

    /**
     * The empty state picks one of these three images at random each time.
     */
    private int[] imgs = new int[]{R.mipmap.roombox_img_empty1, R.mipmap.roombox_img_empty2, R.mipmap.roombox_img_empty3};

    /**
     * These are the values setStatus accepts; any other value leaves the current content
     * unchanged.
     */
    private final int LOADING = 1;
    private final int EMPTY = 2;
    private final int ERROR = 3;

    public MultipleStatesView(Context context) {
        this(context, null);
    }

    public MultipleStatesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAlization();
    }

    /**
     * Applies the given state right after inflation, so a view built this way shows it without a
     * further call.
     */
    public MultipleStatesView(Context context, int status) {
        this(context);
        setStatus(status);
    }

    private void initAlization() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_multiple_status, this, true);
        ll_mu_event = findViewById(R.id.ll_mu_event);
        im_mu_status = findViewById(R.id.im_mu_status);
        tv_mu_status = findViewById(R.id.tv_mu_status);
    }

    /**
     * Positions no children; the inflated content gets its place only from this method.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }

    public void setStatus(int status) {
        switch (status) {
            case LOADING:
                loading();
                break;
            case EMPTY:
                empty();
                break;
            case ERROR:
                error();
                break;
        }
    }

    private void loading() {
        post(() -> {
            im_mu_status.setBackgroundResource(R.mipmap.roombox_img_loading);
            tv_mu_status.setText("");
            ll_mu_event.setClickable(false);
        });
    }

    private void empty() {
        Random random = new Random();
        // The index is chosen before posting, so the queued update uses that fixed image.
        int i = random.nextInt(imgs.length);
        post(() -> {
            im_mu_status.setBackgroundResource(imgs[i]);
            tv_mu_status.setText("今天没有课程安排哦～");
            ll_mu_event.setClickable(false);
        });
    }

    private void error() {
        post(() -> {
            im_mu_status.setBackgroundResource(R.mipmap.roombox_img_error);
            tv_mu_status.setText("点击重新加载");
            // Only the error state accepts taps, so a reload handler on ll_mu_event fires only
            // while the error prompt is shown.
            ll_mu_event.setClickable(true);
        });
    }
}
