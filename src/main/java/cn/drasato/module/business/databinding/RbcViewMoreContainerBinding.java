/*
 * Wraps the ConstraintLayout root of layout rbc_view_more_container and binds no child views.
 * inflate creates the root and passes it to bind, which only checks it for null and casts it.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewMoreContainerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    
    private RbcViewMoreContainerBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static RbcViewMoreContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the caller attaches the returned root.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RbcViewMoreContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_more_container, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static RbcViewMoreContainerBinding bind(@NonNull View rootView) {
        // With no id lookups, the only failures are a null rootView, reported by this
        // NullPointerException naming rootView, and a root that is not a ConstraintLayout, which
        // fails the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        
        return new RbcViewMoreContainerBinding((ConstraintLayout) rootView);
    }
}
