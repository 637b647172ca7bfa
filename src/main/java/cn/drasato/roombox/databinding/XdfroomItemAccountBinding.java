/*
 * Wraps the account item layout: it inflates the layout and finds four required child views by id,
 * then keeps them in public final fields so callers do not repeat the lookups. Both inflate
 * overloads end in bind, and bind is the only place that checks the layout. A binding exists only
 * after every required view was found, so none of its fields is null. The root LinearLayout serves
 * as both rootView and flUserSelect.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.ui.view.XDFRoomCircleImageView;

public final class XdfroomItemAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind casts the root itself and does not look up a
   * child, so changes made through either field affect the same view.
   */
  @NonNull
  public final LinearLayout flUserSelect;

  @NonNull
  public final XDFRoomCircleImageView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvUserCode;

  @NonNull
  public final AppCompatTextView tvUserCourse;

  @NonNull
  public final AppCompatTextView tvUserName;

  private XdfroomItemAccountBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flUserSelect, @NonNull XDFRoomCircleImageView ivUserAvatar,
      @NonNull AppCompatTextView tvUserCode, @NonNull AppCompatTextView tvUserCourse,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.flUserSelect = flUserSelect;
    this.ivUserAvatar = ivUserAvatar;
    this.tvUserCode = tvUserCode;
    this.tvUserCourse = tvUserCourse;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view comes back detached and the caller has to add it
    // to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is fixed at false, so the root is attached only by the addView call
    // below and is added at most once. When attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_item_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomItemAccountBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id in id before searching. A break from this labeled block therefore
    // leaves id holding the first missing view in this order: avatar, code, course, name.
    missingId: {
      // Throws ClassCastException if the inflated root is not a LinearLayout, before any child is
      // searched.
      LinearLayout flUserSelect = (LinearLayout) rootView;

      id = R.id.iv_user_avatar;
      XDFRoomCircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      id = R.id.tv_user_code;
      AppCompatTextView tvUserCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCode == null) {
        break missingId;
      }

      id = R.id.tv_user_course;
      AppCompatTextView tvUserCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvUserCourse == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new XdfroomItemAccountBinding((LinearLayout) rootView, flUserSelect, ivUserAvatar,
          tvUserCode, tvUserCourse, tvUserName);
    }
    // getResourceName turns the numeric id into its full resource name for the message. If it
    // cannot resolve the id, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
