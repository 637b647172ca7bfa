/*
 * Exposes a layout with a ConstraintLayout root and a required DanmakuView from the danmaku
 * library, published as svDanmaku. bind looks the view up by sv_danmaku inside an inflated root
 * and returns the binding, or throws naming that id when it is absent.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

import master.flame.danmaku.ui.widget.DanmakuView;

public final class CourseFragmentDanMuBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final DanmakuView svDanmaku;

    public CourseFragmentDanMuBinding(@NonNull ConstraintLayout rootView,
            @NonNull DanmakuView danmakuView) {
        this.root = rootView;
        this.svDanmaku = danmakuView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CourseFragmentDanMuBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.sv_danmaku;
            DanmakuView danmakuView = (DanmakuView) rootView.findViewById(id);
            if (danmakuView == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException after
            // the child lookup has already succeeded.
            return new CourseFragmentDanMuBinding((ConstraintLayout) rootView, danmakuView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
