/*
 * Wraps the inflated rbc_view_create_live layout so callers get its root ConstraintLayout and
 * seven child views as typed final fields. Both inflate overloads end in bind, which finds each
 * child by id once and either returns a fully filled binding or throws, naming the first view it
 * could not find. The binding only holds references and configures none of the views.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Instances come only from bind, so every field is non-null and is never replaced afterwards.
 */
public final class RbcViewCreateLiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnStartLive;

  @NonNull
  public final AppCompatImageView ivClosePage;

  @NonNull
  public final AppCompatTextView tvPreviewBeauty;

  @NonNull
  public final AppCompatTextView tvPreviewFlip;

  @NonNull
  public final AppCompatTextView tvPreviewMirror;

  @NonNull
  public final AppCompatTextView tvPreviewOrientation;

  @NonNull
  public final AppCompatTextView tvPreviewResolution;

  /**
   * Private so the null checks in bind cannot be bypassed; it only stores the references it is
   * given.
   */
  private RbcViewCreateLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnStartLive, @NonNull AppCompatImageView ivClosePage,
      @NonNull AppCompatTextView tvPreviewBeauty, @NonNull AppCompatTextView tvPreviewFlip,
      @NonNull AppCompatTextView tvPreviewMirror, @NonNull AppCompatTextView tvPreviewOrientation,
      @NonNull AppCompatTextView tvPreviewResolution) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.ivClosePage = ivClosePage;
    this.tvPreviewBeauty = tvPreviewBeauty;
    this.tvPreviewFlip = tvPreviewFlip;
    this.tvPreviewMirror = tvPreviewMirror;
    this.tvPreviewOrientation = tvPreviewOrientation;
    this.tvPreviewResolution = tvPreviewResolution;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the view is created detached, and the caller adds
   * getRoot() to a container where needed.
   */
  @NonNull
  public static RbcViewCreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewCreateLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach; any attaching is done by the addView below, so bind
    // always receives the inflated root itself.
    View root = 
    XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_create_live, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view whose hierarchy holds the expected ids; findViewById searches the
   * root and all of its descendants.
   */
  @NonNull
  public static RbcViewCreateLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break out of this labeled block skips the return and reaches the error path with id still
    // set to the lookup that failed; if both btn_start_live and iv_close_page are absent, only
    // btn_start_live is reported.
    missingId: {
      id = R.id.btn_start_live;
      AppCompatButton btnStartLive = rootView.findViewById(id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.iv_close_page;
      AppCompatImageView ivClosePage = rootView.findViewById(id);
      if (ivClosePage == null) {
        break missingId;
      }

      id = R.id.tv_preview_beauty;
      AppCompatTextView tvPreviewBeauty = rootView.findViewById(id);
      if (tvPreviewBeauty == null) {
        break missingId;
      }

      id = R.id.tv_preview_flip;
      AppCompatTextView tvPreviewFlip = rootView.findViewById(id);
      if (tvPreviewFlip == null) {
        break missingId;
      }

      id = R.id.tv_preview_mirror;
      AppCompatTextView tvPreviewMirror = rootView.findViewById(id);
      if (tvPreviewMirror == null) {
        break missingId;
      }

      id = R.id.tv_preview_orientation;
      AppCompatTextView tvPreviewOrientation = rootView.findViewById(id);
      if (tvPreviewOrientation == null) {
        break missingId;
      }

      id = R.id.tv_preview_resolution;
      AppCompatTextView tvPreviewResolution = rootView.findViewById(id);
      if (tvPreviewResolution == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RbcViewCreateLiveBinding((ConstraintLayout) rootView, btnStartLive, ivClosePage,
          tvPreviewBeauty, tvPreviewFlip, tvPreviewMirror, tvPreviewOrientation,
          tvPreviewResolution);
    }
    // getResourceName gives the package-qualified name of the id assigned last, which lets the
    // message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
