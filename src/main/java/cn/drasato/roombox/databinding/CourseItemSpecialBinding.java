/*
 * Connects the course_item_special layout to code. inflate builds the view tree and hands its root
 * to bind, which finds seven child views by ID (text views, image views and a RecyclerView) and
 * keeps them in final fields. The root layout is kept twice, privately for getRoot and publicly as
 * rootView, and both hold the same object. bind throws on the first ID not found, so a returned
 * object has no null fields.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class CourseItemSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;
  @NonNull
  public final AppCompatImageView calendarIv;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final AppCompatImageView ivExpired;

  @NonNull
  public final AppCompatImageView markBgIv;

  @NonNull
  public final TextView markTv;

  @NonNull
  public final RecyclerView personRv;

  /**
   * The same object as rootView_; bind takes it by casting the root rather than by lookup, because
   * findChildViewById searches only among the root's descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView titleTv;

  private CourseItemSpecialBinding(@NonNull ConstraintLayout rootView_,
      @NonNull AppCompatImageView calendarIv, @NonNull TextView codeTv, @NonNull TextView dateTv,
      @NonNull AppCompatImageView ivExpired, @NonNull AppCompatImageView markBgIv,
      @NonNull TextView markTv, @NonNull RecyclerView personRv,
      @NonNull ConstraintLayout rootView, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.calendarIv = calendarIv;
    this.codeTv = codeTv;
    this.dateTv = dateTv;
    this.ivExpired = ivExpired;
    this.markBgIv = markBgIv;
    this.markTv = markTv;
    this.personRv = personRv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static CourseItemSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // True for any non-null inflater, so the XMLParseInstrumentation path runs; a null inflater
    // reaches the plain call and throws NullPointerException.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.course_item_special, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.course_item_special, parent, false);
    }
    // Inflation passes false, so this is the only place the root is attached; a null parent with
    // attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemSpecialBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup so that, after a break, it holds the ID of the view that
      // was missing.
      id = R.id.calendar_iv;
      AppCompatImageView calendarIv = ViewBindings.findChildViewById(rootView, id);
      if (calendarIv == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.iv_expired;
      AppCompatImageView ivExpired = ViewBindings.findChildViewById(rootView, id);
      if (ivExpired == null) {
        break missingId;
      }

      id = R.id.mark_bg_iv;
      AppCompatImageView markBgIv = ViewBindings.findChildViewById(rootView, id);
      if (markBgIv == null) {
        break missingId;
      }

      id = R.id.mark_tv;
      TextView markTv = ViewBindings.findChildViewById(rootView, id);
      if (markTv == null) {
        break missingId;
      }

      id = R.id.person_rv;
      RecyclerView personRv = ViewBindings.findChildViewById(rootView, id);
      if (personRv == null) {
        break missingId;
      }

      // This cast runs after the first seven lookups and before title_tv, so a root that is not a
      // ConstraintLayout throws ClassCastException even when title_tv is also missing.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The first and ninth arguments are the same object, filling rootView_ and rootView.
      return new CourseItemSpecialBinding((ConstraintLayout) rootView, calendarIv, codeTv, dateTv,
          ivExpired, markBgIv, markTv, personRv, rootView_, titleTv);
    }
    // getResourceName yields the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
