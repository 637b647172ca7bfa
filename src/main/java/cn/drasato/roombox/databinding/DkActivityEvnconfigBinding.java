/*
 * Wraps the dk_activity_evnconfig layout with typed fields for a back button, two TabLayouts and
 * two labels. inflate builds the tree, attaches it only on request, and passes the root to bind.
 * bind looks up the five children in a fixed order and casts the root to LinearLayout only when it
 * builds the holder. It throws a NullPointerException naming the first id it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.google.android.material.tabs.TabLayout;

public final class DkActivityEvnconfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btBack;

  @NonNull
  public final TabLayout tabAppEnv;

  @NonNull
  public final TabLayout tabAppId;

  @NonNull
  public final TextView txAppid;

  @NonNull
  public final TextView txEnv;

  private DkActivityEvnconfigBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btBack, @NonNull TabLayout tabAppEnv, @NonNull TabLayout tabAppId,
      @NonNull TextView txAppid, @NonNull TextView txEnv) {
    this.rootView = rootView;
    this.btBack = btBack;
    this.tabAppEnv = tabAppEnv;
    this.tabAppId = tabAppId;
    this.txAppid = txAppid;
    this.txEnv = txEnv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DkActivityEvnconfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DkActivityEvnconfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because inflater is declared as LayoutInflater, any non-null inflater takes the
    // XMLParseInstrumentation.inflate branch; attachToRoot is false in both branches.
    View root = (!(inflater instanceof LayoutInflater) ? inflater.inflate(R.layout.dk_activity_evnconfig, parent, false) : XMLParseInstrumentation.inflate(inflater, R.layout.dk_activity_evnconfig, parent, false));
    // Attaching is separate from inflating, and a true flag requires a non-null parent since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DkActivityEvnconfigBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // Lookups run in the order bt_back, tab_appEnv, tab_appId, tx_appid, tx_env; if two views are
    // missing, only the earlier one is reported.
    missingId: {
      id = R.id.bt_back;
      AppCompatButton btBack = ViewBindings.findChildViewById(rootView, id);
      if (btBack == null) {
        break missingId;
      }

      id = R.id.tab_appEnv;
      TabLayout tabAppEnv = ViewBindings.findChildViewById(rootView, id);
      if (tabAppEnv == null) {
        break missingId;
      }

      id = R.id.tab_appId;
      TabLayout tabAppId = ViewBindings.findChildViewById(rootView, id);
      if (tabAppId == null) {
        break missingId;
      }

      id = R.id.tx_appid;
      TextView txAppid = ViewBindings.findChildViewById(rootView, id);
      if (txAppid == null) {
        break missingId;
      }

      id = R.id.tx_env;
      TextView txEnv = ViewBindings.findChildViewById(rootView, id);
      if (txEnv == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after all five children are found, so a root of the
      // wrong type surfaces as ClassCastException rather than a missing-id error.
      return new DkActivityEvnconfigBinding((LinearLayout) rootView, btBack, tabAppEnv, tabAppId,
          txAppid, txEnv);
    }
    // Converts the saved numeric id into its resource name, such as one ending in id/tab_appId,
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
