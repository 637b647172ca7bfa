/*
 * Binds an already inflated group-member row view. bind looks up five children by id in a fixed
 * order and throws a NullPointerException naming the first id that returns null; otherwise it
 * casts the given view to ConstraintLayout and builds the binding. Nothing is inflated here, so
 * the caller must supply a view whose tree already contains these ids.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.course.ui.video.RoomBoxStuAvatar;
import com.briralin.xdf.R;

public final class CourseViewItemGroupMemberBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivCategory;

  @NonNull
  public final AppCompatTextView courseGroupMemberName;

  @NonNull
  public final AppCompatTextView courseGroupMemberStar;

  @NonNull
  public final RoomBoxStuAvatar stuAvatar;

  public CourseViewItemGroupMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView memberName, @NonNull AppCompatTextView memberStar,
      @NonNull RoomBoxStuAvatar stuAvatar, @NonNull AppCompatImageView categoryIcon,
      @NonNull LinearLayoutCompat llHonor) {
    this.rootView = rootView;
    this.courseGroupMemberName = memberName;
    this.courseGroupMemberStar = memberStar;
    this.stuAvatar = stuAvatar;
    this.ivCategory = categoryIcon;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewItemGroupMemberBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here first, so when a lookup returns null and breaks out, id names
    // that view for the error message below.
    int id;
    missingId: {
      id = R.id.course_group_member_name;
      AppCompatTextView memberName = rootView.findViewById(id);
      if (memberName == null) {
        break missingId;
      }

      id = R.id.course_group_member_star;
      AppCompatTextView memberStar = rootView.findViewById(id);
      if (memberStar == null) {
        break missingId;
      }

      // The view found under course_stu_avatar must be a RoomBoxStuAvatar. findViewById's generic
      // result is cast to that type on assignment, so any other class fails with
      // ClassCastException rather than returning null.
      id = R.id.course_stu_avatar;
      RoomBoxStuAvatar stuAvatar = rootView.findViewById(id);
      if (stuAvatar == null) {
        break missingId;
      }

      id = R.id.iv_category;
      AppCompatImageView ivCategory = rootView.findViewById(id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ll_honor;
      LinearLayoutCompat llHonor = rootView.findViewById(id);
      if (llHonor == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout.
      return new CourseViewItemGroupMemberBinding((ConstraintLayout) rootView, memberName,
          memberStar, stuAvatar, ivCategory, llHonor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
