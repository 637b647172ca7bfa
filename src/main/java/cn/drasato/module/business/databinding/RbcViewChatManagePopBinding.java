/*
 * Binds the rbc_view_chat_manage_pop layout, rooted at a LinearLayoutCompat, to three text views.
 * inflate loads the layout through XMLParseInstrumentation, optionally attaches it to a parent,
 * and delegates to bind. bind finds each text view by id in a fixed order, stops at the first
 * missing one, and reports it in a NullPointerException. Once built, the holder only keeps
 * references, with getRoot returning the root.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcViewChatManagePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView tvAddBlacklist;

  @NonNull
  public final AppCompatTextView tvDelete;

  @NonNull
  public final AppCompatTextView tvForbiddenWords;

  /**
   * Reachable only from bind, which passes the three children only after confirming each is
   * non-null.
   */
  private RbcViewChatManagePopBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView tvAddBlacklist, @NonNull AppCompatTextView tvDelete,
      @NonNull AppCompatTextView tvForbiddenWords) {
    this.rootView = rootView;
    this.tvAddBlacklist = tvAddBlacklist;
    this.tvDelete = tvDelete;
    this.tvForbiddenWords = tvForbiddenWords;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static RbcViewChatManagePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a root with no parent; placing it is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcViewChatManagePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument passed here is always false; addView below is the only attach path, so
    // attachToParent true requires a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_view_chat_manage_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcViewChatManagePopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookup order is tv_add_blacklist, tv_delete, tv_forbidden_words. For example, with only
    // tv_delete absent, id equals R.id.tv_delete at the break, and that name appears in the error.
    missingId: {
      id = R.id.tv_add_blacklist;
      AppCompatTextView tvAddBlacklist = rootView.findViewById(id);
      if (tvAddBlacklist == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      AppCompatTextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_forbidden_words;
      AppCompatTextView tvForbiddenWords = rootView.findViewById(id);
      if (tvForbiddenWords == null) {
        break missingId;
      }

      // Every child was found by now. A root that is not a LinearLayoutCompat still fails here
      // with ClassCastException.
      return new RbcViewChatManagePopBinding((LinearLayoutCompat) rootView, tvAddBlacklist,
          tvDelete, tvForbiddenWords);
    }
    // The failed int id becomes its package:id/entry name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
