/*
 * Inflates the chat panel layout with no parent and finds a hot-word row, two title views and a
 * view pager. The two titles are the chat tab and the notice tab, both of type RoomBoxChatTitle.
 * It keeps all four with the ConstraintLayout root, which getRoot and getRootLayout both return.
 * The caller must attach the root to a container.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.course.ui.rightmenu.RoomBoxChatTitle;
import com.briralin.design.view.NoScrollViewPager;
import com.briralin.xdf.R;

public final class CourseViewChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RoomBoxChatTitle chatTitle;

  @NonNull
  public final LinearLayout lyHotWord;

  @NonNull
  public final RoomBoxChatTitle rbChatTitleNotice;

  @NonNull
  public final NoScrollViewPager rbChatVp;

  /**
   * rbChatTitleChat is stored as chatTitle; rbChatTitleNotice keeps its name, so the two title
   * fields are named differently.
   */
  public CourseViewChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout lyHotWord, @NonNull RoomBoxChatTitle rbChatTitleChat,
      @NonNull RoomBoxChatTitle rbChatTitleNotice, @NonNull NoScrollViewPager rbChatVp) {
    this.rootView = rootView;
    this.lyHotWord = lyHotWord;
    this.chatTitle = rbChatTitleChat;
    this.rbChatTitleNotice = rbChatTitleNotice;
    this.rbChatVp = rbChatVp;
  }

  /**
   * Same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent leaves the root's XML layout parameters unresolved until a
   * container adds the view with its own.
   */
  @NonNull
  public static CourseViewChatBinding inflate(@NonNull LayoutInflater inflater) {
    View root;
    // inflation goes through the Bonree agent's instrumented inflater
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.course_view_chat, null, false);
    }else {
      root = com.bonree.sdk.agent.engine.external.XMLParseInstrumentation.inflate(inflater, R.layout.course_view_chat, null, false);
    }
    int id;
    // The lookups run in the order ly_hot_word, rb_chat_title_chat, rb_chat_title_notice,
    // rb_chat_vp. Both title IDs must be present, because each resolves to a separate
    // RoomBoxChatTitle.
    missingId: {
      id = R.id.ly_hot_word;
      LinearLayout lyHotWord = root.findViewById(id);
      if (lyHotWord == null) {
        break missingId;
      }

      id = R.id.rb_chat_title_chat;
      RoomBoxChatTitle rbChatTitleChat = root.findViewById(id);
      if (rbChatTitleChat == null) {
        break missingId;
      }

      id = R.id.rb_chat_title_notice;
      RoomBoxChatTitle rbChatTitleNotice = root.findViewById(id);
      if (rbChatTitleNotice == null) {
        break missingId;
      }

      id = R.id.rb_chat_vp;
      NoScrollViewPager rbChatVp = root.findViewById(id);
      if (rbChatVp == null) {
        break missingId;
      }

      // The root element must be a ConstraintLayout for this cast to succeed.
      return new CourseViewChatBinding((ConstraintLayout) root, lyHotWord, rbChatTitleChat,
          rbChatTitleNotice, rbChatVp);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
