/*
 * Binds the view_nor_recycler_wheel_view layout, a FrameLayout with a single text view. Both
 * inflate overloads create the tree and pass it to bind. bind needs the tv_content child and
 * throws if it is absent, so a returned holder always carries a non-null tvContent. getRoot
 * returns the FrameLayout that was given to bind.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ViewNorRecyclerWheelViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvContent;

  private ViewNorRecyclerWheelViewBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNorRecyclerWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewNorRecyclerWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is told not to attach, so a root is never added twice. The addView branch below
    // does the attaching, and it throws if parent is null while attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.view_nor_recycler_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewNorRecyclerWheelViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_content is searched for under the root. A missing child leaves id set to tv_content for
      // the error message.
      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException when the layout root is another type.
      return new ViewNorRecyclerWheelViewBinding((FrameLayout) rootView, tvContent);
    }
    // The missing id becomes a readable resource name, which appears in the NullPointerException
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
