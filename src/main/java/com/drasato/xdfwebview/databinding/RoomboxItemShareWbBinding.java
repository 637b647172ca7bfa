/*
 * Binds the roombox_item_share_wb layout, a LinearLayout holding an icon and a text view, to a
 * typed holder. inflate creates the view tree and passes its root to bind, which resolves both
 * children by id before constructing the binding, so both child fields are non-null once an
 * instance exists.
 */
package com.drasato.xdfwebview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.drasato.xdfwebview.R;

public final class RoomboxItemShareWbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView rbIvIcon;

  @NonNull
  public final AppCompatTextView xdfTvContent;

  private RoomboxItemShareWbBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView rbIvIcon, @NonNull AppCompatTextView xdfTvContent) {
    this.rootView = rootView;
    this.rbIvIcon = rbIvIcon;
    this.xdfTvContent = xdfTvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxItemShareWbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxItemShareWbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Always true for a non-null inflater, since the parameter type is LayoutInflater, so the else
    // branch performs the inflation.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_item_share_wb, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_item_share_wb, parent, false);
    }
    // The view is added here rather than by the inflater, so root stays the layout's own top view;
    // a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxItemShareWbBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child. For example,
    // if rb_iv_icon is absent, xdf_tv_content is never looked up and the message names rb_iv_icon.
    missingId: {
      id = R.id.rb_iv_icon;
      AppCompatImageView rbIvIcon = rootView.findViewById(id);
      if (rbIvIcon == null) {
        break missingId;
      }

      id = R.id.xdf_tv_content;
      AppCompatTextView xdfTvContent = rootView.findViewById(id);
      if (xdfTvContent == null) {
        break missingId;
      }

      return new RoomboxItemShareWbBinding((LinearLayout) rootView, rbIvIcon, xdfTvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
