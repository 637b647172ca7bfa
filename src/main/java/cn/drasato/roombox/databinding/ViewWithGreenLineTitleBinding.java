/*
 * Binds the view_with_green_line_title layout to typed references. Its root is a ConstraintLayout
 * that holds one text view, with id title_tv. Both inflate overloads end in bind, which is also
 * the entry point for a view that is already inflated. bind looks up title_tv, then either builds
 * the binding or throws with the missing id named in the message.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 带绿线标题View
 */
public final class ViewWithGreenLineTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView titleTv;

  /**
   * Private, so instances come only from bind, after every required child has been found and
   * checked for null.
   */
  private ViewWithGreenLineTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewWithGreenLineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewWithGreenLineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.view_with_green_line_title, parent, false);
    // A parent must be given when attachToParent is true, or this call throws
    // NullPointerException. The inflate call above is told not to attach (false), so the view is
    // added only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewWithGreenLineTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title_tv;
      AppCompatTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new ViewWithGreenLineTitleBinding((ConstraintLayout) rootView, titleTv);
    }
    // Reached only by the break above, so id still holds R.id.title_tv and its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
