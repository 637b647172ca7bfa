/*
 * Holds typed references to the views of the course calendar header layout: a nested
 * ConstraintLayout, an edit text, three image views, two text views and a plain view. Both inflate
 * methods build the layout's view tree and pass its root to bind. Callers that already hold such a
 * tree can call bind directly. bind looks up every required child by id and builds an instance
 * only if all eight are found; otherwise it throws a NullPointerException naming the first id that
 * was absent.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class XdfroomCourseCalendarHeaderBinding implements ViewBinding {
  /**
   * Root of the layout tree, handed back by getRoot. bind casts it to ConstraintLayout, so a root
   * of any other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and the other public view fields are set only by the private constructor. Only bind calls
   * it, and only after every lookup returned non-null, so none of them is null on a built
   * instance.
   */
  @NonNull
  public final ConstraintLayout clSearchLayout;

  @NonNull
  public final AppCompatEditText editQuery;

  @NonNull
  public final AppCompatImageView ivClear;

  @NonNull
  public final AppCompatImageView ivFilterArrow;

  @NonNull
  public final AppCompatImageView ivSearchIcon;

  @NonNull
  public final AppCompatTextView tvDateAndCount;

  @NonNull
  public final AppCompatTextView tvFilterStatus;

  @NonNull
  public final View viewFilterAction;

  private XdfroomCourseCalendarHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSearchLayout, @NonNull AppCompatEditText editQuery,
      @NonNull AppCompatImageView ivClear, @NonNull AppCompatImageView ivFilterArrow,
      @NonNull AppCompatImageView ivSearchIcon, @NonNull AppCompatTextView tvDateAndCount,
      @NonNull AppCompatTextView tvFilterStatus, @NonNull View viewFilterAction) {
    this.rootView = rootView;
    this.clSearchLayout = clSearchLayout;
    this.editQuery = editQuery;
    this.ivClear = ivClear;
    this.ivFilterArrow = ivFilterArrow;
    this.ivSearchIcon = ivSearchIcon;
    this.tvDateAndCount = tvDateAndCount;
    this.tvFilterStatus = tvFilterStatus;
    this.viewFilterAction = viewFilterAction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomCourseCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the returned root stands alone until the caller places
    // it in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomCourseCalendarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach and leaves attachment to the addView below, so the root is
    // added to the parent at most once.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_course_calendar_header, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomCourseCalendarHeaderBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, reported below.
    int id;
    // Lookups run in a fixed order and each sets id before searching, so after a break id holds
    // exactly the one that failed. For example, if cl_search_layout is found but edit_query is
    // not, the remaining six lookups are skipped and the message names edit_query.
    missingId: {
      id = R.id.cl_search_layout;
      ConstraintLayout clSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (clSearchLayout == null) {
        break missingId;
      }

      id = R.id.edit_query;
      AppCompatEditText editQuery = ViewBindings.findChildViewById(rootView, id);
      if (editQuery == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      AppCompatImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_filter_arrow;
      AppCompatImageView ivFilterArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivFilterArrow == null) {
        break missingId;
      }

      id = R.id.iv_search_icon;
      AppCompatImageView ivSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchIcon == null) {
        break missingId;
      }

      id = R.id.tv_date_and_count;
      AppCompatTextView tvDateAndCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAndCount == null) {
        break missingId;
      }

      id = R.id.tv_filter_status;
      AppCompatTextView tvFilterStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterStatus == null) {
        break missingId;
      }

      id = R.id.view_filter_action;
      View viewFilterAction = ViewBindings.findChildViewById(rootView, id);
      if (viewFilterAction == null) {
        break missingId;
      }

      return new XdfroomCourseCalendarHeaderBinding((ConstraintLayout) rootView, clSearchLayout,
          editQuery, ivClear, ivFilterArrow, ivSearchIcon, tvDateAndCount, tvFilterStatus,
          viewFilterAction);
    }
    // The numeric id is turned into its resource name through the root's resources, so the message
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
