/*
 * Holds direct references to the child views of the roombox_item_ai_chapter layout so callers
 * avoid repeated lookups. Either inflate overload produces the root view and hands it to bind,
 * which finds all nine children by ID in a fixed order and passes them to the private constructor.
 * bind can also be called on a view inflated elsewhere. Every reference is final and set once, and
 * the root is exposed through getRoot as a ConstraintLayout.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxItemAiChapterBinding implements ViewBinding {
  /**
   * The layout's top-level view. bind casts the given view to ConstraintLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton badIb;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView decorationIv;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageButton flodIb;

  @NonNull
  public final ImageButton goodIb;

  @NonNull
  public final LottieAnimationView iconIv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView timeTv;

  /**
   * Only bind calls this, after it has confirmed that every child exists, so none of the arguments
   * reach here null.
   */
  private RoomboxItemAiChapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton badIb, @NonNull TextView content, @NonNull ImageView decorationIv,
      @NonNull View divider, @NonNull ImageButton flodIb, @NonNull ImageButton goodIb,
      @NonNull LottieAnimationView iconIv, @NonNull TextView name, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.badIb = badIb;
    this.content = content;
    this.decorationIv = decorationIv;
    this.divider = divider;
    this.flodIb = flodIb;
    this.goodIb = goodIb;
    this.iconIv = iconIv;
    this.name = name;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxItemAiChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout parameters from a parent
    // and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxItemAiChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Any non-null inflater passes the instanceof test because the parameter is already typed
    // LayoutInflater, so inflation goes through XMLParseInstrumentation.inflate; a null inflater
    // takes the first branch and fails on the call.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_item_ai_chapter, parent, false);
    } else {

      LayoutInflater layoutInflater = inflater;
      root = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_item_ai_chapter, parent, false);
    }
    // Inflating with attach set to false and adding the view here keeps the layout parameters
    // generated from parent; when attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxItemAiChapterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bad_ib;
      ImageButton badIb = rootView.findViewById(id);
      if (badIb == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.decoration_iv;
      ImageView decorationIv = rootView.findViewById(id);
      if (decorationIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flod_ib;
      ImageButton flodIb = rootView.findViewById(id);
      if (flodIb == null) {
        break missingId;
      }

      id = R.id.good_ib;
      ImageButton goodIb = rootView.findViewById(id);
      if (goodIb == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      LottieAnimationView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new RoomboxItemAiChapterBinding((ConstraintLayout) rootView, badIb, content,
          decorationIv, divider, flodIb, goodIb, iconIv, name, timeTv);
    }
    // The id left in place by the failed lookup names the missing view, for example R.id.divider
    // when that child is absent, and getResourceName turns it into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
