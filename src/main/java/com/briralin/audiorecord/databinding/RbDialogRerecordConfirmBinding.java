/*
 * Holds typed references to the six views of the re-record confirmation dialog layout: a title,
 * content text, an icon, and ok and cancel buttons under a FrameLayout root. Either inflate
 * overload inflates the layout and passes the root to bind, which looks up each child by id and
 * builds the holder only when all of them are found. Callers then read the public fields directly,
 * and because the fields are final a holder never points at a different view tree.
 */
package com.briralin.audiorecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.audiorecord.R;

public final class RbDialogRerecordConfirmBinding implements ViewBinding {
    public final AppCompatButton cancelBtn;
    public final AppCompatTextView content;
    public final AppCompatImageView icon;
    public final AppCompatButton okBtn;
    /**
     * Kept private and exposed through getRoot, so the ViewBinding contract returns the concrete
     * FrameLayout type.
     */
    private final FrameLayout rootView;
    public final AppCompatTextView title;

    private RbDialogRerecordConfirmBinding(FrameLayout rootView, AppCompatButton cancelBtn, AppCompatTextView content, AppCompatImageView icon, AppCompatButton okBtn, AppCompatTextView title) {
        this.rootView = rootView;
        this.cancelBtn = cancelBtn;
        this.content = content;
        this.icon = icon;
        this.okBtn = okBtn;
        this.title = title;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static RbDialogRerecordConfirmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static RbDialogRerecordConfirmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation goes through the Bonree instrumentation hook
        View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.rb_dialog_rerecord_confirm, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.rb_dialog_rerecord_confirm, parent, false);
        // The layout is always inflated with attach set to false, and the root is added here
        // afterwards, so the parent only supplies layout params when attachToParent is false;
        // parent must be non-null when attachToParent is true or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static RbDialogRerecordConfirmBinding bind(View rootView) {
        // id always holds the id currently being looked up, so when a lookup returns null the
        // later checks are skipped and the exception below names that first missing view.
        int id = R.id.cancel_btn;
        AppCompatButton cancelBtn = (AppCompatButton) rootView.findViewById(id);
        if (cancelBtn != null) {
            id = R.id.content;
            AppCompatTextView content = (AppCompatTextView) rootView.findViewById(id);
            if (content != null) {
                id = R.id.icon;
                AppCompatImageView icon = (AppCompatImageView) rootView.findViewById(id);
                if (icon != null) {
                    id = R.id.ok_btn;
                    AppCompatButton okBtn = (AppCompatButton) rootView.findViewById(id);
                    if (okBtn != null) {
                        id = R.id.title;
                        AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
                        if (title != null) {
                            // The cast assumes the layout root is a FrameLayout; any other root
                            // throws ClassCastException only after every lookup has passed.
                            return new RbDialogRerecordConfirmBinding((FrameLayout) rootView, cancelBtn, content, icon, okBtn, title);
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
