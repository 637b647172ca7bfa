/*
 * A login background that inflates its layout and slides its top image in and out. outAnimal moves
 * the image 230 px right and 430 px up and fades it to 30% opacity over 500 ms. inAnimal returns
 * it to its rest position at full opacity with the same duration and easing.
 */
package cn.drasato.roombox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import cn.drasato.roombox.R;

/**
 * 登录界面的背景视图
 */
public class LoginBackgroundView extends RelativeLayout {
    private AppCompatImageView img_top;

    public LoginBackgroundView(Context context) {
        this(context, null);
    }

    public LoginBackgroundView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoginBackgroundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAlization();
    }

    private void initAlization() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_login_bg, this, true);
        img_top = findViewById(R.id.img_top);
    }

    /**
     * Translations are absolute offsets from the layout position, so repeated calls do not add up.
     */
    public void outAnimal() {
        img_top.animate()
                .translationX(230)
                .translationY(-430)
                .setDuration(500)
                .alpha(0.3f)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }

    public void inAnimal() {
        img_top.animate()
                .translationX(0)
                .translationY(0)
                .setDuration(500)
                .alpha(1f)
                .setInterpolator(new DecelerateInterpolator())
                .start();
    }
}
