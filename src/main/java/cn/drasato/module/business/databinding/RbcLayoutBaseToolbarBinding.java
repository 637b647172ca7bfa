/*
 * Binds the toolbar layout rbc_layout_base_toolbar, with its status bar view, action bar, left,
 * center and right containers, title text and bottom divider, to typed fields. The inflate methods
 * build the view tree and pass its root to bind. bind resolves each id in turn and throws on the
 * first one absent. mRootView is the root itself, not a separate lookup, so it and getRoot refer
 * to one object.
 */
package cn.drasato.module.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.drasato.module.business.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class RbcLayoutBaseToolbarBinding implements ViewBinding {
  /**
   * The same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mActionBar;

  @NonNull
  public final View mBottomDivider;

  @NonNull
  public final FrameLayout mLayoutCenter;

  @NonNull
  public final LinearLayout mLayoutLeft;

  @NonNull
  public final LinearLayout mLayoutRight;

  /**
   * Not found by id: bind assigns the root itself, so this field always equals getRoot().
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final View mStatusBar;

  @NonNull
  public final TextView mTitleTextView;

  private RbcLayoutBaseToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mActionBar, @NonNull View mBottomDivider,
      @NonNull FrameLayout mLayoutCenter, @NonNull LinearLayout mLayoutLeft,
      @NonNull LinearLayout mLayoutRight, @NonNull LinearLayout mRootView,
      @NonNull View mStatusBar, @NonNull TextView mTitleTextView) {
    this.rootView = rootView;
    this.mActionBar = mActionBar;
    this.mBottomDivider = mBottomDivider;
    this.mLayoutCenter = mLayoutCenter;
    this.mLayoutLeft = mLayoutLeft;
    this.mLayoutRight = mLayoutRight;
    this.mRootView = mRootView;
    this.mStatusBar = mStatusBar;
    this.mTitleTextView = mTitleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the toolbar's root is returned detached.
   */
  @NonNull
  public static RbcLayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RbcLayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.rbc_layout_base_toolbar, parent, false);
    } else {
      // A non-null inflater always takes this branch, because the parameter is declared
      // LayoutInflater.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.rbc_layout_base_toolbar, parent, false);
    }

    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RbcLayoutBaseToolbarBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id to report it.
    int id;
    // Checks mActionBar, mBottomDivider, mLayoutCenter, mLayoutLeft and mLayoutRight in that
    // order, then mStatusBar and mTitleTextView. Example: if only mStatusBar is absent, the break
    // leaves id at R.id.mStatusBar.
    missingId: {
      id = R.id.mActionBar;
      RelativeLayout mActionBar = rootView.findViewById(id);
      if (mActionBar == null) {
        break missingId;
      }

      id = R.id.mBottomDivider;
      View mBottomDivider = rootView.findViewById(id);
      if (mBottomDivider == null) {
        break missingId;
      }

      id = R.id.mLayoutCenter;
      FrameLayout mLayoutCenter = rootView.findViewById(id);
      if (mLayoutCenter == null) {
        break missingId;
      }

      id = R.id.mLayoutLeft;
      LinearLayout mLayoutLeft = rootView.findViewById(id);
      if (mLayoutLeft == null) {
        break missingId;
      }

      id = R.id.mLayoutRight;
      LinearLayout mLayoutRight = rootView.findViewById(id);
      if (mLayoutRight == null) {
        break missingId;
      }

      // This cast runs before the last two lookups, so a root that is not a LinearLayout throws
      // ClassCastException before a missing mStatusBar or mTitleTextView can be reported.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mStatusBar;
      View mStatusBar = rootView.findViewById(id);
      if (mStatusBar == null) {
        break missingId;
      }

      id = R.id.mTitleTextView;
      TextView mTitleTextView = rootView.findViewById(id);
      if (mTitleTextView == null) {
        break missingId;
      }

      // The same root is passed twice, once as rootView and once as mRootView.
      return new RbcLayoutBaseToolbarBinding((LinearLayout) rootView, mActionBar, mBottomDivider,
          mLayoutCenter, mLayoutLeft, mLayoutRight, mRootView, mStatusBar, mTitleTextView);
    }
    // Names the id that was missing, using its resource name, in the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
