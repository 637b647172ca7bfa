/*
 * Animates a view's layout width, height or left margin by pointing an ObjectAnimator at a wrapper
 * whose getter and setter pairs read and write the view's LayoutParams and then ask for a new
 * layout. The property name given to doAnim picks the pair by the usual bean lookup, so "width"
 * drives getWidth and setWidth. A separate helper sets one listener on the view's
 * ViewPropertyAnimator: it makes the view visible when an animation starts and sets it to GONE
 * when one ends fully transparent.
 */
package com.briralin.ui.help;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class AnimalHelper {

    public static void doAnim(View rView, String name, int toX) {
        // Uses a default duration of 1000 ms.
        doAnim(rView, name, toX, 1000);
    }
    public static void doAnim(View rView, String name, int toX, long duration) {
        // Only the end value is given, so the animator reads the start value from the wrapper's
        // matching getter. For example, "height" animates from getHeight() to toX.
        ObjectAnimator anim = ObjectAnimator.ofInt(new ViewWrapper(rView), name, toX);
        anim.setDuration(duration);
        anim.start();
    }

    /**
     * Exposes layout-param sizes as int properties. The view's own getWidth returns the measured
     * size, not the layout value, so it cannot serve here.
     */
    public static class ViewWrapper {
        private View rView;

        public ViewWrapper(View v) {
            rView = v;
        }

        public int getWidth() {
            // Returns the raw layout value. This can be MATCH_PARENT (-1) or WRAP_CONTENT (-2), so
            // an animation would start from that negative number.
            return rView.getLayoutParams().width;
        }

        public void setWidth(int width) {
            rView.getLayoutParams().width = width;
            // Without requestLayout, changing the params would not show on screen on each
            // animation frame.
            rView.requestLayout();
        }

        public int getHeight() {
            return rView.getLayoutParams().height;
        }

        public void setHeight(int height) {
            rView.getLayoutParams().height = height;
            rView.requestLayout();
        }

        public int getLeftMargin() {
            // Params without margins report 0, and the setter below ignores them.
            if(rView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                return ((ViewGroup.MarginLayoutParams) rView.getLayoutParams()).leftMargin;
            } else return 0;
        }

        public void setLeftMargin(int lm) {
            if(rView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) rView.getLayoutParams()).leftMargin = lm;
                rView.requestLayout();
            }
        }
    }

    public static void setCommonAnimalListener(View target) {
        // setListener replaces any listener already on this view's animator, and it stays in place
        // for later animate() calls on the same view.
        target.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if(target.getVisibility() != View.VISIBLE) {
                    target.setVisibility(View.VISIBLE);
                    // Reports the visibility change to the analytics agent as well.
                    VdsAgent.onSetViewVisibility(target, View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only a fade that ends at alpha 0 or below hides the view. GONE also frees its
                // layout space.
                if(target.getAlpha() <= 0) {
                    target.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(target, View.GONE);
                }
            }
        });
    }

}
