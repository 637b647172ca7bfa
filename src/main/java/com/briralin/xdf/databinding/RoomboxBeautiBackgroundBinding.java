/*
 * Inflates roombox_beauti_background and binds its FrameLayout root with the RecyclerView found at
 * list. inflate passes every call through XMLParseInstrumentation, attaches to parent when asked,
 * and passes the root to bind. bind is public, so an already inflated view can also be bound
 * directly. Without a list view, bind throws NullPointerException naming that ID.
 */
package com.briralin.xdf.databinding;

import androidx.annotation.Nullable;
import android.view.ViewGroup;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import android.view.LayoutInflater;
import com.briralin.xdf.R;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RoomboxBeautiBackgroundBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  public RoomboxBeautiBackgroundBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is Nullable, but attachToParent true calls addView on it, so true requires a non-null
   * parent.
   */
  @NonNull
  public static RoomboxBeautiBackgroundBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_beauti_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxBeautiBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException here.
      return new RoomboxBeautiBackgroundBinding((FrameLayout) rootView, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
