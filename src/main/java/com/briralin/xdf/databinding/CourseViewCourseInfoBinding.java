/*
 * Builds a binding for the course_view_course_info layout. inflate creates the view tree with no
 * parent, looks up nine child views by id in a fixed order, and passes them with the ScrollView
 * root to the constructor. The search stops at the first id whose lookup returns null, and a
 * NullPointerException reports that id by resource name. A caller therefore gets either a binding
 * with every field filled or no binding at all, and then reaches the views through the public
 * final fields.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class CourseViewCourseInfoBinding implements ViewBinding {
  public final ScrollView rootView;

  public final AppCompatTextView courseClassAss;

  public final AppCompatTextView courseClassAssTip;

  public final AppCompatButton copyInfo;

  public final AppCompatTextView courseClassId;

  public final AppCompatTextView courseClassMe;

  public final AppCompatTextView courseClassName;

  public final AppCompatTextView courseClassTeacher;

  public final AppCompatTextView courseClassTime;

  public final LinearLayout scView;

  public CourseViewCourseInfoBinding(ScrollView rootView, AppCompatTextView classAss,
      AppCompatTextView classAssTip, AppCompatButton copyInfo, AppCompatTextView classId,
      AppCompatTextView classMe, AppCompatTextView className, AppCompatTextView classTeacher,
      AppCompatTextView classTime, LinearLayout scView) {
    this.rootView = rootView;
    this.courseClassAss = classAss;
    this.courseClassAssTip = classAssTip;
    this.copyInfo = copyInfo;
    this.courseClassId = classId;
    this.courseClassMe = classMe;
    this.courseClassName = className;
    this.courseClassTeacher = classTeacher;
    this.courseClassTime = classTime;
    this.scView = scView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewCourseInfoBinding inflate(@NonNull LayoutInflater inflater) {
    View rootView;
    // Inflation goes through the Bonree instrumentation
    if (!(inflater instanceof LayoutInflater)) {
      rootView = inflater.inflate(R.layout.course_view_course_info, null, false);
    } else {
      // Both branches pass a null parent and attachToRoot false, so the caller has to add
      // getRoot() to a container itself.
      rootView = XMLParseInstrumentation.inflate(inflater, R.layout.course_view_course_info, null, false);
    }
    // Each lookup first writes its id here, so after a break it still holds the id of the view
    // that was missing, and the error message below uses it.
    int id;
    missingId: {
      id = R.id.course_class_ass;
      AppCompatTextView classAss = rootView.findViewById(id);
      if (classAss == null) {
        break missingId;
      }

      id = R.id.course_class_ass_tip;
      AppCompatTextView classAssTip = rootView.findViewById(id);
      if (classAssTip == null) {
        break missingId;
      }

      // The copyInfo button is found under course_class_copy_info, an id that differs from its
      // field name.
      id = R.id.course_class_copy_info;
      AppCompatButton copyInfo = rootView.findViewById(id);
      if (copyInfo == null) {
        break missingId;
      }

      id = R.id.course_class_id;
      AppCompatTextView classId = rootView.findViewById(id);
      if (classId == null) {
        break missingId;
      }

      id = R.id.course_class_me;
      AppCompatTextView classMe = rootView.findViewById(id);
      if (classMe == null) {
        break missingId;
      }

      id = R.id.course_class_name;
      AppCompatTextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.course_class_teacher;
      AppCompatTextView classTeacher = rootView.findViewById(id);
      if (classTeacher == null) {
        break missingId;
      }

      id = R.id.course_class_time;
      AppCompatTextView classTime = rootView.findViewById(id);
      if (classTime == null) {
        break missingId;
      }

      id = R.id.sc_view;
      LinearLayout scView = rootView.findViewById(id);
      if (scView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ScrollView.
      return new CourseViewCourseInfoBinding((ScrollView) rootView, classAss, classAssTip,
          copyInfo, classId, classMe, className, classTeacher, classTime, scView);
    }
    // getResourceName expands the numeric id into its full package:type/entry name, so if only
    // course_class_time is absent the message ends in id/course_class_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
