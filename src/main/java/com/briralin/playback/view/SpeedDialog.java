/*
 * Dialog that lets the user pick a playback speed from a fixed list. getInstance hands out one
 * shared instance, tracked by a weak reference. init marks the speed given at creation and wires
 * each label in the radio row, whose children map by index to speedArray. A tap marks the label,
 * reports the speed to the SpeedClickListener and dismisses the dialog. onDestroy drops the shared
 * reference, so the next getInstance builds a fresh dialog.
 */
package com.briralin.playback.view;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.playback.R;

import java.lang.ref.WeakReference;
import java.util.Arrays;

public class SpeedDialog extends XDFRoomDialogFragment {

    /**
     * Only one dialog is kept. While it is referenced, getInstance ignores the new speed. Once the
     * dialog is collected, getInstance makes a new one.
     */
    private static WeakReference<SpeedDialog> weakReference;
    private static final String SPEED = "SPEED";//  倍速
    private LinearLayout  llRadio;//倍速多选控件
    //支持的倍速
    private static float[] speedArray = {0.75f,1.0f,1.25f,1.5f,2.0f};
    public static float lastSpeed = 1.0f;
    private SpeedClickListener speedClickListener;//倍速切换监听


    public static SpeedDialog getInstance(float speed) {
        SpeedDialog dialog = weakReference == null ? null : weakReference.get();
        if (dialog == null) {
            dialog = new SpeedDialog();
            Bundle bundle = new Bundle();
            bundle.putFloat(SPEED, speed);
            dialog.setArguments(bundle);
            weakReference = new WeakReference<>(dialog);
        }
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Back press and a tap outside both close the dialog.
        getDialog().setCancelable(true);
        getDialog().setCanceledOnTouchOutside(true);
        Window window = getDialog().getWindow();
        if (window != null) {
            // Sets a fixed 426 x 118 dp window.
            window.setLayout(dp2px(426), dp2px(118));
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (weakReference!=null){
            // After this, getInstance no longer returns the destroyed dialog and applies the speed
            // it is given.
            weakReference.clear();
            weakReference=null;
        }

    }

    /**
     * 转换dp
     */
    public static int dp2px(float dpValue) {
        float scale = Resources.getSystem().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel: 118 dp at density 2.75 is 324.5, and adding 0.5
        // gives 325.
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xdfroom_view_dialog_speed;
    }

    @Override
    protected void init(Bundle savedInstanceState, Bundle arguments) {
        llRadio = (LinearLayout)mContentView.findViewById(R.id.ll_radio_speed);
        // A missing argument reads as 0, which is not in the array, so 1.0x gets selected.
        float speed = arguments.getFloat(SPEED, 0);
        // Needs an exact float match: 1.1f, for example, gives a negative index.
        int selectIndex = Arrays.binarySearch(speedArray, speed);
        if (selectIndex<0){
            selectIndex=1; //当选中的倍速  不在倍速数组中的时候  选中常速
        }
        reStatus(selectIndex);

        for ( int i = 0 ; i < llRadio.getChildCount(); i++){
            // Copied into an effectively final local so each lambda keeps its own child's index.
            int index = i;
            TextView speedTv = (TextView)llRadio.getChildAt(i);
            //点击设置倍速以及展示UI
            speedTv.setOnClickListener(v -> {
                VdsAgent.lambdaOnClick(v);
                reStatus(index);
                // setSpeedClickListener must be called before the user can tap a label.
                speedClickListener.click(speedArray[index]);
                dismissAllowingStateLoss();
            });
        }
    }





    private void reStatus(int selectIndex) {
        for ( int i = 0 ; i < llRadio.getChildCount(); i++) {
            TextView speedTv =(TextView)llRadio.getChildAt(i);
            // String.valueOf gives text such as 0.75 and 1.0, so the labels read 0.75X and 1.0X.
            String speed = String.valueOf(speedArray[i]);
            if (i == selectIndex) {
                // The selected label gets a second line with a dot and turns green; the others
                // stay white.
                speedTv.setText(String.format("%s%s",
                        speed,
                        "X\n•"));
                speedTv.setTextColor(Color.rgb(57,240,171));
            } else {
                speedTv.setText(String.format("%s%s",
                        speed,
                        "X"));
                speedTv.setTextColor(Color.rgb(255,255,255));
            }
        }
    }


    public void setSpeedClickListener(SpeedClickListener speedClickListener) {
        this.speedClickListener = speedClickListener;
    }

    public interface SpeedClickListener {
        void click(float speed);
    }

    @Override
    protected int getRadius() {
        return 0;
    }
}
