/*
 * Animation helpers for views. doAnim animates an int property through a ViewWrapper, whose
 * getters and setters expose layout-param width, height and left margin under those property
 * names; its default duration is one second. setCommonAnimalListener ties visibility to view
 * property animations: it shows the view when an animation starts and hides it when one ends at
 * zero alpha.
 */
package com.alivc.live.beautyui.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewGroup;

import com.growingio.android.sdk.autoburry.VdsAgent;

public class AnimalHelper {
    public static void doAnim(View target, String propertyName, int value) {
        doAnim(target, propertyName, value, 1000);
    }

    public static void doAnim(View target, String propertyName, int value, long duration) {
        // ObjectAnimator finds the setter by property name, so propertyName must be width, height
        // or leftMargin. With only an end value given, the start value comes from the matching
        // getter.
        ObjectAnimator.ofInt(new ViewWrapper(target), propertyName, value)
                .setDuration(duration)
                .start();
    }

    public static void setCommonAnimalListener(final View view) {
        /**
         * 动画的监听
         */
        view.animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (view.getVisibility() != View.VISIBLE) {
                    view.setVisibility(View.VISIBLE);
                    VdsAgent.onSetViewVisibility(view, View.VISIBLE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The check is on alpha, not on which animation ran, so any animation ending at
                // alpha 0 or below hides the view.
                if (view.getAlpha() <= 0) {
                    view.setVisibility(View.GONE);
                    VdsAgent.onSetViewVisibility(view, View.GONE);
                }
            }
        });
    }

    /**
     * 包装器
     */
    private static class ViewWrapper {
        private View view;

        public ViewWrapper(View view) {
            this.view = view;
        }

        public int getWidth() {
            return view.getLayoutParams().width;
        }

        public void setWidth(int width) {
            view.getLayoutParams().width = width;
            // Changing the layout params field alone does not re-measure; requestLayout applies
            // the new size.
            view.requestLayout();
        }

        public int getHeight() {
            return view.getLayoutParams().height;
        }

        public void setHeight(int height) {
            view.getLayoutParams().height = height;
            view.requestLayout();
        }

        public int getLeftMargin() {
            // When the layout params carry no margins, the left margin reads as 0 and writes are
            // ignored, so animating leftMargin on such a view does nothing.
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin;
            }
            return 0;
        }

        public void setLeftMargin(int leftMargin) {
            if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).leftMargin = leftMargin;
                view.requestLayout();
            }
        }
    }
}
