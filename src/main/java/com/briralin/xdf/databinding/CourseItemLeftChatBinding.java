/*
 * Gives code direct references to the views of one chat item whose root is a FrameLayout: the
 * avatar, the emoji content text, its container, the name text, the badge and the tag. The static
 * bind method searches an already-inflated tree for each child by ID in a fixed order. It builds
 * the binding only after every lookup succeeds. The first view it cannot find stops the search and
 * throws a NullPointerException that names that view's resource entry.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.roombox.emoji.EmojiTextView;

import com.briralin.course.ui.video.RoomBoxStuAvatar;
import com.briralin.xdf.R;

public final class CourseItemLeftChatBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoomBoxStuAvatar avatar;

  @NonNull
  public final EmojiTextView rbChatContent;

  @NonNull
  public final ConstraintLayout rbClContent;

  @NonNull
  public final AppCompatImageView rbChatNameBadge;

  @NonNull
  public final AppCompatTextView rbChatName;

  @NonNull
  public final AppCompatImageView rbChatNameTag;

  /**
   * The arguments arrive in the order bind finds them, not in field order, and rbChatAvatar is
   * stored as avatar; a caller passing views directly must keep this positional order.
   */
  public CourseItemLeftChatBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayoutCompat chatName, @NonNull RoomBoxStuAvatar rbChatAvatar,
      @NonNull EmojiTextView rbChatContent, @NonNull AppCompatTextView rbChatName,
      @NonNull AppCompatImageView rbChatNameBadge, @NonNull AppCompatImageView rbChatNameTag,
      @NonNull ConstraintLayout rbClContent) {
    this.rootView = rootView;
    this.avatar = rbChatAvatar;
    this.rbChatContent = rbChatContent;
    this.rbClContent = rbClContent;
    this.rbChatNameBadge = rbChatNameBadge;
    this.rbChatName = rbChatName;
    this.rbChatNameTag = rbChatNameTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Does not inflate anything. rootView must already hold the matching layout, and it must be a
   * FrameLayout, or the cast just before construction throws ClassCastException.
   */
  @NonNull
  public static CourseItemLeftChatBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. Each step writes its ID into id
    // before searching, so a break leaves id pointing at the view that was absent. For example, if
    // ll_chat_name and rb_chat_avatar resolve but rb_chat_content does not, id holds
    // R.id.rb_chat_content at the break and the later IDs are never searched.
    missingId: {
      id = R.id.ll_chat_name;
      LinearLayoutCompat chatName = rootView.findViewById(id);
      if (chatName == null) {
        break missingId;
      }

      id = R.id.rb_chat_avatar;
      RoomBoxStuAvatar rbChatAvatar = rootView.findViewById(id);
      if (rbChatAvatar == null) {
        break missingId;
      }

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

      id = R.id.rb_chat_name_badge;
      AppCompatImageView rbChatNameBadge = rootView.findViewById(id);
      if (rbChatNameBadge == null) {
        break missingId;
      }

      id = R.id.rb_chat_name_tag;
      AppCompatImageView rbChatNameTag = rootView.findViewById(id);
      if (rbChatNameTag == null) {
        break missingId;
      }

      id = R.id.rb_cl_content;
      ConstraintLayout rbClContent = rootView.findViewById(id);
      if (rbClContent == null) {
        break missingId;
      }

      return new CourseItemLeftChatBinding((FrameLayout) rootView, chatName, rbChatAvatar,
          rbChatContent, rbChatName, rbChatNameBadge, rbChatNameTag, rbClContent);
    }
    // getResourceName turns the numeric ID into its package:type/entry string, so the message
    // points at a layout element rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
