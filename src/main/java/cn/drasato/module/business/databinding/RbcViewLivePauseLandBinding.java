/*
 * Binds the views of layout rbc_view_live_pause_land, using the same six ids, field types and
 * lookup order as RbcViewLivePauseBinding. The inflate methods build the root from that layout and
 * pass it to bind. bind checks each child and then calls the private constructor, so an instance
 * exists only when all six views were found. Callers then reach the children through the final
 * public fields.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewLivePauseLandBinding implements ViewBinding {
    /**
     * Returned by getRoot. It must be a ConstraintLayout, because bind casts to that type when
     * constructing.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Resolved from R.id.btn_exit. Like every public field below, it is set once in the
     * constructor and is non-null by the time an instance exists.
     */
    @NonNull
    public final AppCompatButton btnExit;
    
    @NonNull
    public final AppCompatButton btnResume;
    
    @NonNull
    public final AppCompatImageView ivPauseIcon;
    
    @NonNull
    public final AppCompatImageView pauseBlurView;
    
    @NonNull
    public final TextView tvPauseDesc;
    
    @NonNull
    public final TextView tvPauseTitle;
    
    private RbcViewLivePauseLandBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatButton btnExit, @NonNull AppCompatButton btnResume,
            @NonNull AppCompatImageView ivPauseIcon, @NonNull AppCompatImageView pauseBlurView,
            @NonNull TextView tvPauseDesc, @NonNull TextView tvPauseTitle) {
        this.rootView = rootView;
        this.btnExit = btnExit;
        this.btnResume = btnResume;
        this.ivPauseIcon = ivPauseIcon;
        this.pauseBlurView = pauseBlurView;
        this.tvPauseDesc = tvPauseDesc;
        this.tvPauseTitle = tvPauseTitle;
    }
    
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static RbcViewLivePauseLandBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so placing the returned root is left to the
        // caller.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RbcViewLivePauseLandBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never delegated to the inflate call here. The explicit addView below is the
        // only place the root joins parent.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_live_pause_land, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // The root is attached before bind checks its children, so a failed bind leaves it inside
        // parent.
        return bind(root);
    }
    
    @NonNull
    public static RbcViewLivePauseLandBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error below.
        int id;
        // Each miss breaks out with id still set to the view that failed. If, say, iv_pause_icon
        // is absent while the two buttons are present, the message reports iv_pause_icon, and
        // later lookups are skipped.
        missingId: {
            id = R.id.btn_exit;
            AppCompatButton btnExit = rootView.findViewById(id);
            if (btnExit == null) {
                break missingId;
            }
            
            id = R.id.btn_resume;
            AppCompatButton btnResume = rootView.findViewById(id);
            if (btnResume == null) {
                break missingId;
            }
            
            id = R.id.iv_pause_icon;
            AppCompatImageView ivPauseIcon = rootView.findViewById(id);
            if (ivPauseIcon == null) {
                break missingId;
            }
            
            id = R.id.pause_blur_view;
            AppCompatImageView pauseBlurView = rootView.findViewById(id);
            if (pauseBlurView == null) {
                break missingId;
            }
            
            id = R.id.tv_pause_desc;
            TextView tvPauseDesc = rootView.findViewById(id);
            if (tvPauseDesc == null) {
                break missingId;
            }
            
            id = R.id.tv_pause_title;
            TextView tvPauseTitle = rootView.findViewById(id);
            if (tvPauseTitle == null) {
                break missingId;
            }
            
            return new RbcViewLivePauseLandBinding((ConstraintLayout) rootView, btnExit, btnResume,
                    ivPauseIcon, pauseBlurView, tvPauseDesc, tvPauseTitle);
        }
        // Builds the message from the full resource name of id. If the id has no name,
        // Resources.NotFoundException is thrown before this NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
