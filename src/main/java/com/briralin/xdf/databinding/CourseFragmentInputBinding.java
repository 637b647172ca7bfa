/*
 * Binds a chat input layout: a ConstraintLayout root with a face keyboard, a keyboard toggle
 * button, an emoji edit text, a click area, a send button and an input panel. bind looks up the
 * six child ids in that order inside an inflated root and stops at the first absent one, throwing
 * with its resource name. Only when all six exist does it pass them, with the root, to the
 * constructor, which assigns the public fields from them.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.drasato.roombox.emoji.EmojiEditText;

import com.briralin.course.ui.chat.keyboard.RoomboxFaceKeyboard;
import com.briralin.xdf.R;

public final class CourseFragmentInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoomboxFaceKeyboard faceKeyboard;

  @NonNull
  public final AppCompatImageView ibKeyboard;

  @NonNull
  public final EmojiEditText rbEtInput;

  @NonNull
  public final FrameLayout clickArea;

  @NonNull
  public final AppCompatImageView rbIvSend;

  /**
   * Parameter names differ from the fields they fill: keyboardButton goes to ibKeyboard, inputText
   * to rbEtInput and sendButton to rbIvSend.
   */
  public CourseFragmentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoomboxFaceKeyboard faceKeyboard, @NonNull AppCompatImageView keyboardButton,
      @NonNull EmojiEditText inputText, @NonNull FrameLayout clickArea,
      @NonNull AppCompatImageView sendButton, @NonNull ConstraintLayout inputPanel,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.faceKeyboard = faceKeyboard;
    this.ibKeyboard = keyboardButton;
    this.rbEtInput = inputText;
    this.clickArea = clickArea;
    this.rbIvSend = sendButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Lookup order decides the message: if both the send button and the input panel are absent,
    // the break at rb_iv_send comes first, so the exception names rb_iv_send.
    missingId: {
      id = R.id.face_keyboard;
      RoomboxFaceKeyboard faceKeyboard = (RoomboxFaceKeyboard) rootView.findViewById(id);
      if (faceKeyboard == null) {
        break missingId;
      }

      id = R.id.ib_keyboard;
      AppCompatImageView keyboardButton = (AppCompatImageView) rootView.findViewById(id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.rb_et_input;
      EmojiEditText inputText = (EmojiEditText) rootView.findViewById(id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.rb_fl_click;
      FrameLayout clickArea = (FrameLayout) rootView.findViewById(id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.rb_iv_send;
      AppCompatImageView sendButton = (AppCompatImageView) rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.rb_rl_input_panel;
      ConstraintLayout inputPanel = (ConstraintLayout) rootView.findViewById(id);
      if (inputPanel == null) {
        break missingId;
      }

      // root is the same object as the rootView cast on the next statement, so the constructor
      // receives the root view in two arguments.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new CourseFragmentInputBinding((ConstraintLayout) rootView, faceKeyboard,
          keyboardButton, inputText, clickArea, sendButton, inputPanel, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
