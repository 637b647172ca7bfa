/*
 * Binds a layout whose root is the seek bar itself, so bind needs no child lookup. bind returns a
 * binding in which getRoot() and appVideoSeekBar are the same AppCompatSeekBar instance.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxViewSeekbarBinding implements ViewBinding {
  @NonNull
  private final androidx.appcompat.widget.AppCompatSeekBar rootView;

  /**
   * Holds the same object as the root, so callers can reach the seek bar by name without casting
   * getRoot().
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatSeekBar appVideoSeekBar;

  private RoomboxViewSeekbarBinding(
      @NonNull androidx.appcompat.widget.AppCompatSeekBar rootView,
      @NonNull androidx.appcompat.widget.AppCompatSeekBar appVideoSeekBar) {
    this.rootView = rootView;
    this.appVideoSeekBar = appVideoSeekBar;
  }

  @Override
  @NonNull
  public androidx.appcompat.widget.AppCompatSeekBar getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens only through addView below, which requires a non-null parent when
    // attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewSeekbarBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast below and yield a binding holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is not an AppCompatSeekBar.
    final var view = (AppCompatSeekBar) rootView;
    return new RoomboxViewSeekbarBinding(view, view);
  }
}
