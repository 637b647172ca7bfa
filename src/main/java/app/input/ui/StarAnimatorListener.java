/*
 * Hides the star animation fragment's rootView2 with GONE once the animation ends and reports the
 * same change to VdsAgent.
 */
package app.input.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.teacher.ui.fragment.RoomBoxStarAnimatorFragment;

public class StarAnimatorListener extends AnimatorListenerAdapter {

    public final RoomBoxStarAnimatorFragment starFragment;

    public StarAnimatorListener(RoomBoxStarAnimatorFragment starFragment) {
        this.starFragment = starFragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // rootView2 is read only when the animation ends, so the fragment must have set it by then
        // or this throws.
        View rootView2 = starFragment.rootView2;
        rootView2.setVisibility(View.GONE);
        // Called after setVisibility so VdsAgent is given the view and the value it now has.
        VdsAgent.onSetViewVisibility(rootView2, View.GONE);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        super.onAnimationStart(animation);
    }
}
