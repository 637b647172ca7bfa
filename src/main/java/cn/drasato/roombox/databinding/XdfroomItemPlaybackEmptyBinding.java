/*
 * Wraps an empty-state layout for playback whose root is a LinearLayout and has no required
 * children. bind checks only for null and casts, so getRoot is the only way to reach the views.
 * Inflation returns a detached view unless attachToParent is true, in which case the view is added
 * to the given parent.
 */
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

public final class XdfroomItemPlaybackEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private XdfroomItemPlaybackEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomItemPlaybackEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomItemPlaybackEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation. The addView below handles attachment and needs a non-null
    // parent when attachToParent is true, otherwise it throws a NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_item_playback_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomItemPlaybackEmptyBinding bind(@NonNull View rootView) {
    // The message names rootView, so a null root is reported as such. A non-null root that is not
    // a LinearLayout throws ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XdfroomItemPlaybackEmptyBinding((LinearLayout) rootView);
  }
}
