/*
 * Gives typed access to the layout R.layout.xdfroom_layout_dialog_protocol, whose RelativeLayout
 * root holds two buttons, a LinearLayout, a custom text view, a plain View and a web view. Both
 * inflate overloads end in bind, which looks up the six children by resource id in a fixed order.
 * It either builds the holder through the private constructor or throws for the first id not
 * found. Callers reach the children through the public final fields and the root through getRoot.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;
import cn.drasato.roombox.view.RoomboxWithBackgroundTextView;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.base.webview.XDFRoomWebView;

public final class XdfroomLayoutDialogProtocolBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btAgreeProtocol;

  @NonNull
  public final AppCompatButton btNotAgree;

  @NonNull
  public final LinearLayout llOpera;

  @NonNull
  public final RoomboxWithBackgroundTextView tvProtpcoltitle;

  /**
   * Typed only as View, so any view class found under R.id.v_cover satisfies the lookup.
   */
  @NonNull
  public final View vCover;

  @NonNull
  public final XDFRoomWebView wbContent;

  private XdfroomLayoutDialogProtocolBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btAgreeProtocol, @NonNull AppCompatButton btNotAgree,
      @NonNull LinearLayout llOpera, @NonNull RoomboxWithBackgroundTextView tvProtpcoltitle,
      @NonNull View vCover, @NonNull XDFRoomWebView wbContent) {
    this.rootView = rootView;
    this.btAgreeProtocol = btAgreeProtocol;
    this.btNotAgree = btNotAgree;
    this.llOpera = llOpera;
    this.tvProtpcoltitle = tvProtpcoltitle;
    this.vCover = vCover;
    this.wbContent = wbContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomLayoutDialogProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomLayoutDialogProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false for attaching, and the parent gains the view only in the step below,
    // so attachToParent true needs a non-null parent.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_layout_dialog_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomLayoutDialogProtocolBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that on a break it holds the first missing view's
    // id. For example, if both buttons are found but R.id.ll_opera is absent, the lookups stop
    // there and the later views are never checked.
    missingId: {
      id = R.id.bt_agree_protocol;
      AppCompatButton btAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (btAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.bt_not_agree;
      AppCompatButton btNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (btNotAgree == null) {
        break missingId;
      }

      id = R.id.ll_opera;
      LinearLayout llOpera = ViewBindings.findChildViewById(rootView, id);
      if (llOpera == null) {
        break missingId;
      }

      id = R.id.tv_protpcoltitle;
      RoomboxWithBackgroundTextView tvProtpcoltitle = ViewBindings.findChildViewById(rootView, id);
      if (tvProtpcoltitle == null) {
        break missingId;
      }

      id = R.id.v_cover;
      View vCover = ViewBindings.findChildViewById(rootView, id);
      if (vCover == null) {
        break missingId;
      }

      id = R.id.wb_content;
      XDFRoomWebView wbContent = ViewBindings.findChildViewById(rootView, id);
      if (wbContent == null) {
        break missingId;
      }

      // All six lookups succeeded here; the cast requires the root to be a RelativeLayout.
      return new XdfroomLayoutDialogProtocolBinding((RelativeLayout) rootView, btAgreeProtocol,
          btNotAgree, llOpera, tvProtpcoltitle, vCover, wbContent);
    }
    // Resolves the numeric id to its resource name so that the NullPointerException message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
