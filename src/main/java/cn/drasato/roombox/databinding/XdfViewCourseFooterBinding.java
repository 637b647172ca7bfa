/*
 * Binds the xdf_view_course_footer layout to typed fields: a FrameLayout root, one FrameLayout,
 * three LinearLayouts, seven AppCompatButtons and three AppCompatTextViews. Both inflate overloads
 * pass through XMLParseInstrumentation.inflate with attaching off, may add the root to a parent,
 * and finish in bind. bind resolves the fourteen children one after another under the root and
 * returns a binding only when all are present. The first absent child ends the search, and its id
 * is reported in a NullPointerException. No state is kept beyond the final references, so each
 * bind call returns a new instance.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

/**
 * 课程底部按钮
 */
public final class XdfViewCourseFooterBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout xdfClCourseStart;

  @NonNull
  public final FrameLayout xdfFlPrompt;

  @NonNull
  public final LinearLayout xdfLlNotStart;

  @NonNull
  public final AppCompatButton xdfroomBtnBroadcast;

  @NonNull
  public final AppCompatButton xdfroomBtnEnter;

  @NonNull
  public final AppCompatButton xdfroomBtnMonitor;

  @NonNull
  public final AppCompatButton xdfroomBtnPlayback;

  @NonNull
  public final AppCompatButton xdfroomBtnPython;

  @NonNull
  public final AppCompatButton xdfroomBtnQuestion;

  @NonNull
  public final AppCompatButton xdfroomBtnStudyReport;

  @NonNull
  public final AppCompatTextView xdfroomTvLow;

  @NonNull
  public final AppCompatTextView xdfroomTvPreEnter;

  @NonNull
  public final AppCompatTextView xdfroomTvStatusHint;

  private XdfViewCourseFooterBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout xdfClCourseStart, @NonNull FrameLayout xdfFlPrompt,
      @NonNull LinearLayout xdfLlNotStart, @NonNull AppCompatButton xdfroomBtnBroadcast,
      @NonNull AppCompatButton xdfroomBtnEnter, @NonNull AppCompatButton xdfroomBtnMonitor,
      @NonNull AppCompatButton xdfroomBtnPlayback, @NonNull AppCompatButton xdfroomBtnPython,
      @NonNull AppCompatButton xdfroomBtnQuestion, @NonNull AppCompatButton xdfroomBtnStudyReport,
      @NonNull AppCompatTextView xdfroomTvLow, @NonNull AppCompatTextView xdfroomTvPreEnter,
      @NonNull AppCompatTextView xdfroomTvStatusHint) {
    this.rootView = rootView;
    this.llBtn = llBtn;
    this.xdfClCourseStart = xdfClCourseStart;
    this.xdfFlPrompt = xdfFlPrompt;
    this.xdfLlNotStart = xdfLlNotStart;
    this.xdfroomBtnBroadcast = xdfroomBtnBroadcast;
    this.xdfroomBtnEnter = xdfroomBtnEnter;
    this.xdfroomBtnMonitor = xdfroomBtnMonitor;
    this.xdfroomBtnPlayback = xdfroomBtnPlayback;
    this.xdfroomBtnPython = xdfroomBtnPython;
    this.xdfroomBtnQuestion = xdfroomBtnQuestion;
    this.xdfroomBtnStudyReport = xdfroomBtnStudyReport;
    this.xdfroomTvLow = xdfroomTvLow;
    this.xdfroomTvPreEnter = xdfroomTvPreEnter;
    this.xdfroomTvStatusHint = xdfroomTvStatusHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfViewCourseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned binding's root is not part of any hierarchy until
    // the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfViewCourseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so passing attachToParent true with a null parent
    // fails there with NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdf_view_course_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root whether or not it was attached, so a missing id in the layout
    // surfaces here as an exception.
    return bind(root);
  }

  @NonNull
  public static XdfViewCourseFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step writes id before searching, so after a break id names the first missing child, and
    // later children are never looked up.
    missingId: {
      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.xdf_cl_course_start;
      LinearLayout xdfClCourseStart = ViewBindings.findChildViewById(rootView, id);
      if (xdfClCourseStart == null) {
        break missingId;
      }

      id = R.id.xdf_fl_prompt;
      FrameLayout xdfFlPrompt = ViewBindings.findChildViewById(rootView, id);
      if (xdfFlPrompt == null) {
        break missingId;
      }

      id = R.id.xdf_ll_not_start;
      LinearLayout xdfLlNotStart = ViewBindings.findChildViewById(rootView, id);
      if (xdfLlNotStart == null) {
        break missingId;
      }

      // The seven button lookups follow, from xdfroom_btn_broadcast to xdfroom_btn_study_report,
      // each with the same break on null.
      id = R.id.xdfroom_btn_broadcast;
      AppCompatButton xdfroomBtnBroadcast = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnBroadcast == null) {
        break missingId;
      }

      id = R.id.xdfroom_btn_enter;
      AppCompatButton xdfroomBtnEnter = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnEnter == null) {
        break missingId;
      }

      id = R.id.xdfroom_btn_monitor;
      AppCompatButton xdfroomBtnMonitor = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnMonitor == null) {
        break missingId;
      }

      id = R.id.xdfroom_btn_playback;
      AppCompatButton xdfroomBtnPlayback = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnPlayback == null) {
        break missingId;
      }

      id = R.id.xdfroom_btn_python;
      AppCompatButton xdfroomBtnPython = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnPython == null) {
        break missingId;
      }

      id = R.id.xdfroom_btn_question;
      AppCompatButton xdfroomBtnQuestion = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnQuestion == null) {
        break missingId;
      }

      id = R.id.xdfroom_btn_study_report;
      AppCompatButton xdfroomBtnStudyReport = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomBtnStudyReport == null) {
        break missingId;
      }

      // Three text views close the sequence; a miss here means all eleven earlier lookups
      // succeeded.
      id = R.id.xdfroom_tv_low;
      AppCompatTextView xdfroomTvLow = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomTvLow == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_pre_enter;
      AppCompatTextView xdfroomTvPreEnter = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomTvPreEnter == null) {
        break missingId;
      }

      id = R.id.xdfroom_tv_status_hint;
      AppCompatTextView xdfroomTvStatusHint = ViewBindings.findChildViewById(rootView, id);
      if (xdfroomTvStatusHint == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, and any other root type throws ClassCastException even
      // when every child was found.
      return new XdfViewCourseFooterBinding((FrameLayout) rootView, llBtn, xdfClCourseStart,
          xdfFlPrompt, xdfLlNotStart, xdfroomBtnBroadcast, xdfroomBtnEnter, xdfroomBtnMonitor,
          xdfroomBtnPlayback, xdfroomBtnPython, xdfroomBtnQuestion, xdfroomBtnStudyReport,
          xdfroomTvLow, xdfroomTvPreEnter, xdfroomTvStatusHint);
    }
    // Example: if ll_btn and xdf_cl_course_start are found but xdf_fl_prompt is absent, id is
    // R.id.xdf_fl_prompt. The message is then the fixed prefix followed by that id's resource
    // name, in the form package:id/xdf_fl_prompt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
