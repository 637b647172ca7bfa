package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * Wraps the view_padding_recycler_wheel_view layout, which is only a LinearLayout root with no
 * child views looked up. inflate builds the tree and passes it to bind. bind only checks for null
 * and casts, so getRoot is the one accessor.
 */
public final class ViewPaddingRecyclerWheelViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewPaddingRecyclerWheelViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaddingRecyclerWheelViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPaddingRecyclerWheelViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit addView branch, which runs only when attachToParent is
    // true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.view_padding_recycler_wheel_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPaddingRecyclerWheelViewBinding bind(@NonNull View rootView) {
    // With no children to look up, the null check is the only validation. A null root fails here
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout fails this cast with ClassCastException.
    return new ViewPaddingRecyclerWheelViewBinding((LinearLayout) rootView);
  }
}
