package cn.drasato.module.business.room.channel;

import android.view.animation.PathInterpolator;

/**
 * A cubic Bezier easing through the control points (x1, y1) and (x2, y2).
 */
public class EaseCubicInterpolator extends PathInterpolator {

    public EaseCubicInterpolator(float x1, float y1, float x2, float y2) {
        super(x1, y1, x2, y2);
    }
}
