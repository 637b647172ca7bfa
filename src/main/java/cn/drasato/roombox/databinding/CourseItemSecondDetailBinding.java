/*
 * Connects the course_item_second_detail layout to code. inflate builds the view tree and hands
 * its root to bind, which looks up eight child views by ID: a Lottie animation, a button, an image
 * view and five text views. bind keeps them in final fields beside the root. The lookups stop at
 * the first ID not found, and bind then throws with that ID's resource name, so a returned object
 * has every field set.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class CourseItemSecondDetailBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatButton rbBtnEnter;

  @NonNull
  public final AppCompatImageView rbIvFinished;

  @NonNull
  public final AppCompatTextView rbIvLabel;

  @NonNull
  public final AppCompatTextView rbTbTitle;

  @NonNull
  public final AppCompatTextView rbTvTea;

  @NonNull
  public final AppCompatTextView time;

  @NonNull
  public final AppCompatTextView tvProcess;

  private CourseItemSecondDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottie, @NonNull AppCompatButton rbBtnEnter,
      @NonNull AppCompatImageView rbIvFinished, @NonNull AppCompatTextView rbIvLabel,
      @NonNull AppCompatTextView rbTbTitle, @NonNull AppCompatTextView rbTvTea,
      @NonNull AppCompatTextView time, @NonNull AppCompatTextView tvProcess) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.rbBtnEnter = rbBtnEnter;
    this.rbIvFinished = rbIvFinished;
    this.rbIvLabel = rbIvLabel;
    this.rbTbTitle = rbTbTitle;
    this.rbTvTea = rbTvTea;
    this.time = time;
    this.tvProcess = tvProcess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemSecondDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemSecondDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // Holds for any non-null inflater, so the XMLParseInstrumentation path is the one taken; only
    // a null inflater reaches the plain inflate call, where it throws NullPointerException.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.course_item_second_detail, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.course_item_second_detail, parent, false);
    }
    // The parent is still passed to inflation above so the root gets layout params from it, but it
    // is added here only when asked; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemSecondDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in field order and the first failure skips the rest: if rb_btn_enter is
      // missing, id still equals R.id.rb_btn_enter when the block breaks, and rb_iv_finished
      // onward are never searched.
      id = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.rb_btn_enter;
      AppCompatButton rbBtnEnter = ViewBindings.findChildViewById(rootView, id);
      if (rbBtnEnter == null) {
        break missingId;
      }

      id = R.id.rb_iv_finished;
      AppCompatImageView rbIvFinished = ViewBindings.findChildViewById(rootView, id);
      if (rbIvFinished == null) {
        break missingId;
      }

      id = R.id.rb_iv_label;
      AppCompatTextView rbIvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rbIvLabel == null) {
        break missingId;
      }

      id = R.id.rb_tb_title;
      AppCompatTextView rbTbTitle = ViewBindings.findChildViewById(rootView, id);
      if (rbTbTitle == null) {
        break missingId;
      }

      id = R.id.rb_tv_tea;
      AppCompatTextView rbTvTea = ViewBindings.findChildViewById(rootView, id);
      if (rbTvTea == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_process;
      AppCompatTextView tvProcess = ViewBindings.findChildViewById(rootView, id);
      if (tvProcess == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all eight
      // lookups have succeeded.
      return new CourseItemSecondDetailBinding((ConstraintLayout) rootView, lottie, rbBtnEnter,
          rbIvFinished, rbIvLabel, rbTbTitle, rbTvTea, time, tvProcess);
    }
    // getResourceName returns the full package:type/entry name for the failing ID, which becomes
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
