/*
 * Binds the views of the roombox_activity_h5_wb layout to typed fields. inflate builds the view
 * tree from the layout resource, optionally attaches it to a parent, and hands the root to bind.
 * bind looks up each required child by id and passes them all to the private constructor. A
 * binding is only constructed when every child is found, so each public field is non-null for the
 * life of the binding, while the root stays private behind getRoot.
 */
package com.drasato.xdfwebview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.webview.wv.XDFRoomWvWebView;
import com.drasato.xdfwebview.R;

public final class RoomboxActivityH5WbBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the view it receives to LinearLayout, so a layout
   * whose top element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReload;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivMore;

  @NonNull
  public final AppCompatImageView ivWebFailed;

  @NonNull
  public final LottieAnimationView ivWebLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llWebError;

  @NonNull
  public final Toolbar titleToolBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWebFailed;

  @NonNull
  public final AppCompatTextView tvWebProgress;

  /**
   * Typed as XDFRoomWvWebView, so the web_view element in the layout must be that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final XDFRoomWvWebView webView;

  private RoomboxActivityH5WbBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReload, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivWebFailed, @NonNull LottieAnimationView ivWebLoading,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llWebError,
      @NonNull Toolbar titleToolBar, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvWebFailed, @NonNull AppCompatTextView tvWebProgress,
      @NonNull XDFRoomWvWebView webView) {
    this.rootView = rootView;
    this.btnReload = btnReload;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.ivMore = ivMore;
    this.ivWebFailed = ivWebFailed;
    this.ivWebLoading = ivWebLoading;
    this.llLoading = llLoading;
    this.llWebError = llWebError;
    this.titleToolBar = titleToolBar;
    this.tvTitle = tvTitle;
    this.tvWebFailed = tvWebFailed;
    this.tvWebProgress = tvWebProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxActivityH5WbBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxActivityH5WbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // The parameter is declared as LayoutInflater, so this test is true for every non-null
    // inflater and inflation goes through XMLParseInstrumentation.inflate in the else branch.
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_activity_h5_wb, parent, false);
    } else {
      root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_activity_h5_wb, parent, false);
    }
    // The layout is always inflated with attachToRoot false and added here instead, so root is the
    // layout's own top view rather than the parent, which is what bind expects; passing true
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxActivityH5WbBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before calling findViewById, so breaking out of this labelled
    // block leaves id set to the first view found missing, in the order below, and later views are
    // not checked. For example, if btn_reload is present but iv_close is absent, the block exits
    // at the second check with id equal to R.id.iv_close.
    missingId: {
      id = R.id.btn_reload;
      AppCompatButton btnReload = rootView.findViewById(id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = rootView.findViewById(id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_web_failed;
      AppCompatImageView ivWebFailed = rootView.findViewById(id);
      if (ivWebFailed == null) {
        break missingId;
      }

      id = R.id.iv_web_loading;
      LottieAnimationView ivWebLoading = rootView.findViewById(id);
      if (ivWebLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_web_error;
      LinearLayout llWebError = rootView.findViewById(id);
      if (llWebError == null) {
        break missingId;
      }

      id = R.id.title_tool_bar;
      Toolbar titleToolBar = rootView.findViewById(id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_web_failed;
      AppCompatTextView tvWebFailed = rootView.findViewById(id);
      if (tvWebFailed == null) {
        break missingId;
      }

      id = R.id.tv_web_progress;
      AppCompatTextView tvWebProgress = rootView.findViewById(id);
      if (tvWebProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      XDFRoomWvWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new RoomboxActivityH5WbBinding((LinearLayout) rootView, btnReload, ivClose, ivLeft,
          ivMore, ivWebFailed, ivWebLoading, llLoading, llWebError, titleToolBar, tvTitle,
          tvWebFailed, tvWebProgress, webView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // names the missing view rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
