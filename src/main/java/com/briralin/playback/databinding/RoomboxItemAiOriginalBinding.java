/*
 * Keeps final references to the five child views of the roombox_item_ai_original layout, looked up
 * once when the binding is created. The inflate overloads build the root and delegate to bind,
 * which checks each child by ID in declaration order and only then constructs the binding. bind
 * alone serves views that were inflated by other means.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxItemAiOriginalBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires the root to be a ConstraintLayout and casts it without
   * checking.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton badIb;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageButton goodIb;

  @NonNull
  public final LottieAnimationView iconIv;

  @NonNull
  public final TextView timeTv;

  private RoomboxItemAiOriginalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton badIb, @NonNull TextView contentTv, @NonNull ImageButton goodIb,
      @NonNull LottieAnimationView iconIv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.badIb = badIb;
    this.contentTv = contentTv;
    this.goodIb = goodIb;
    this.iconIv = iconIv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxItemAiOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the returned root is
    // detached and has no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxItemAiOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Because inflater is declared as LayoutInflater, a non-null value always satisfies
    // instanceof, and the layout is inflated through XMLParseInstrumentation.inflate, still with
    // attachment deferred to the step below.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_item_ai_original, parent, false);
    } else {

      LayoutInflater layoutInflater = inflater;
      root = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_item_ai_original, parent, false);
    }
    // Attachment happens here, after inflation. A true attachToParent with a null parent fails on
    // addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxItemAiOriginalBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.bad_ib;
      ImageButton badIb = rootView.findViewById(id);
      if (badIb == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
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

      id = R.id.time_tv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      return new RoomboxItemAiOriginalBinding((ConstraintLayout) rootView, badIb, contentTv, goodIb,
          iconIv, timeTv);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null, so the
    // exception names the first missing child in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
