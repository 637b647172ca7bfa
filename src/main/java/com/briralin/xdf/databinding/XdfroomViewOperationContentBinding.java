/*
 * Binds a content card: a CardView root with a content FrameLayout and a close image. inflate
 * builds the layout against a parent, adds it to that parent when asked, and then calls bind. bind
 * looks up rb_fl_content and then rb_iv_frame_close, and throws naming the first one missing.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class XdfroomViewOperationContentBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout rbFlContent;

  @NonNull
  public final AppCompatImageView rbIvFrameClose;

  public XdfroomViewOperationContentBinding(@NonNull CardView rootView,
      @NonNull FrameLayout rbFlContent, @NonNull AppCompatImageView rbIvFrameClose) {
    this.rootView = rootView;
    this.rbFlContent = rbFlContent;
    this.rbIvFrameClose = rbIvFrameClose;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomViewOperationContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params that suit it, while false here
    // leaves attaching to the attachToParent check below.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_view_operation_content, parent, false);
    if (attachToParent) {
      // The view is added before bind runs, so if a lookup fails the new view is already in the
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomViewOperationContentBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.rb_fl_content;
      FrameLayout rbFlContent = (FrameLayout) rootView.findViewById(id);
      if (rbFlContent == null) {
        break missingId;
      }

      id = R.id.rb_iv_frame_close;
      AppCompatImageView rbIvFrameClose = (AppCompatImageView) rootView.findViewById(id);
      if (rbIvFrameClose == null) {
        break missingId;
      }

      // The CardView cast comes last, so a root of another type throws ClassCastException only
      // after both children were found.
      return new XdfroomViewOperationContentBinding((CardView) rootView, rbFlContent,
          rbIvFrameClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
