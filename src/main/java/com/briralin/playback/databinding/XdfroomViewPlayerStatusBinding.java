/*
 * Wraps the xdfroom_view_player_status layout: a ConstraintLayout root holding one
 * LottieAnimationView, one AppCompatImageView and three AppCompatTextViews, all required. inflate
 * creates the tree, adds it to parent only when asked, and passes the root to bind. bind resolves
 * the five ids in order and either builds the binding through the private constructor or throws on
 * the first id it cannot find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class XdfroomViewPlayerStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind only accepts a root that casts to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView viewIkyPlayerErrorImg;

  @NonNull
  public final AppCompatImageView viewJkyPlayerTipImage;

  @NonNull
  public final AppCompatTextView viewJkyPlayerTipText;

  @NonNull
  public final AppCompatTextView viewJkyPlayerTvContinue;

  @NonNull
  public final AppCompatTextView viewJkyPlayerTvFinish;

  private XdfroomViewPlayerStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView viewIkyPlayerErrorImg,
      @NonNull AppCompatImageView viewJkyPlayerTipImage,
      @NonNull AppCompatTextView viewJkyPlayerTipText,
      @NonNull AppCompatTextView viewJkyPlayerTvContinue,
      @NonNull AppCompatTextView viewJkyPlayerTvFinish) {
    this.rootView = rootView;
    this.viewIkyPlayerErrorImg = viewIkyPlayerErrorImg;
    this.viewJkyPlayerTipImage = viewJkyPlayerTipImage;
    this.viewJkyPlayerTipText = viewJkyPlayerTipText;
    this.viewJkyPlayerTvContinue = viewJkyPlayerTvContinue;
    this.viewJkyPlayerTvFinish = viewJkyPlayerTvFinish;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomViewPlayerStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomViewPlayerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For any non-null inflater the negated instanceof is false, because the parameter is already
    // a LayoutInflater, so XMLParseInstrumentation.inflate does the work. Attaching is held back
    // here and handled just below.
    View root = !(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.xdfroom_view_player_status, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_view_player_status, parent, false);
    // Needs a non-null parent whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomViewPlayerStatusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup means a null result leaves the block with id naming that view.
    // If view_iky_player_error_img is present but view_jky_player_tip_image is absent, the message
    // names the latter and the remaining three lookups never run.
    missingId: {
      id = R.id.view_iky_player_error_img;
      LottieAnimationView viewIkyPlayerErrorImg = rootView.findViewById(id);
      if (viewIkyPlayerErrorImg == null) {
        break missingId;
      }

      id = R.id.view_jky_player_tip_image;
      AppCompatImageView viewJkyPlayerTipImage = rootView.findViewById(id);
      if (viewJkyPlayerTipImage == null) {
        break missingId;
      }

      id = R.id.view_jky_player_tip_text;
      AppCompatTextView viewJkyPlayerTipText = rootView.findViewById(id);
      if (viewJkyPlayerTipText == null) {
        break missingId;
      }

      id = R.id.view_jky_player_tv_continue;
      AppCompatTextView viewJkyPlayerTvContinue = rootView.findViewById(id);
      if (viewJkyPlayerTvContinue == null) {
        break missingId;
      }

      id = R.id.view_jky_player_tv_finish;
      AppCompatTextView viewJkyPlayerTvFinish = rootView.findViewById(id);
      if (viewJkyPlayerTvFinish == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ConstraintLayout.
      return new XdfroomViewPlayerStatusBinding((ConstraintLayout) rootView, viewIkyPlayerErrorImg,
          viewJkyPlayerTipImage, viewJkyPlayerTipText, viewJkyPlayerTvContinue,
          viewJkyPlayerTvFinish);
    }
    // getResourceName maps the saved int id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
