/*
 * Wraps the calendar item layout, whose root is a ConstraintLayout. bind finds twenty required
 * child views by id, including text and image views, a Group, a Lottie animation view, a
 * RecyclerView and a TagFlowLayout, and stores them with the root in public final fields. Both
 * inflate overloads end in bind, so a binding exists only after every listed view was found, and
 * none of its fields is null. The root is stored twice, as the private rootView_ that getRoot
 * returns and as the public rootView field.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class XdfroomItemCalendarBinding implements ViewBinding {
  /**
   * Returned by getRoot. The public rootView field holds the same ConstraintLayout, because bind
   * passes the one cast root for both.
   */
  @NonNull
  private final ConstraintLayout rootView_;

  /**
   * This is a ConstraintLayout Group. Setting its visibility applies to every view it references
   * in the layout, so one call can show or hide several views together.
   */
  @NonNull
  public final Group courseTimeWithDay;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout funcCl;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView majorBtn;

  /**
   * Not found by id: bind fills this field with the cast root, so binding.rootView ==
   * binding.getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView secondaryLeftBtn;

  @NonNull
  public final AppCompatTextView secondaryRightBtn;

  @NonNull
  public final LinearLayout stateLl;

  @NonNull
  public final AppCompatImageView stateMarkIv;

  @NonNull
  public final TextView stateTimeTv;

  @NonNull
  public final TextView stateTimeUnitTv;

  @NonNull
  public final AppCompatTextView stateTv;

  @NonNull
  public final TextView timeHhMmTv;

  @NonNull
  public final TextView timeMmDdTv;

  @NonNull
  public final AppCompatTextView timeTv;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatImageView typeIv;

  @NonNull
  public final AppCompatTextView typeTv;

  @NonNull
  public final TagFlowLayout xdfroomCalendarChipGroup;

  /**
   * The first and seventh parameters both receive the root. Many parameters share the
   * AppCompatTextView or TextView type, so a wrong argument order in a call still compiles and
   * binds views to the wrong fields.
   */
  private XdfroomItemCalendarBinding(@NonNull ConstraintLayout rootView_,
      @NonNull Group courseTimeWithDay, @NonNull View divider, @NonNull ConstraintLayout funcCl,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatTextView majorBtn,
      @NonNull ConstraintLayout rootView, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView secondaryLeftBtn, @NonNull AppCompatTextView secondaryRightBtn,
      @NonNull LinearLayout stateLl, @NonNull AppCompatImageView stateMarkIv,
      @NonNull TextView stateTimeTv, @NonNull TextView stateTimeUnitTv,
      @NonNull AppCompatTextView stateTv, @NonNull TextView timeHhMmTv,
      @NonNull TextView timeMmDdTv, @NonNull AppCompatTextView timeTv,
      @NonNull AppCompatTextView titleTv, @NonNull AppCompatImageView typeIv,
      @NonNull AppCompatTextView typeTv, @NonNull TagFlowLayout xdfroomCalendarChipGroup) {
    this.rootView_ = rootView_;
    this.courseTimeWithDay = courseTimeWithDay;
    this.divider = divider;
    this.funcCl = funcCl;
    this.lottie = lottie;
    this.majorBtn = majorBtn;
    this.rootView = rootView;
    this.rv = rv;
    this.secondaryLeftBtn = secondaryLeftBtn;
    this.secondaryRightBtn = secondaryRightBtn;
    this.stateLl = stateLl;
    this.stateMarkIv = stateMarkIv;
    this.stateTimeTv = stateTimeTv;
    this.stateTimeUnitTv = stateTimeUnitTv;
    this.stateTv = stateTv;
    this.timeHhMmTv = timeHhMmTv;
    this.timeMmDdTv = timeMmDdTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeIv = typeIv;
    this.typeTv = typeTv;
    this.xdfroomCalendarChipGroup = xdfroomCalendarChipGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static XdfroomItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the caller receives a detached root and must add it
    // somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to inflation, so the root is added at most once, by the addView
    // below. If attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_item_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomItemCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Before each search the id is stored in id. A break therefore leaves id set to the first
    // missing view, checked in the order written here.
    missingId: {
      id = R.id.course_time_with_day;
      Group courseTimeWithDay = ViewBindings.findChildViewById(rootView, id);
      if (courseTimeWithDay == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.func_cl;
      ConstraintLayout funcCl = ViewBindings.findChildViewById(rootView, id);
      if (funcCl == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.major_btn;
      AppCompatTextView majorBtn = ViewBindings.findChildViewById(rootView, id);
      if (majorBtn == null) {
        break missingId;
      }

      // The root is cast only after the first five lookups succeed. A root of the wrong type that
      // also lacks one of those views reports the missing id first. Otherwise a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      id = R.id.rv;
      // bind only finds the RecyclerView and sets nothing on it; any adapter or layout manager is
      // left to the code that uses the binding.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.secondary_left_btn;
      AppCompatTextView secondaryLeftBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryLeftBtn == null) {
        break missingId;
      }

      id = R.id.secondary_right_btn;
      AppCompatTextView secondaryRightBtn = ViewBindings.findChildViewById(rootView, id);
      if (secondaryRightBtn == null) {
        break missingId;
      }

      id = R.id.state_ll;
      LinearLayout stateLl = ViewBindings.findChildViewById(rootView, id);
      if (stateLl == null) {
        break missingId;
      }

      id = R.id.state_mark_iv;
      AppCompatImageView stateMarkIv = ViewBindings.findChildViewById(rootView, id);
      if (stateMarkIv == null) {
        break missingId;
      }

      // Declared as plain TextView, not AppCompatTextView. A cast to TextView accepts any subclass
      // that the layout puts under this id.
      id = R.id.state_time_tv;
      TextView stateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTimeTv == null) {
        break missingId;
      }

      id = R.id.state_time_unit_tv;
      TextView stateTimeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTimeUnitTv == null) {
        break missingId;
      }

      id = R.id.state_tv;
      AppCompatTextView stateTv = ViewBindings.findChildViewById(rootView, id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_hh_mm_tv;
      TextView timeHhMmTv = ViewBindings.findChildViewById(rootView, id);
      if (timeHhMmTv == null) {
        break missingId;
      }

      id = R.id.time_mm_dd_tv;
      TextView timeMmDdTv = ViewBindings.findChildViewById(rootView, id);
      if (timeMmDdTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      AppCompatTextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type_iv;
      AppCompatImageView typeIv = ViewBindings.findChildViewById(rootView, id);
      if (typeIv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      AppCompatTextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      id = R.id.xdfroom_calendar_chipGroup;
      // This is the last lookup, so it can be reported missing only when all nineteen earlier
      // views were found.
      TagFlowLayout xdfroomCalendarChipGroup = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomCalendarChipGroup == null) {
        break missingId;
      }

      // The first argument becomes rootView_ and the local rootView_ fills the public rootView
      // field. Both are the same object, and the remaining arguments follow the constructor's
      // parameter order.
      return new XdfroomItemCalendarBinding((ConstraintLayout) rootView, courseTimeWithDay, divider,
          funcCl, lottie, majorBtn, rootView_, rv, secondaryLeftBtn, secondaryRightBtn, stateLl,
          stateMarkIv, stateTimeTv, stateTimeUnitTv, stateTv, timeHhMmTv, timeMmDdTv, timeTv,
          titleTv, typeIv, typeTv, xdfroomCalendarChipGroup);
    }
    // getResourceName converts the failing numeric id into its resource name for the message, and
    // throws Resources.NotFoundException if it cannot resolve the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
