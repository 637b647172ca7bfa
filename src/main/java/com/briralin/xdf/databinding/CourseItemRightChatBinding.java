/*
 * Holds the views of a chat row rooted in a FrameLayout: a RoomBoxStuAvatar, an EmojiTextView for
 * the message body, a name label and a content container. bind locates them by ID beneath the root
 * in a fixed order and builds the instance only when all four resolve. Otherwise it throws before
 * construction.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import cn.drasato.roombox.emoji.EmojiTextView;
import com.briralin.course.ui.video.RoomBoxStuAvatar;
import com.briralin.xdf.R;

public final class CourseItemRightChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoomBoxStuAvatar rbAvatar;

  @NonNull
  public final EmojiTextView rbChatContent;

  @NonNull
  public final AppCompatTextView rbChatName;

  @NonNull
  public final ConstraintLayout rbClContent;

  public CourseItemRightChatBinding(@NonNull FrameLayout rootView, @NonNull RoomBoxStuAvatar rbAvatar, @NonNull EmojiTextView rbChatContent, @NonNull AppCompatTextView rbChatName, @NonNull ConstraintLayout rbClContent) {
    this.rootView = rootView;
    this.rbAvatar = rbAvatar;
    this.rbChatContent = rbChatContent;
    this.rbChatName = rbChatName;
    this.rbClContent = rbClContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemRightChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_avatar;
      // Uses rb_avatar, not the rb_chat_avatar ID looked up by the image item bindings.
      RoomBoxStuAvatar rbAvatar = rootView.findViewById(id);
      if (rbAvatar == null) {
        break missingId;
      }

      // Typed as EmojiTextView, so a plain TextView under rb_chat_content would fail this
      // assignment with ClassCastException.
      id = R.id.rb_chat_content;
      EmojiTextView rbChatContent = rootView.findViewById(id);
      if (rbChatContent == null) {
        break missingId;
      }

      id = R.id.rb_chat_name;
      AppCompatTextView rbChatName = rootView.findViewById(id);
      if (rbChatName == null) {
        break missingId;
      }

      id = R.id.rb_cl_content;
      ConstraintLayout rbClContent = rootView.findViewById(id);
      if (rbClContent == null) {
        break missingId;
      }

      // The root cast requires the top-level view to be a FrameLayout.
      return new CourseItemRightChatBinding((FrameLayout) rootView, rbAvatar, rbChatContent, rbChatName, rbClContent);
    }
    // The message names the first ID that failed, since the lookups stop at the first break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
