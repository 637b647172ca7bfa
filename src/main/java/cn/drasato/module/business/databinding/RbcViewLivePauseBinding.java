/*
 * Binds the views of layout rbc_view_live_pause to typed fields. Both static inflate methods
 * create the root view and pass it to bind. bind finds six children by id and hands them, with the
 * root, to the private constructor. That constructor has no other caller, so every instance holds
 * all six views, and callers read them from the final public fields instead of repeating lookups.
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

public final class RbcViewLivePauseBinding implements ViewBinding {
    /**
     * Root of the bound layout, exposed only through getRoot. bind casts it to ConstraintLayout,
     * so a root of another type fails there with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;
    
    /**
     * Found by R.id.btn_exit. This and the other public fields are never null, because bind throws
     * before construction when any lookup fails.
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
    
    private RbcViewLivePauseBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnExit,
            @NonNull AppCompatButton btnResume, @NonNull AppCompatImageView ivPauseIcon,
            @NonNull AppCompatImageView pauseBlurView, @NonNull TextView tvPauseDesc,
            @NonNull TextView tvPauseTitle) {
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
    public static RbcViewLivePauseBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the caller must add the returned root to a hierarchy
        // itself.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static RbcViewLivePauseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflate call always gets false for attaching, and adding happens only below, so the
        // root ends up in parent at most once.
        View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_live_pause, parent, false);
        // With attachToParent true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the attach, so if a view is missing, the exception is thrown with the
        // root already added to parent.
        return bind(root);
    }
    
    @NonNull
    public static RbcViewLivePauseBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view, keeping its id for the error below.
        int id;
        // Lookups run in a fixed order and search rootView and its descendants. For example, if
        // btn_exit is found but btn_resume is not, id stays R.id.btn_resume and the message names
        // that resource, even if later views are missing too.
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
            
            return new RbcViewLivePauseBinding((ConstraintLayout) rootView, btnExit, btnResume,
                    ivPauseIcon, pauseBlurView, tvPauseDesc, tvPauseTitle);
        }
        // Turns the numeric id into its full resource name for the message. getResourceName throws
        // Resources.NotFoundException instead if the id has no name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
