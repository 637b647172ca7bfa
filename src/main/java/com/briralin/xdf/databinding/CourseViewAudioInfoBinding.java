/*
 * Binds an audio info panel that shows a name, a star count, and audio, identity and star icons.
 * Its root is held as a plain View, so bind applies no cast to it and accepts any root type. bind
 * checks six IDs in a fixed order and constructs the binding only when all are present; otherwise
 * it names the first one missing.
 */
package com.briralin.xdf.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.briralin.xdf.R;

public final class CourseViewAudioInfoBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView courseRbIvAudio;

  @NonNull
  public final AppCompatImageView courseRbIvIdentify;

  @NonNull
  public final ConstraintLayout courseRbRootInfo;

  @NonNull
  public final AppCompatTextView courseRbTvName;

  @NonNull
  public final AppCompatImageView courseRbIvStar;

  @NonNull
  public final AppCompatTextView courseRbTvStar;

  /**
   * The parameter order is alphabetical by layout ID, with the star icon third and the root
   * container fourth. This differs from the field declaration order, so positional callers must
   * follow the parameter list, not the fields.
   */
  public CourseViewAudioInfoBinding(@NonNull View rootView,
      @NonNull AppCompatImageView courseRbIvAudio,
      @NonNull AppCompatImageView courseRbIvIdentify,
      @NonNull AppCompatImageView courseRbIvStar,
      @NonNull ConstraintLayout courseRbRootInfo,
      @NonNull AppCompatTextView courseRbTvName,
      @NonNull AppCompatTextView courseRbTvStar) {
    this.rootView = rootView;
    this.courseRbIvAudio = courseRbIvAudio;
    this.courseRbIvIdentify = courseRbIvIdentify;
    this.courseRbIvStar = courseRbIvStar;
    this.courseRbRootInfo = courseRbRootInfo;
    this.courseRbTvName = courseRbTvName;
    this.courseRbTvStar = courseRbTvStar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Does not inflate. rootView must already contain the six course_rb_ children; it is stored
   * uncast, so its own class does not matter.
   */
  @NonNull
  public static CourseViewAudioInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the break always reports the first absent ID. For
    // example, if only course_rb_tv_star is missing, the first five lookups pass and the message
    // names course_rb_tv_star.
    missingId: {
      id = R.id.course_rb_iv_audio;
      AppCompatImageView courseRbIvAudio = rootView.findViewById(id);
      if (courseRbIvAudio == null) {
        break missingId;
      }

      id = R.id.course_rb_iv_identify;
      AppCompatImageView courseRbIvIdentify = rootView.findViewById(id);
      if (courseRbIvIdentify == null) {
        break missingId;
      }

      id = R.id.course_rb_iv_star;
      AppCompatImageView courseRbIvStar = rootView.findViewById(id);
      if (courseRbIvStar == null) {
        break missingId;
      }

      id = R.id.course_rb_root_info;
      ConstraintLayout courseRbRootInfo = rootView.findViewById(id);
      if (courseRbRootInfo == null) {
        break missingId;
      }

      id = R.id.course_rb_tv_name;
      AppCompatTextView courseRbTvName = rootView.findViewById(id);
      if (courseRbTvName == null) {
        break missingId;
      }

      id = R.id.course_rb_tv_star;
      AppCompatTextView courseRbTvStar = rootView.findViewById(id);
      if (courseRbTvStar == null) {
        break missingId;
      }

      // Construction is reached only after all six references are non-null, which is what the
      // @NonNull fields rely on.
      return new CourseViewAudioInfoBinding(rootView, courseRbIvAudio, courseRbIvIdentify,
          courseRbIvStar, courseRbRootInfo, courseRbTvName, courseRbTvStar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
