/*
 * Binds the xdfroom_account_multi_switch layout, whose LinearLayout root holds ll_dots and
 * viewPager. These are the same ids and types the account multi binding uses for a different
 * layout. Both inflate forms route through bind, which builds the binding only after both children
 * are found. Otherwise bind throws NullPointerException naming the first absent id.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class XdfroomAccountMultiSwitchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llDots;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, and bind is the only caller, so both fields are always non-null.
   */
  private XdfroomAccountMultiSwitchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDots, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.llDots = llDots;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomAccountMultiSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XdfroomAccountMultiSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here; if attachToParent is true and the parent is null, the addView below
    // throws NullPointerException.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroom_account_multi_switch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomAccountMultiSwitchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup so the error path below can report which child was absent, for
    // example ll_dots when it is the one missing.
    missingId: {
      id = R.id.ll_dots;
      LinearLayout llDots = ViewBindings.findChildViewById(rootView, id);
      if (llDots == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new XdfroomAccountMultiSwitchBinding((LinearLayout) rootView, llDots, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
