/*
 * Binds the recorder's round control: a RelativeLayout whose children are an icon and a
 * CircularProgressView. The root itself serves as the control, so bind checks only the two child
 * ids and reuses the root for controllerBtn. It is used standalone through inflate, or nested
 * through RbViewAudioRecorderBinding.bind on the view found by R.id.controller.
 */
package com.briralin.audiorecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.audiorecord.R;
import com.briralin.design.view.CircularProgressView;

public final class RbViewAudioRecorderControllerBinding implements ViewBinding {
    /**
     * The same object as rootView, so anything set on controllerBtn is set on the root.
     */
    public final RelativeLayout controllerBtn;
    public final AppCompatImageView icon;
    public final CircularProgressView progress;
    private final RelativeLayout rootView;

    private RbViewAudioRecorderControllerBinding(RelativeLayout rootView, RelativeLayout controllerBtn, AppCompatImageView icon, CircularProgressView progress) {
        this.rootView = rootView;
        this.controllerBtn = controllerBtn;
        this.icon = icon;
        this.progress = progress;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static RbViewAudioRecorderControllerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RbViewAudioRecorderControllerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation goes through the Bonree instrumentation hook
        View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.rb_view_audio_recorder_controller, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.rb_view_audio_recorder_controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RbViewAudioRecorderControllerBinding bind(View rootView) {
        // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
        // ClassCastException before any id check.
        RelativeLayout controllerBtn = (RelativeLayout) rootView;
        // Only icon and progress are checked; if icon is missing, progress is never searched and
        // the exception names icon.
        int id = R.id.icon;
        AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
        if (icon != null) {
            id = R.id.progress;
            CircularProgressView progress = (CircularProgressView) rootView.findViewById(id);
            if (progress != null) {
                return new RbViewAudioRecorderControllerBinding(controllerBtn, controllerBtn, icon, progress);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
