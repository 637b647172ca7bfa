/*
 * Wraps a ConstraintLayout chat panel with a RecyclerView, several image and text views, a
 * LinearLayoutCompat, and a nested empty-state layout bound through CourseItemEmptyBinding. The
 * inflate overloads create the course_view_chat_list_expand layout and then pass its root to bind,
 * which can also be used on a tree inflated elsewhere. bind checks seven IDs in order and throws
 * on the first one missing.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class CourseViewChatListExpandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView rbChatImg;

  @NonNull
  public final AppCompatImageView rbIvTeaState;

  /**
   * This is a nested binding rather than a view: bind hands the view found under rb_layout_empty
   * to CourseItemEmptyBinding.bind.
   */
  @NonNull
  public final CourseItemEmptyBinding rbLayoutEmpty;

  @NonNull
  public final RecyclerView rbRvChat;

  @NonNull
  public final AppCompatTextView rbTvKeyboard;

  @NonNull
  public final AppCompatTextView rbTvNewMessageTips;

  @NonNull
  public final LinearLayoutCompat rbTwo;

  public CourseViewChatListExpandBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView rbChatImg, @NonNull AppCompatImageView rbIvTeaState, @NonNull CourseItemEmptyBinding rbLayoutEmpty, @NonNull RecyclerView rbRvChat, @NonNull AppCompatTextView rbTvKeyboard, @NonNull AppCompatTextView rbTvNewMessageTips, @NonNull LinearLayoutCompat rbTwo) {
    this.rootView = rootView;
    this.rbChatImg = rbChatImg;
    this.rbIvTeaState = rbIvTeaState;
    this.rbLayoutEmpty = rbLayoutEmpty;
    this.rbRvChat = rbRvChat;
    this.rbTvKeyboard = rbTvKeyboard;
    this.rbTvNewMessageTips = rbTvNewMessageTips;
    this.rbTwo = rbTwo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewChatListExpandBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is not attached to
    // any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseViewChatListExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflation call always passes false for attaching. parent is supplied, but the root is
    // added to it only by the check below, after inflation.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.course_view_chat_list_expand, parent, false);
    if (attachToParent) {
      // parent is @Nullable but must be non-null whenever attachToParent is true, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseViewChatListExpandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_chat_img;
      AppCompatImageView rbChatImg = rootView.findViewById(id);
      if (rbChatImg == null) {
        break missingId;
      }

      id = R.id.rb_iv_tea_state;
      AppCompatImageView rbIvTeaState = rootView.findViewById(id);
      if (rbIvTeaState == null) {
        break missingId;
      }

      id = R.id.rb_layout_empty;
      // Looked up as a plain View because its contents are bound separately below.
      View rbLayoutEmptyView = rootView.findViewById(id);
      if (rbLayoutEmptyView == null) {
        break missingId;
      }
      // This runs before the later lookups, so any exception from the nested bind appears ahead of
      // this method's own missing-ID error for rb_rv_chat or later IDs.
      CourseItemEmptyBinding rbLayoutEmpty = CourseItemEmptyBinding.bind(rbLayoutEmptyView);

      id = R.id.rb_rv_chat;
      RecyclerView rbRvChat = rootView.findViewById(id);
      if (rbRvChat == null) {
        break missingId;
      }

      id = R.id.rb_tv_keyboard;
      AppCompatTextView rbTvKeyboard = rootView.findViewById(id);
      if (rbTvKeyboard == null) {
        break missingId;
      }

      id = R.id.rb_tv_new_message_tips;
      AppCompatTextView rbTvNewMessageTips = rootView.findViewById(id);
      if (rbTvNewMessageTips == null) {
        break missingId;
      }

      id = R.id.rb_two;
      LinearLayoutCompat rbTwo = rootView.findViewById(id);
      if (rbTwo == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root cast requires a ConstraintLayout at the top of the
      // layout.
      return new CourseViewChatListExpandBinding((ConstraintLayout) rootView, rbChatImg, rbIvTeaState, rbLayoutEmpty, rbRvChat, rbTvKeyboard, rbTvNewMessageTips, rbTwo);
    }
    // Reached via break, so id names the first missing view, e.g. rb_rv_chat if the recycler was
    // the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
