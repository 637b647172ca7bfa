/*
 * Binds the roombox_webview_more_wb layout, a ConstraintLayout holding four RoomBoxShareView items
 * and a cancel text view, to typed fields. inflate builds the tree and forwards its root to bind.
 * bind finds each child by id in a fixed order and constructs the binding only when all five are
 * present, so every public field is non-null afterwards.
 */
package com.drasato.xdfwebview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.webview.view.RoomBoxShareView;
import com.drasato.xdfwebview.R;

public final class RoomboxWebviewMoreWbBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to ConstraintLayout, so the layout's top
   * element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four share items are declared as RoomBoxShareView, so each imageView element in the layout
   * must be that view class for the typed assignment in bind to succeed.
   */
  @NonNull
  public final RoomBoxShareView imageView1;

  @NonNull
  public final RoomBoxShareView imageView2;

  @NonNull
  public final RoomBoxShareView imageView3;

  @NonNull
  public final RoomBoxShareView imageView4;

  @NonNull
  public final AppCompatTextView tvCancel;

  private RoomboxWebviewMoreWbBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomBoxShareView imageView1, @NonNull RoomBoxShareView imageView2,
      @NonNull RoomBoxShareView imageView3, @NonNull RoomBoxShareView imageView4,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxWebviewMoreWbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxWebviewMoreWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // True for every non-null inflater given the parameter type, so
    // XMLParseInstrumentation.inflate does the work.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_webview_more_wb, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_webview_more_wb, parent, false);
    }
    // Attaching after inflation keeps root pointing at the layout's own top view; a true flag
    // needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxWebviewMoreWbBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of the block with id still holding that child's resource id. The
    // checks run from imageView1 to imageView4 and then tv_cancel, so with imageView3 absent the
    // message names imageView3 and tv_cancel is never checked.
    missingId: {
      id = R.id.imageView1;
      RoomBoxShareView imageView1 = rootView.findViewById(id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      RoomBoxShareView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      RoomBoxShareView imageView3 = rootView.findViewById(id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      RoomBoxShareView imageView4 = rootView.findViewById(id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      return new RoomboxWebviewMoreWbBinding((ConstraintLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
