/*
 * Binds the rb_dialog_month_select layout, rooted in a FrameLayout, to typed fields for a card, a
 * guideline, four text views and two StringRecyclerWheelView wheels. inflate produces the view
 * tree and passes it to bind, which resolves each child by id, one after another. A lookup that
 * finds nothing ends the chain and raises a NullPointerException carrying that id's resource name.
 * A binding therefore exists only when all eight views were found, and its fields are final after
 * construction.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.wheelview.StringRecyclerWheelView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbDialogMonthSelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * The guideline is a ConstraintLayout layout helper, yet bind still requires it, so removing it
   * from the layout makes binding fail.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvConfirm;

  @NonNull
  public final AppCompatTextView tvMonth;

  @NonNull
  public final AppCompatTextView tvYear;

  @NonNull
  public final StringRecyclerWheelView xdfroomWheelMonth;

  @NonNull
  public final StringRecyclerWheelView xdfroomWheelYear;

  /**
   * Only bind calls this, after all eight lookups succeed.
   */
  private RbDialogMonthSelectBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull Guideline guideline, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvConfirm, @NonNull AppCompatTextView tvMonth,
      @NonNull AppCompatTextView tvYear, @NonNull StringRecyclerWheelView xdfroomWheelMonth,
      @NonNull StringRecyclerWheelView xdfroomWheelYear) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideline = guideline;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
    this.xdfroomWheelMonth = xdfroomWheelMonth;
    this.xdfroomWheelYear = xdfroomWheelYear;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbDialogMonthSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent; nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbDialogMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here. With attachToParent true the root is added to parent afterwards,
    // so parent must not be null in that case.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rb_dialog_month_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbDialogMonthSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before looking it up, so on a break, id names exactly the view that
    // failed. With tv_month and xdfroom_wheel_year both absent, tv_month is reported because it is
    // checked earlier.
    missingId: {
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      AppCompatTextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      id = R.id.xdfroom_wheel_month;
      StringRecyclerWheelView xdfroomWheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomWheelMonth == null) {
        break missingId;
      }

      id = R.id.xdfroom_wheel_year;
      StringRecyclerWheelView xdfroomWheelYear = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomWheelYear == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout or the cast throws ClassCastException.
      return new RbDialogMonthSelectBinding((FrameLayout) rootView, cardView, guideline, tvCancel,
          tvConfirm, tvMonth, tvYear, xdfroomWheelMonth, xdfroomWheelYear);
    }
    // The message uses the resource name, for example one ending in "id/tv_confirm", rather than
    // the integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
