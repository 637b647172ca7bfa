/*
 * Binds the activity_launcher layout, which exposes only its root FrameLayout and no child views.
 * inflate creates the tree, optionally adds it to a parent, and passes the root to bind.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.Objects;

public final class ActivityLauncherBinding implements ViewBinding {
    private final FrameLayout rootView;

    private ActivityLauncherBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root;
        // Any non-null inflater passes this test, so inflation goes through
        // XMLParseInstrumentation.inflate.
        if (!(inflater instanceof LayoutInflater)) {
            root = inflater.inflate(R.layout.activity_launcher, parent, false);
        } else {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_launcher, parent, false);
        }
        // attachToParent true with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityLauncherBinding bind(View rootView) {
        // With no children to look up, the only check is the root itself: a null rootView throws
        // NullPointerException with the message rootView, and a non-FrameLayout root fails at the
        // cast.
        Objects.requireNonNull(rootView, "rootView");

        return new ActivityLauncherBinding((FrameLayout) rootView);
    }
}
