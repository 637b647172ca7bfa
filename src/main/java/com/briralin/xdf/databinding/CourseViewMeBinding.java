/*
 * Creates a binding for the course_view_me layout. inflate builds the layout through
 * XMLParseInstrumentation.inflate and delegates to bind; a caller that already has the view can
 * call bind directly. bind checks eleven ids in a fixed order, stops at the first one missing and
 * reports it by resource name in a NullPointerException. On success it casts the root to
 * ConstraintLayout and stores the avatar, badge, name, hint and status views in public fields;
 * getRootLayout and getRoot both return that root.
 */
package com.briralin.xdf.databinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import android.view.LayoutInflater;
import com.briralin.xdf.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.course.ui.video.RoomBoxStuAvatar;

public final class CourseViewMeBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final RoomBoxStuAvatar avatar;

  public final TextView hintText;

  public final AppCompatImageView courseIvMyBadgeBig;

  public final AppCompatImageView courseIvMyBadgeSmall;

  public final FrameLayout courseFlMyBadge;

  public final AppCompatTextView nameText;

  public final AppCompatTextView statusText;

  public CourseViewMeBinding(ConstraintLayout rootView, ConstraintLayout container,
      ConstraintLayout contentLayout, FrameLayout frame, AppCompatImageView iconPrimary,
      AppCompatImageView iconSecondary, RoomBoxStuAvatar avatar, AppCompatTextView labelText,
      AppCompatTextView nameText, TextView hintText, AppCompatTextView statusText,
      AppCompatTextView extraText) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.hintText = hintText;
    this.courseIvMyBadgeBig = iconPrimary;
    this.courseIvMyBadgeSmall = iconSecondary;
    this.courseFlMyBadge = frame;
    this.nameText = nameText;
    this.statusText = statusText;
  }

  /**
   * Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false and hands the result straight to bind, so a
    // missing id shows up as bind's NullPointerException.
    return bind(XMLParseInstrumentation.inflate(inflater, R.layout.course_view_me, null, false));
  }

  @NonNull
  public static CourseViewMeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    missingId: {
      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.course_fl_my_badge;
      FrameLayout frame = rootView.findViewById(id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.course_iv_my_badge_big;
      AppCompatImageView iconPrimary = rootView.findViewById(id);
      if (iconPrimary == null) {
        break missingId;
      }

      id = R.id.course_iv_my_badge_small;
      AppCompatImageView iconSecondary = rootView.findViewById(id);
      if (iconSecondary == null) {
        break missingId;
      }

      id = R.id.avatar;
      RoomBoxStuAvatar avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.label_text;
      AppCompatTextView labelText = rootView.findViewById(id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.name_text;
      AppCompatTextView nameText = rootView.findViewById(id);
      if (nameText == null) {
        break missingId;
      }

      // hint_text is typed as a plain TextView, so the layout may use any TextView there. The
      // AppCompat-typed lookups need that class or a subclass, or the implicit cast throws
      // ClassCastException.
      id = R.id.hint_text;
      TextView hintText = rootView.findViewById(id);
      if (hintText == null) {
        break missingId;
      }

      id = R.id.status_text;
      AppCompatTextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      id = R.id.extra_text;
      AppCompatTextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it is reached
      // only after all eleven ids were found.
      return new CourseViewMeBinding((ConstraintLayout) rootView, container, contentLayout, frame, iconPrimary, iconSecondary, avatar, labelText, nameText, hintText, statusText, extraText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
