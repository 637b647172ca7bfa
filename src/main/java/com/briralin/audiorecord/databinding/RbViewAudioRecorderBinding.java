/*
 * Binds the audio recorder panel layout: a close button, left and right buttons, time and tip
 * text, and a nested controller block that gets its own RbViewAudioRecorderControllerBinding.
 * inflate inflates the layout under a RelativeLayout root and hands it to bind, which walks the
 * required ids in a fixed order and fails on the first one missing. The nested binding is built
 * from the controller view found by id, so the panel holder and the controller holder share those
 * views.
 */
package com.briralin.audiorecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.audiorecord.R;

public final class RbViewAudioRecorderBinding implements ViewBinding {
    public final AppCompatImageButton close;
    /**
     * Not a view itself but the holder for the included controller layout; its views are reached
     * as controller.icon, controller.progress and controller.controllerBtn.
     */
    public final RbViewAudioRecorderControllerBinding controller;
    public final AppCompatButton leftBtn;
    public final AppCompatButton rightBtn;
    private final RelativeLayout rootView;
    public final AppCompatTextView time;
    public final AppCompatTextView tip;

    private RbViewAudioRecorderBinding(RelativeLayout rootView, AppCompatImageButton close, RbViewAudioRecorderControllerBinding controller, AppCompatButton leftBtn, AppCompatButton rightBtn, AppCompatTextView time, AppCompatTextView tip) {
        this.rootView = rootView;
        this.close = close;
        this.controller = controller;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.time = time;
        this.tip = tip;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static RbViewAudioRecorderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RbViewAudioRecorderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation goes through the Bonree instrumentation hook
        View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.rb_view_audio_recorder, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.rb_view_audio_recorder, parent, false);
        // When attachToParent is true with a null parent, addView throws here; with false, the
        // caller is responsible for adding the returned root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RbViewAudioRecorderBinding bind(View rootView) {
        int id = R.id.close;
        AppCompatImageButton close = (AppCompatImageButton) rootView.findViewById(id);
        if (close != null) {
            id = R.id.controller;
            // The controller view is found as a plain View and bound separately; its own bind
            // throws for a missing icon or progress id, naming that inner id rather than one from
            // this layout.
            View controllerView = rootView.findViewById(id);
            if (controllerView != null) {
                RbViewAudioRecorderControllerBinding controller = RbViewAudioRecorderControllerBinding.bind(controllerView);
                id = R.id.left_btn;
                AppCompatButton leftBtn = (AppCompatButton) rootView.findViewById(id);
                if (leftBtn != null) {
                    id = R.id.right_btn;
                    AppCompatButton rightBtn = (AppCompatButton) rootView.findViewById(id);
                    if (rightBtn != null) {
                        id = R.id.time;
                        AppCompatTextView time = (AppCompatTextView) rootView.findViewById(id);
                        if (time != null) {
                            id = R.id.tip;
                            AppCompatTextView tip = (AppCompatTextView) rootView.findViewById(id);
                            if (tip != null) {
                                // The cast assumes the layout root is a RelativeLayout; bind on
                                // any other root throws ClassCastException after all lookups pass.
                                return new RbViewAudioRecorderBinding((RelativeLayout) rootView, close, controller, leftBtn, rightBtn, time, tip);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
