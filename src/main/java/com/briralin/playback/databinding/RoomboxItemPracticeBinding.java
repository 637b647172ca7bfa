/*
 * Gives typed access to the three children of the roombox_item_practice layout: a content text
 * view, a tag image view and a time text view. inflate produces the root and delegates to bind,
 * which verifies each child by ID in that order before building the binding. Every public field is
 * therefore set and non-null once construction succeeds.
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

public final class RoomboxItemPracticeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts to ConstraintLayout, so a view of another type throws
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView roomboxPracticeContent;

  @NonNull
  public final AppCompatImageView roomboxPracticeTag;

  @NonNull
  public final AppCompatTextView roomboxPracticeTime;

  private RoomboxItemPracticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView roomboxPracticeContent,
      @NonNull AppCompatImageView roomboxPracticeTag,
      @NonNull AppCompatTextView roomboxPracticeTime) {
    this.rootView = rootView;
    this.roomboxPracticeContent = roomboxPracticeContent;
    this.roomboxPracticeTag = roomboxPracticeTag;
    this.roomboxPracticeTime = roomboxPracticeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxItemPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout parameters and nothing is added to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxItemPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // With the parameter typed LayoutInflater, only a null inflater fails this instanceof. All
    // other calls inflate through XMLParseInstrumentation.inflate, passing false so that attaching
    // is left to the check below.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_item_practice, parent, false);
    } else {

      LayoutInflater layoutInflater = inflater;
      root = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_item_practice, parent, false);
    }
    // A true value requires a non-null parent. The root is added after inflation, so it already
    // carries layout parameters built for that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxItemPracticeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.roombox_practice_content;
      AppCompatTextView roomboxPracticeContent = rootView.findViewById(id);
      if (roomboxPracticeContent == null) {
        break missingId;
      }

      id = R.id.roombox_practice_tag;
      AppCompatImageView roomboxPracticeTag = rootView.findViewById(id);
      if (roomboxPracticeTag == null) {
        break missingId;
      }

      id = R.id.roombox_practice_time;
      AppCompatTextView roomboxPracticeTime = rootView.findViewById(id);
      if (roomboxPracticeTime == null) {
        break missingId;
      }

      return new RoomboxItemPracticeBinding((ConstraintLayout) rootView, roomboxPracticeContent,
          roomboxPracticeTag, roomboxPracticeTime);
    }
    // Because id is reassigned before each lookup, it holds the ID of the child that broke out,
    // for example R.id.roombox_practice_tag when only the tag view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
