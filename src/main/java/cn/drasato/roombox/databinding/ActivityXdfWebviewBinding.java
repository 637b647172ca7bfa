/*
 * Binds the web page layout to twelve typed views around an XDFRoomWvWebView. These are a toolbar
 * with back, close and more icons and a title, a progress text, a loading panel with a Lottie
 * animation, and an error panel with a failure image and a reload button. inflate creates the tree
 * and passes it to bind, which resolves the children one by one in a fixed order. bind throws a
 * NullPointerException naming the first ID it cannot find, so a returned binding always has every
 * view. The loading and error panels are exposed as separate views.
 */
package cn.drasato.roombox.databinding;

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
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.airbnb.lottie.LottieAnimationView;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.webview.wv.XDFRoomWvWebView;

public final class ActivityXdfWebviewBinding implements ViewBinding {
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
  public final AppCompatTextView tvWebProgress;

  @NonNull
  public final XDFRoomWvWebView webView;

  /**
   * Private so that instances come only from bind, which passes each argument after a null check.
   */
  private ActivityXdfWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReload, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivLeft, @NonNull AppCompatImageView ivMore,
      @NonNull AppCompatImageView ivWebFailed, @NonNull LottieAnimationView ivWebLoading,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llWebError,
      @NonNull Toolbar titleToolBar, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvWebProgress, @NonNull XDFRoomWvWebView webView) {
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
    this.tvWebProgress = tvWebProgress;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityXdfWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityXdfWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
        if(inflater instanceof LayoutInflater){
            // For any non-null inflater the instanceof test holds, so this branch runs. Inflation
            // is always unattached so that bind sees the LinearLayout root.
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_xdf_webview, parent, false);

        }else{
            root = inflater.inflate(R.layout.activity_xdf_webview, parent, false);
        }
    // A true attachToParent with a null parent reaches addView on null and throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityXdfWebviewBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block. id is reassigned before every lookup,
    // so it names the failing child when control reaches the code after the block.
    missingId: {
      id = R.id.btn_reload;
      AppCompatButton btnReload = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnReload == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      AppCompatImageView ivLeft = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_more;
      AppCompatImageView ivMore = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_web_failed;
      AppCompatImageView ivWebFailed = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWebFailed == null) {
        break missingId;
      }

      id = R.id.iv_web_loading;
      // The loading view is a LottieAnimationView despite its iv prefix, so the cast requires that
      // exact type in the layout.
      LottieAnimationView ivWebLoading = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivWebLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_web_error;
      LinearLayout llWebError = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llWebError == null) {
        break missingId;
      }

      id = R.id.title_tool_bar;
      Toolbar titleToolBar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (titleToolBar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_web_progress;
      AppCompatTextView tvWebProgress = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWebProgress == null) {
        break missingId;
      }

      id = R.id.web_view;
      XDFRoomWvWebView webView = (XDFRoomWvWebView) ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All twelve lookups have succeeded by this point. The root must be a LinearLayout for this
      // cast to pass.
      return new ActivityXdfWebviewBinding((LinearLayout) rootView, btnReload, ivClose, ivLeft,
          ivMore, ivWebFailed, ivWebLoading, llLoading, llWebError, titleToolBar, tvTitle,
          tvWebProgress, webView);
    }
    // Example: if every view through title_tool_bar is found but tv_title is missing, id equals
    // R.id.tv_title here and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
