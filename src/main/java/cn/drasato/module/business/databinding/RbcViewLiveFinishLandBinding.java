/*
 * Binds the rbc_view_live_finish_land layout with the same fields, ids and lookup order as
 * RbcViewLiveFinishBinding; only the inflated layout resource differs, so both layouts must define
 * all seven ids with the same view types. Both inflate overloads pass the inflated root to bind,
 * which returns a binding once every child is found and otherwise throws, naming the first missing
 * id. The class sets nothing on the views it holds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Instances are immutable and, because the constructor is private, are always built by a bind that
 * found every view.
 */
public final class RbcViewLiveFinishLandBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCloseClassroom;

  @NonNull
  public final AppCompatButton btnFinish;

  @NonNull
  public final AppCompatImageView finishBlurView;

  @NonNull
  public final AppCompatImageView ivFinishBack;

  @NonNull
  public final RecyclerView recyclerViewInfo;

  @NonNull
  public final TextView tvFinishDesc;

  @NonNull
  public final TextView tvPauseTitle;

  private RbcViewLiveFinishLandBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCloseClassroom, @NonNull AppCompatButton btnFinish,
      @NonNull AppCompatImageView finishBlurView, @NonNull AppCompatImageView ivFinishBack,
      @NonNull RecyclerView recyclerViewInfo, @NonNull TextView tvFinishDesc,
      @NonNull TextView tvPauseTitle) {
    this.rootView = rootView;
    this.btnCloseClassroom = btnCloseClassroom;
    this.btnFinish = btnFinish;
    this.finishBlurView = finishBlurView;
    this.ivFinishBack = ivFinishBack;
    this.recyclerViewInfo = recyclerViewInfo;
    this.tvFinishDesc = tvFinishDesc;
    this.tvPauseTitle = tvPauseTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the view detached; the caller has to add getRoot() to a container.
   */
  @NonNull
  public static RbcViewLiveFinishLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewLiveFinishLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is never asked to attach; the addView that follows handles it, so bind always sees
    // the inflated root.
    View root = 
    XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_live_finish_land, parent, false);
    // A null parent with attachToParent true ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view passed in may come from anywhere, as long as its hierarchy holds all seven ids with
   * matching types; a view of the wrong type fails its assignment with a ClassCastException.
   */
  @NonNull
  public static RbcViewLiveFinishLandBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves id at the failed lookup; if recycler_view_info is absent, the checks for
    // tv_finish_desc and tv_pause_title never run, and recycler_view_info is the name reported.
    missingId: {
      id = R.id.btn_close_classroom;
      AppCompatButton btnCloseClassroom = rootView.findViewById(id);
      if (btnCloseClassroom == null) {
        break missingId;
      }

      id = R.id.btn_finish;
      AppCompatButton btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.finish_blur_view;
      AppCompatImageView finishBlurView = rootView.findViewById(id);
      if (finishBlurView == null) {
        break missingId;
      }

      id = R.id.iv_finish_back;
      AppCompatImageView ivFinishBack = rootView.findViewById(id);
      if (ivFinishBack == null) {
        break missingId;
      }

      id = R.id.recycler_view_info;
      RecyclerView recyclerViewInfo = rootView.findViewById(id);
      if (recyclerViewInfo == null) {
        break missingId;
      }

      id = R.id.tv_finish_desc;
      TextView tvFinishDesc = rootView.findViewById(id);
      if (tvFinishDesc == null) {
        break missingId;
      }

      id = R.id.tv_pause_title;
      TextView tvPauseTitle = rootView.findViewById(id);
      if (tvPauseTitle == null) {
        break missingId;
      }

      return new RbcViewLiveFinishLandBinding((ConstraintLayout) rootView, btnCloseClassroom,
          btnFinish, finishBlurView, ivFinishBack, recyclerViewInfo, tvFinishDesc, tvPauseTitle);
    }
    // The reported name is the package-qualified form of id, ending in id/btn_finish when that
    // view is the one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
