/*
 * Binds the xdf_view_course_fixed_header layout to one final field per child. Its ConstraintLayout
 * root holds a Banner, a CardView, a date ConstraintLayout, a FrameLayout, an image view, a Space
 * and two text views. Inflating goes through XMLParseInstrumentation.inflate without attaching,
 * may add the root to a parent, then calls bind. bind fetches the eight children in a fixed order
 * and stops at the first one that is absent. It constructs the binding only when all are present,
 * so anyone holding an instance can use every field without null checks.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.youth.banner.Banner;

/**
 * 课程表固定顶部
 */
public final class XdfViewCourseFixedHeaderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardViewBanner;

  @NonNull
  public final ConstraintLayout clDate;

  @NonNull
  public final FrameLayout flToday;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvToday;

  /**
   * Called only from bind, with the root already cast and all eight children non-null.
   */
  private XdfViewCourseFixedHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull CardView cardViewBanner, @NonNull ConstraintLayout clDate,
      @NonNull FrameLayout flToday, @NonNull AppCompatImageView ivRefresh, @NonNull Space space,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvToday) {
    this.rootView = rootView;
    this.banner = banner;
    this.cardViewBanner = cardViewBanner;
    this.clDate = clDate;
    this.flToday = flToday;
    this.ivRefresh = ivRefresh;
    this.space = space;
    this.tvDate = tvDate;
    this.tvToday = tvToday;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfViewCourseFixedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfViewCourseFixedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdf_view_course_fixed_header, parent, false);
    // If attachToParent is true and the parent is null, this line throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfViewCourseFixedHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path instead of
    // repeating the throw eight times.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.card_view_banner;
      CardView cardViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBanner == null) {
        break missingId;
      }

      id = R.id.cl_date;
      ConstraintLayout clDate = ViewBindings.findChildViewById(rootView, id);
      if (clDate == null) {
        break missingId;
      }

      id = R.id.fl_today;
      FrameLayout flToday = ViewBindings.findChildViewById(rootView, id);
      if (flToday == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // This is the last of the eight lookups; reaching the return below means none of them broke
      // out.
      id = R.id.tv_today;
      AppCompatTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      return new XdfViewCourseFixedHeaderBinding((ConstraintLayout) rootView, banner,
          cardViewBanner, clDate, flToday, ivRefresh, space, tvDate, tvToday);
    }
    // For example, if banner and card_view_banner resolve but cl_date does not, id equals
    // R.id.cl_date and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
