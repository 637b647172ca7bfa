/*
 * Caches the four child views of the roombox_item_mark_point layout: two image views and two text
 * views under a ConstraintLayout root. Both inflate overloads end in bind, which looks the
 * children up by ID, stops at the first one not found and reports it, and otherwise hands all four
 * to the private constructor. The fields are final and public, so callers read them directly once
 * the binding is built.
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

public final class RoomboxItemMarkPointBinding implements ViewBinding {
  /**
   * Returned by getRoot. It must be a ConstraintLayout, because bind casts the incoming view to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView roomboxMarkPointContent;

  @NonNull
  public final AppCompatImageView roomboxMarkPointDelete;

  @NonNull
  public final AppCompatTextView roomboxMarkPointTag;

  @NonNull
  public final AppCompatTextView roomboxMarkPointTime;

  /**
   * Called only from bind, once all four lookups have succeeded.
   */
  private RoomboxItemMarkPointBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView roomboxMarkPointContent,
      @NonNull AppCompatImageView roomboxMarkPointDelete,
      @NonNull AppCompatTextView roomboxMarkPointTag,
      @NonNull AppCompatTextView roomboxMarkPointTime) {
    this.rootView = rootView;
    this.roomboxMarkPointContent = roomboxMarkPointContent;
    this.roomboxMarkPointDelete = roomboxMarkPointDelete;
    this.roomboxMarkPointTag = roomboxMarkPointTag;
    this.roomboxMarkPointTime = roomboxMarkPointTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxItemMarkPointBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no container, so no layout parameters and no
    // attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxItemMarkPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes instanceof here, so the XMLParseInstrumentation.inflate
    // path is the one taken; neither branch asks the inflater to attach.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_item_mark_point, parent, false);
    } else {

      LayoutInflater layoutInflater = inflater;
      root = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_item_mark_point, parent, false);
    }
    // Adding the root after inflation lets parent supply layout parameters during inflate without
    // attaching twice. attachToParent true with a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxItemMarkPointBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.roombox_mark_point_content;
      AppCompatImageView roomboxMarkPointContent = rootView.findViewById(id);
      if (roomboxMarkPointContent == null) {
        break missingId;
      }

      id = R.id.roombox_mark_point_delete;
      AppCompatImageView roomboxMarkPointDelete = rootView.findViewById(id);
      if (roomboxMarkPointDelete == null) {
        break missingId;
      }

      id = R.id.roombox_mark_point_tag;
      AppCompatTextView roomboxMarkPointTag = rootView.findViewById(id);
      if (roomboxMarkPointTag == null) {
        break missingId;
      }

      id = R.id.roombox_mark_point_time;
      AppCompatTextView roomboxMarkPointTime = rootView.findViewById(id);
      if (roomboxMarkPointTime == null) {
        break missingId;
      }

      return new RoomboxItemMarkPointBinding((ConstraintLayout) rootView, roomboxMarkPointContent,
          roomboxMarkPointDelete, roomboxMarkPointTag, roomboxMarkPointTime);
    }
    // getResourceName resolves the ID still held in id, which is the first one whose findViewById
    // returned null, into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
