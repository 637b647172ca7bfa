/*
 * Gives typed access to the views of the layout_update_dialog layout inside a FrameLayout root.
 * These are a button row with cancel and update buttons, a scrolling content text, a tip text, two
 * version texts and a progress bar. bind resolves all nine by id in a fixed order. It throws at
 * the first that is absent, so a built binding never holds a null view. Both inflate overloads end
 * in bind, and getRoot returns the FrameLayout.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class LayoutUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * updapteDialogBtn holds the LinearLayout row, not a button; the button fields are
   * updapteDialogCancle and updateDialogUpdate.
   */
  @NonNull
  public final LinearLayout updapteDialogBtn;

  @NonNull
  public final AppCompatButton updapteDialogCancle;

  @NonNull
  public final TextView updapteDialogContent;

  /**
   * The ScrollView and the updapteDialogContent text are bound separately; bind does not check
   * that one contains the other.
   */
  @NonNull
  public final ScrollView updapteDialogContentSc;

  @NonNull
  public final TextView updapteDialogTip;

  @NonNull
  public final AppCompatButton updateDialogUpdate;

  @NonNull
  public final TextView updateDialogVerison;

  @NonNull
  public final TextView updateDialogVerisonTip;

  @NonNull
  public final ProgressBar updateProgressBar;

  private LayoutUpdateDialogBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout updapteDialogBtn, @NonNull AppCompatButton updapteDialogCancle,
      @NonNull TextView updapteDialogContent, @NonNull ScrollView updapteDialogContentSc,
      @NonNull TextView updapteDialogTip, @NonNull AppCompatButton updateDialogUpdate,
      @NonNull TextView updateDialogVerison, @NonNull TextView updateDialogVerisonTip,
      @NonNull ProgressBar updateProgressBar) {
    this.rootView = rootView;
    this.updapteDialogBtn = updapteDialogBtn;
    this.updapteDialogCancle = updapteDialogCancle;
    this.updapteDialogContent = updapteDialogContent;
    this.updapteDialogContentSc = updapteDialogContentSc;
    this.updapteDialogTip = updapteDialogTip;
    this.updateDialogUpdate = updateDialogUpdate;
    this.updateDialogVerison = updateDialogVerison;
    this.updateDialogVerisonTip = updateDialogVerisonTip;
    this.updateProgressBar = updateProgressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This call never attaches the view; the addView below is the only attach step.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_update_dialog, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.updapte_dialog_btn;
      // The nine lookups run in field order, from updapte_dialog_btn to update_progress_bar. With
      // only updapte_dialog_tip and update_progress_bar absent, the message names
      // updapte_dialog_tip.
      LinearLayout updapteDialogBtn = ViewBindings.findChildViewById(rootView, id);
      if (updapteDialogBtn == null) {
        break missingId;
      }

      id = R.id.updapte_dialog_cancle;
      AppCompatButton updapteDialogCancle = ViewBindings.findChildViewById(rootView, id);
      if (updapteDialogCancle == null) {
        break missingId;
      }

      id = R.id.updapte_dialog_content;
      TextView updapteDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (updapteDialogContent == null) {
        break missingId;
      }

      id = R.id.updapte_dialog_content_sc;
      // Each variable's declared type decides the cast, so a view with this id that is not a
      // ScrollView throws ClassCastException.
      ScrollView updapteDialogContentSc = ViewBindings.findChildViewById(rootView, id);
      if (updapteDialogContentSc == null) {
        break missingId;
      }

      id = R.id.updapte_dialog_tip;
      TextView updapteDialogTip = ViewBindings.findChildViewById(rootView, id);
      if (updapteDialogTip == null) {
        break missingId;
      }

      id = R.id.update_dialog_update;
      AppCompatButton updateDialogUpdate = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogUpdate == null) {
        break missingId;
      }

      id = R.id.update_dialog_verison;
      TextView updateDialogVerison = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogVerison == null) {
        break missingId;
      }

      id = R.id.update_dialog_verison_tip;
      TextView updateDialogVerisonTip = ViewBindings.findChildViewById(rootView, id);
      if (updateDialogVerisonTip == null) {
        break missingId;
      }

      id = R.id.update_progress_bar;
      // update_progress_bar is the last check; reaching past it means all nine views were found.
      ProgressBar updateProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressBar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all lookups pass; any other root type throws
      // ClassCastException.
      return new LayoutUpdateDialogBinding((FrameLayout) rootView, updapteDialogBtn,
          updapteDialogCancle, updapteDialogContent, updapteDialogContentSc, updapteDialogTip,
          updateDialogUpdate, updateDialogVerison, updateDialogVerisonTip, updateProgressBar);
    }
    // The failing int id becomes its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
