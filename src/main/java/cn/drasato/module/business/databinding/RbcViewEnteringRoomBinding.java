/*
 * Binds the rbc_view_entering_room layout, whose FrameLayout root holds one required text view,
 * tv_num. Both inflate overloads end in bind, which returns a binding only if tv_num is found and
 * otherwise throws with that view's resource name.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewEnteringRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvNum;

  private RbcViewEnteringRoomBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvNum) {
    this.rootView = rootView;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcViewEnteringRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewEnteringRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = 
    XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_entering_room, parent, false);
    // A true attachToParent needs a non-null parent; inflation itself never attaches, so the root
    // is added here only once.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewEnteringRoomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With a single lookup, id always holds tv_num when this block is left by the break.
    missingId: {
      id = R.id.tv_num;
      AppCompatTextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      // Throws ClassCastException, not the NullPointerException below, if the root is not a
      // FrameLayout.
      return new RbcViewEnteringRoomBinding((FrameLayout) rootView, tvNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
