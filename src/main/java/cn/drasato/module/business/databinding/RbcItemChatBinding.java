/*
 * Binds the chat list item layout rbc_item_chat, a LinearLayout, to its one EmojiTextView. The
 * inflate methods build the view tree and pass its root to bind. bind requires chat_item_tv to be
 * found before it creates the binding.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.drasato.roombox.emoji.EmojiTextView;
import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcItemChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An EmojiTextView, the only child this binding exposes.
   */
  @NonNull
  public final EmojiTextView chatItemTv;

  private RbcItemChatBinding(@NonNull LinearLayout rootView, @NonNull EmojiTextView chatItemTv) {
    this.rootView = rootView;
    this.chatItemTv = chatItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.rbc_item_chat, parent, false);
    } else {
      // Any non-null inflater reaches this call, since its declared type is LayoutInflater.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_item_chat, parent, false);
    }

    // A true attachToParent paired with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcItemChatBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // With a single required id, a failure always names chat_item_tv.
    missingId: {
      id = R.id.chat_item_tv;
      EmojiTextView chatItemTv = rootView.findViewById(id);
      if (chatItemTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new RbcItemChatBinding((LinearLayout) rootView, chatItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
