/*
 * Gives typed access to the layout R.layout.xdfroom_webview_more, a ConstraintLayout root holding
 * four XDFRoomShareView children and a cancel text view. Both inflate overloads inflate that
 * resource and pass the root to bind. bind looks up the five children by id in field order and
 * builds the holder through the private constructor only when all five are found; otherwise it
 * throws naming the first missing id.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.dialog.XDFRoomShareView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class XdfroomWebviewMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four XDFRoomShareView fields differ only by their ids, R.id.imageView1 through
   * R.id.imageView4, in that order.
   */
  @NonNull
  public final XDFRoomShareView imageView1;

  @NonNull
  public final XDFRoomShareView imageView2;

  @NonNull
  public final XDFRoomShareView imageView3;

  @NonNull
  public final XDFRoomShareView imageView4;

  @NonNull
  public final AppCompatTextView tvCancel;

  private XdfroomWebviewMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull XDFRoomShareView imageView1, @NonNull XDFRoomShareView imageView2,
      @NonNull XDFRoomShareView imageView3, @NonNull XDFRoomShareView imageView4,
      @NonNull AppCompatTextView tvCancel) {
    this.rootView = rootView;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomWebviewMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so getRoot has no parent until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomWebviewMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here, so attaching is left to the branch below, which requires
    // parent to be non-null.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_webview_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomWebviewMoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first miss; if imageView1 and imageView2 exist
    // but imageView3 does not, id holds R.id.imageView3 and neither imageView4 nor the cancel view
    // is searched.
    missingId: {
      id = R.id.imageView1;
      XDFRoomShareView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      XDFRoomShareView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      XDFRoomShareView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      XDFRoomShareView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      // All five children were found; the cast requires the root to be a ConstraintLayout.
      return new XdfroomWebviewMoreBinding((ConstraintLayout) rootView, imageView1, imageView2,
          imageView3, imageView4, tvCancel);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
