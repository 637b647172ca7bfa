/*
 * Wraps the account switch item layout: it inflates the layout and finds five required child views
 * by id, then keeps them in public final fields. The views are the same four as in the plain
 * account item plus tvLessonTotal. Both inflate overloads end in bind, so a binding is created
 * only after every required view was found. The root LinearLayout serves as both rootView and
 * flUserSelect.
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

public final class XdfroomItemAccountSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind stores the cast root here, so this field and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout flUserSelect;

  @NonNull
  public final XDFRoomCircleImageView ivUserAvatar;

  @NonNull
  public final AppCompatTextView tvLessonTotal;

  @NonNull
  public final AppCompatTextView tvUserCode;

  @NonNull
  public final AppCompatTextView tvUserCourse;

  @NonNull
  public final AppCompatTextView tvUserName;

  private XdfroomItemAccountSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flUserSelect, @NonNull XDFRoomCircleImageView ivUserAvatar,
      @NonNull AppCompatTextView tvLessonTotal, @NonNull AppCompatTextView tvUserCode,
      @NonNull AppCompatTextView tvUserCourse, @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.flUserSelect = flUserSelect;
    this.ivUserAvatar = ivUserAvatar;
    this.tvLessonTotal = tvLessonTotal;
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
  public static XdfroomItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the returned root has no parent until the caller adds
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomItemAccountSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, and attachToParent controls only the addView
    // call below. With attachToParent true, parent must be non-null or addView throws a
    // NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_item_account_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomItemAccountSwitchBinding bind(@NonNull View rootView) {
    int id;
    // The id variable is set before each search, so breaking out of this block leaves it naming
    // the first required view that was not found.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup runs.
      LinearLayout flUserSelect = (LinearLayout) rootView;

      id = R.id.iv_user_avatar;
      XDFRoomCircleImageView ivUserAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivUserAvatar == null) {
        break missingId;
      }

      // This lookup runs second, right after the avatar. If both tv_lesson_total and tv_user_code
      // are absent, the exception names tv_lesson_total.
      id = R.id.tv_lesson_total;
      AppCompatTextView tvLessonTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTotal == null) {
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

      return new XdfroomItemAccountSwitchBinding((LinearLayout) rootView, flUserSelect,
          ivUserAvatar, tvLessonTotal, tvUserCode, tvUserCourse, tvUserName);
    }
    // Builds the message from the resource name of the failed id. getResourceName throws
    // Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
