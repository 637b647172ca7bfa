/*
 * Gives typed access to the text view and icon in the item_course_function_menu layout, so callers
 * do not repeat id lookups. Both inflate overloads end in bind, which resolves each child once.
 * bind throws as soon as one is absent, so a returned binding never holds a null view. getRoot
 * returns the ConstraintLayout that was inflated or passed to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ItemCourseFunctionMenuBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView actionTv;

  @NonNull
  public final AppCompatImageView iconIv;

  private ItemCourseFunctionMenuBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView actionTv, @NonNull AppCompatImageView iconIv) {
    this.rootView = rootView;
    this.actionTv = actionTv;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseFunctionMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseFunctionMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps this call from attaching the view; attaching is done below, so bind
    // always receives the layout's own root.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.item_course_function_menu, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseFunctionMenuBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_tv;
      TextView actionTv = ViewBindings.findChildViewById(rootView, id);
      if (actionTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // The cast runs only after both lookups succeed; a root that is not a ConstraintLayout then
      // fails with ClassCastException instead of the missing-view error.
      return new ItemCourseFunctionMenuBinding((ConstraintLayout) rootView, actionTv, iconIv);
    }
    // id still holds the failed lookup: with action_tv present but icon_iv absent, the message
    // names icon_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
