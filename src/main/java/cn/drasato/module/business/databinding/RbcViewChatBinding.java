/*
 * Binds the rbc_view_chat layout, rooted at a RelativeLayout, to a FadingEdgeTopRecyclerView and a
 * text view. inflate loads the layout through XMLParseInstrumentation, optionally adds it to a
 * parent, and calls bind, which finds both children by id. bind throws on the first missing child;
 * otherwise the holder keeps the three references.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;
import cn.drasato.module.business.view.FadingEdgeTopRecyclerView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FadingEdgeTopRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvNewMessage;

  /**
   * Private, so the holder is built only by bind after both lookups succeed.
   */
  private RbcViewChatBinding(@NonNull RelativeLayout rootView,
      @NonNull FadingEdgeTopRecyclerView recyclerView, @NonNull AppCompatTextView tvNewMessage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNewMessage = tvNewMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcViewChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back without a parent; the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // XMLParseInstrumentation is always told not to attach. Attaching is done only by addView, and
    // attachToParent true with a null parent throws NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewChatBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // recycler_view is checked first. If it is missing, the exception names it even when
    // tv_new_message is missing too.
    missingId: {
      id = R.id.recycler_view;
      FadingEdgeTopRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_new_message;
      AppCompatTextView tvNewMessage = rootView.findViewById(id);
      if (tvNewMessage == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException for any other root type, after both
      // children were found.
      return new RbcViewChatBinding((RelativeLayout) rootView, recyclerView, tvNewMessage);
    }
    // id holds the lookup that failed; getResourceName renders it as package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
