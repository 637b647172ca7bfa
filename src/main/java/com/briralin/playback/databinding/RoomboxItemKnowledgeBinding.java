/*
 * Binds the roombox_item_knowledge layout to three typed fields: an animation view and two text
 * views, all children of a ConstraintLayout root. inflate creates the view tree and forwards it to
 * bind. bind resolves the three IDs in order and throws if any is absent, so a constructed binding
 * always holds non-null views.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.playback.R;

public final class RoomboxItemKnowledgeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its type comes from the cast in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView roomboxImgKnowledge;

  @NonNull
  public final AppCompatTextView roomboxKnowledgeContent;

  @NonNull
  public final AppCompatTextView roomboxKnowledgeTime;

  private RoomboxItemKnowledgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView roomboxImgKnowledge,
      @NonNull AppCompatTextView roomboxKnowledgeContent,
      @NonNull AppCompatTextView roomboxKnowledgeTime) {
    this.rootView = rootView;
    this.roomboxImgKnowledge = roomboxImgKnowledge;
    this.roomboxKnowledgeContent = roomboxKnowledgeContent;
    this.roomboxKnowledgeTime = roomboxKnowledgeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxItemKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Since a non-null inflater is always a LayoutInflater, this test routes only a null inflater
    // to the plain inflate call. Every other call uses XMLParseInstrumentation.inflate with the
    // same layout, parent and false attach flag.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_item_knowledge, parent, false);
    } else {

      LayoutInflater layoutInflater = inflater;
      root = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_item_knowledge, parent, false);
    }
    // The view is attached here rather than by the inflater, and only when asked; parent must then
    // be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxItemKnowledgeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.roombox_img_knowledge;
      LottieAnimationView roomboxImgKnowledge = rootView.findViewById(id);
      if (roomboxImgKnowledge == null) {
        break missingId;
      }

      id = R.id.roombox_knowledge_content;
      AppCompatTextView roomboxKnowledgeContent = rootView.findViewById(id);
      if (roomboxKnowledgeContent == null) {
        break missingId;
      }

      id = R.id.roombox_knowledge_time;
      AppCompatTextView roomboxKnowledgeTime = rootView.findViewById(id);
      if (roomboxKnowledgeTime == null) {
        break missingId;
      }

      return new RoomboxItemKnowledgeBinding((ConstraintLayout) rootView, roomboxImgKnowledge,
          roomboxKnowledgeContent, roomboxKnowledgeTime);
    }
    // For example, if the content view were absent, id would still be
    // R.id.roombox_knowledge_content when the block is left, so that name appears in the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
