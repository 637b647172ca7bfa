/*
 * Button that starts dimmed to 30% opacity with a fixed background and white text; setButtonEnab
 * switches between that dimmed look and full opacity.
 */
package cn.drasato.roombox.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import cn.drasato.roombox.R;

public class CustomCompatButton extends AppCompatButton {

    /**
     * Static, so a single drawable id is shared by every instance and is changed through
     * setBtnLoginBg.
     */
    private static int ic_bg_login02=R.drawable.shape_bg_bt_login_n;

    public CustomCompatButton(Context context) {
        this(context, null);
    }

    public CustomCompatButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomCompatButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundResource(R.drawable.shape_modify_name);
        setTextColor(getContext().getResources().getColor(R.color.color_text_white));
        setAlpha(0.3f);
    }

    /**
     * Only the look changes: both branches set the same background and text color and differ only
     * in alpha, and the button's enabled state is left untouched.
     */
    public void setButtonEnab(boolean enab){
        if (enab){
            setBackgroundResource(R.drawable.shape_modify_name);
            setTextColor(getContext().getResources().getColor(R.color.color_text_white));
            setAlpha(1f);
        }else {
            setBackgroundResource(R.drawable.shape_modify_name);
            setTextColor(getContext().getResources().getColor(R.color.color_text_white));
            setAlpha(0.3f);
        }
    }

    public static void setBtnLoginBg(int ic_bg_login){
        CustomCompatButton.ic_bg_login02=ic_bg_login;
    }

}
