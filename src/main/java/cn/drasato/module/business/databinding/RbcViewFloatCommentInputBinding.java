/*
 * Binds the rbc_view_float_comment_input layout. It exposes the LinearLayoutCompat root and five
 * child views, the send control, the emoji edit field, the emotion button, the edit area and the
 * tips counter, as final fields. Both inflate overloads pass the inflated root to bind, which
 * looks up the five children by id and throws, naming the first one absent. llFloatingInput is not
 * looked up: it is the root itself, so it and getRoot return the same object.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.drasato.roombox.emoji.EmojiEditText;
import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewFloatCommentInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView btnSend;

  @NonNull
  public final EmojiEditText emojiEditText;

  @NonNull
  public final AppCompatImageButton ibFloatEmotion;

  @NonNull
  public final LinearLayoutCompat llEditArea;

  /**
   * Same object as rootView, so any change made through it, such as visibility, applies to the
   * whole inflated layout.
   */
  @NonNull
  public final LinearLayoutCompat llFloatingInput;

  @NonNull
  public final AppCompatTextView tvTipsCount;

  private RbcViewFloatCommentInputBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView btnSend, @NonNull EmojiEditText emojiEditText,
      @NonNull AppCompatImageButton ibFloatEmotion, @NonNull LinearLayoutCompat llEditArea,
      @NonNull LinearLayoutCompat llFloatingInput, @NonNull AppCompatTextView tvTipsCount) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.emojiEditText = emojiEditText;
    this.ibFloatEmotion = ibFloatEmotion;
    this.llEditArea = llEditArea;
    this.llFloatingInput = llFloatingInput;
    this.tvTipsCount = tvTipsCount;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcViewFloatCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewFloatCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the addView below does that and needs a non-null parent when
    // attachToParent is true.
    View root = 
    XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_float_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewFloatCommentInputBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in the order btn_send, emojiEditText, ib_float_emotion, ll_edit_area,
    // tv_tips_count; the first null breaks out with id still holding that lookup's id.
    missingId: {
      id = R.id.btn_send;
      AppCompatTextView btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.emojiEditText;
      EmojiEditText emojiEditText = rootView.findViewById(id);
      if (emojiEditText == null) {
        break missingId;
      }

      id = R.id.ib_float_emotion;
      AppCompatImageButton ibFloatEmotion = rootView.findViewById(id);
      if (ibFloatEmotion == null) {
        break missingId;
      }

      id = R.id.ll_edit_area;
      LinearLayoutCompat llEditArea = rootView.findViewById(id);
      if (llEditArea == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so id is left unchanged here; this cast,
      // like the one in the return, throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      LinearLayoutCompat llFloatingInput = (LinearLayoutCompat) rootView;

      id = R.id.tv_tips_count;
      AppCompatTextView tvTipsCount = rootView.findViewById(id);
      if (tvTipsCount == null) {
        break missingId;
      }

      return new RbcViewFloatCommentInputBinding((LinearLayoutCompat) rootView, btnSend,
          emojiEditText, ibFloatEmotion, llEditArea, llFloatingInput, tvTipsCount);
    }
    // The message uses the id's full resource name, so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
