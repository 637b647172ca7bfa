/*
 * Wraps the xdfroom_view_player_top layout and exposes its three required children as fields over
 * a ConstraintLayout root. inflate builds the tree and defers to bind, which checks ids
 * app_video_finish, app_video_title and iv_more_function in that order and throws on the first one
 * missing.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class XdfroomViewPlayerTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appVideoFinish;

  @NonNull
  public final AppCompatTextView appVideoTitle;

  @NonNull
  public final AppCompatImageView ivMoreFunction;

  private XdfroomViewPlayerTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appVideoFinish, @NonNull AppCompatTextView appVideoTitle,
      @NonNull AppCompatImageView ivMoreFunction) {
    this.rootView = rootView;
    this.appVideoFinish = appVideoFinish;
    this.appVideoTitle = appVideoTitle;
    this.ivMoreFunction = ivMoreFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomViewPlayerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomViewPlayerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parameter type makes the negated instanceof false for any non-null inflater, so
    // XMLParseInstrumentation.inflate is used. Attaching is done separately below, which requires
    // a non-null parent.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.xdfroom_view_player_top, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_view_player_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomViewPlayerTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so a break leaves it naming the missing view. With
    // app_video_title absent, iv_more_function is never looked up and the message names
    // app_video_title.
    missingId: {
      id = R.id.app_video_finish;
      AppCompatImageView appVideoFinish = rootView.findViewById(id);
      if (appVideoFinish == null) {
        break missingId;
      }

      id = R.id.app_video_title;
      AppCompatTextView appVideoTitle = rootView.findViewById(id);
      if (appVideoTitle == null) {
        break missingId;
      }

      id = R.id.iv_more_function;
      AppCompatImageView ivMoreFunction = rootView.findViewById(id);
      if (ivMoreFunction == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a ConstraintLayout.
      return new XdfroomViewPlayerTopBinding((ConstraintLayout) rootView, appVideoFinish,
          appVideoTitle, ivMoreFunction);
    }
    // Converts the saved int id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
