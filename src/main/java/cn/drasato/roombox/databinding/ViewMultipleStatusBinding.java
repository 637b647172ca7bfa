/*
 * Wraps the view_multiple_status layout: a RelativeLayout root holding an image, a LinearLayout
 * and a text view. Inflating always goes through bind. bind checks the three children in a fixed
 * order and throws for the first one absent, so a returned holder always has all three. The views
 * are fixed when the holder is built and stay the same for its lifetime.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ViewMultipleStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imMuStatus;

  @NonNull
  public final LinearLayout llMuEvent;

  @NonNull
  public final AppCompatTextView tvMuStatus;

  private ViewMultipleStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imMuStatus, @NonNull LinearLayout llMuEvent,
      @NonNull AppCompatTextView tvMuStatus) {
    this.rootView = rootView;
    this.imMuStatus = imMuStatus;
    this.llMuEvent = llMuEvent;
    this.tvMuStatus = tvMuStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMultipleStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMultipleStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach argument is false on purpose, so the attachToParent branch below is the only
    // place the root is added to parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.view_multiple_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMultipleStatusBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is image, then LinearLayout, then text view. When several are missing, only the
    // first in this order is reported.
    missingId: {
      id = R.id.im_mu_status;
      AppCompatImageView imMuStatus = ViewBindings.findChildViewById(rootView, id);
      if (imMuStatus == null) {
        break missingId;
      }

      // id now names ll_mu_event, so a null result here sends that id to the error path.
      id = R.id.ll_mu_event;
      LinearLayout llMuEvent = ViewBindings.findChildViewById(rootView, id);
      if (llMuEvent == null) {
        break missingId;
      }

      // This lookup is the last. Getting past it means all three children exist and the
      // constructor can run.
      id = R.id.tv_mu_status;
      AppCompatTextView tvMuStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvMuStatus == null) {
        break missingId;
      }

      return new ViewMultipleStatusBinding((RelativeLayout) rootView, imMuStatus, llMuEvent,
          tvMuStatus);
    }
    // The resource name of the failed id is added to a fixed prefix, and the result is thrown as a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
