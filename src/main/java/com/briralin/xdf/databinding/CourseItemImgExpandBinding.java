/*
 * Wraps a FrameLayout root around the same four child IDs that CourseItemImgBinding uses: avatar,
 * image, name and content container. bind looks each one up beneath the root and returns a
 * populated instance when all exist. Otherwise it reports the first missing ID through
 * NullPointerException.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.briralin.course.ui.video.RoomBoxStuAvatar;
import com.briralin.xdf.R;

public final class CourseItemImgExpandBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoomBoxStuAvatar rbChatAvatar;

  @NonNull
  public final AppCompatImageView rbChatImg;

  @NonNull
  public final AppCompatTextView rbChatName;

  @NonNull
  public final ConstraintLayout rbClContent;

  public CourseItemImgExpandBinding(@NonNull FrameLayout rootView, @NonNull RoomBoxStuAvatar rbChatAvatar, @NonNull AppCompatImageView rbChatImg, @NonNull AppCompatTextView rbChatName, @NonNull ConstraintLayout rbClContent) {
    this.rootView = rootView;
    this.rbChatAvatar = rbChatAvatar;
    this.rbChatImg = rbChatImg;
    this.rbChatName = rbChatName;
    this.rbClContent = rbClContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemImgExpandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each break leaves id at the failed lookup, which is why id is reassigned before every
      // findViewById call rather than reused.
      id = R.id.rb_chat_avatar;
      RoomBoxStuAvatar rbChatAvatar = rootView.findViewById(id);
      if (rbChatAvatar == null) {
        break missingId;
      }

      id = R.id.rb_chat_img;
      AppCompatImageView rbChatImg = rootView.findViewById(id);
      if (rbChatImg == null) {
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

      // Reached only when all four views were found, so no field of the new instance is null.
      return new CourseItemImgExpandBinding((FrameLayout) rootView, rbChatAvatar, rbChatImg, rbChatName, rbClContent);
    }
    // getResourceName converts the int ID so the message shows the resource's declared name
    // instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
