/*
 * Connects the course_item_country_code layout to code. inflate builds the view tree and hands its
 * root to bind. bind finds the image view and the text view by ID and stores them, with the root,
 * in final fields. bind either returns a fully filled object or throws, so a caller never sees a
 * null view field.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class CourseItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final AppCompatImageView ivCountryCodeSelected;

  @NonNull
  public final AppCompatTextView tvCountryCode;

  private CourseItemCountryCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivCountryCodeSelected, @NonNull AppCompatTextView tvCountryCode) {
    this.rootView = rootView;
    this.ivCountryCodeSelected = ivCountryCodeSelected;
    this.tvCountryCode = tvCountryCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // This test holds for every non-null inflater, so inflation goes through
    // XMLParseInstrumentation.inflate; a null inflater falls to the first branch and throws
    // NullPointerException.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.course_item_country_code, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.course_item_country_code, parent, false);
    }
    // Both inflate calls pass false, so attaching happens only here; a true flag with a null
    // parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemCountryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.iv_country_code_selected;
      AppCompatImageView ivCountryCodeSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivCountryCodeSelected == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      AppCompatTextView tvCountryCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCountryCode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new CourseItemCountryCodeBinding((ConstraintLayout) rootView, ivCountryCodeSelected,
          tvCountryCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
