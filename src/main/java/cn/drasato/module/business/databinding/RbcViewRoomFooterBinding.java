/*
 * Binds layout rbc_view_room_footer, a LinearLayout root with one required child, the
 * AppCompatEditText found under et_input. inflate builds the root and passes it to bind. bind
 * looks up that child, throws with the resource name if it is absent, and otherwise wraps it with
 * the root.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewRoomFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    
    /**
     * Set only by bind and never null in a returned instance, since bind throws before
     * construction when the lookup fails.
     */
    @NonNull
    public final AppCompatEditText etInput;
    
    private RbcViewRoomFooterBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatEditText etInput) {
        this.rootView = rootView;
        this.etInput = etInput;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static RbcViewRoomFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attaching.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RbcViewRoomFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_room_footer, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static RbcViewRoomFooterBinding bind(@NonNull View rootView) {
        // With a single view to find, a plain check takes the place of the labeled block the
        // multi-view bindings use. The search covers rootView itself and its descendants.
        int id = R.id.et_input;
        AppCompatEditText etInput = rootView.findViewById(id);
        if (etInput == null) {
            // getResourceName gives the full name for the message, or throws
            // Resources.NotFoundException itself if the id has no name.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        
        // The cast requires a LinearLayout root and throws ClassCastException for any other class.
        return new RbcViewRoomFooterBinding((LinearLayout) rootView, etInput);
    }
}
