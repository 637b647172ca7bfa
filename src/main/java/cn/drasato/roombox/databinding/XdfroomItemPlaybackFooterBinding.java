/*
 * Wraps the playback footer layout, whose root is a FrameLayout and has no required children. bind
 * validates only that the root is non-null and of the right type, and getRoot returns it. Both
 * inflate overloads run through bind, and the root is added to a parent only when attachToParent
 * is true.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class XdfroomItemPlaybackFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private XdfroomItemPlaybackFooterBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomItemPlaybackFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomItemPlaybackFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false, so the root is attached at most once, by the addView
    // below. A true attachToParent needs a non-null parent, otherwise addView throws a
    // NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_item_playback_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomItemPlaybackFooterBinding bind(@NonNull View rootView) {
    // A null root throws a NullPointerException whose message names rootView. Any root that is not
    // a FrameLayout throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new XdfroomItemPlaybackFooterBinding((FrameLayout) rootView);
  }
}
