/*
 * Binds one row of a DNS probe list: a ConstraintLayout root with a copy button, an IP text and a
 * status text. bind looks these up in that order and throws naming the first absent id. Otherwise
 * the constructor assigns the four public fields.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class CourseItemDnsProbeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView rbIvCopy;

    @NonNull
    public final AppCompatTextView rbTvIp;

    @NonNull
    public final AppCompatTextView rbTvStatus;

    /**
     * Parameters map to fields as copyButton to rbIvCopy, ipText to rbTvIp and statusText to
     * rbTvStatus; the two text parameters share a type, so swapping them still compiles.
     */
    public CourseItemDnsProbeBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView copyButton, @NonNull AppCompatTextView ipText,
            @NonNull AppCompatTextView statusText) {
        this.root = rootView;
        this.rbIvCopy = copyButton;
        this.rbTvIp = ipText;
        this.rbTvStatus = statusText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    @NonNull
    public static CourseItemDnsProbeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // For a row lacking only rb_tv_status, the first two lookups pass and the exception names
        // rb_tv_status.
        missingId: {
            id = R.id.rb_iv_copy;
            AppCompatImageView copyButton = (AppCompatImageView) rootView.findViewById(id);
            if (copyButton == null) {
                break missingId;
            }

            id = R.id.rb_tv_ip;
            AppCompatTextView ipText = (AppCompatTextView) rootView.findViewById(id);
            if (ipText == null) {
                break missingId;
            }

            id = R.id.rb_tv_status;
            AppCompatTextView statusText = (AppCompatTextView) rootView.findViewById(id);
            if (statusText == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the row root is not a ConstraintLayout.
            return new CourseItemDnsProbeBinding((ConstraintLayout) rootView, copyButton, ipText,
                    statusText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
