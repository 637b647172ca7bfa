/*
 * Wraps a ConstraintLayout root holding a TabLayout, a ViewPager and an image view. bind looks
 * each one up by resource ID once and keeps it in a final field, so callers avoid repeated
 * findViewById calls. bind is the only entry point here, the instance holds no other state, and
 * getRoot hands back the same root it was built with.
 */
package com.briralin.xdf.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;
import com.briralin.xdf.R;
import com.google.android.material.tabs.TabLayout;

public final class CourseFragmentRightmenuBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TabLayout courseTabLayout;

  @NonNull
  public final ViewPager courseViewPager;

  @NonNull
  public final AppCompatImageView courseIvHand;

  public CourseFragmentRightmenuBinding(@NonNull ConstraintLayout rootView, @NonNull TabLayout courseTabLayout, @NonNull ViewPager courseViewPager, @NonNull AppCompatImageView courseIvHand) {
    this.rootView = rootView;
    this.courseTabLayout = courseTabLayout;
    this.courseViewPager = courseViewPager;
    this.courseIvHand = courseIvHand;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseFragmentRightmenuBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path below, with id still holding the ID that failed.
    missingId: {
      id = R.id.course_tab_layout;
      TabLayout courseTabLayout = rootView.findViewById(id);
      if (courseTabLayout == null) {
        break missingId;
      }

      id = R.id.course_view_pager;
      ViewPager courseViewPager = rootView.findViewById(id);
      if (courseViewPager == null) {
        break missingId;
      }

      id = R.id.course_iv_hand;
      AppCompatImageView courseIvHand = rootView.findViewById(id);
      if (courseIvHand == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not itself a ConstraintLayout.
      return new CourseFragmentRightmenuBinding((ConstraintLayout) rootView, courseTabLayout, courseViewPager, courseIvHand);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
