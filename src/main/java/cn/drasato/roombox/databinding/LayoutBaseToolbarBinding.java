/*
 * Gives typed access to the views of the layout_base_toolbar layout: the status bar, left, center
 * and right containers, title text and bottom divider. bind resolves six of these by id under the
 * root, in a fixed order. It throws on the first absent one. mRootView is not looked up: it is the
 * root LinearLayout, so mRootView and getRoot refer to the same view. Both inflate overloads end
 * in bind.
 */
package cn.drasato.roombox.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.drasato.roombox.R;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;

public final class LayoutBaseToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * mBottomDivider and mStatusBar are typed as plain View, so any view type with those ids binds.
   */
  @NonNull
  public final View mBottomDivider;

  @NonNull
  public final FrameLayout mLayoutCenter;

  @NonNull
  public final LinearLayout mLayoutLeft;

  @NonNull
  public final LinearLayout mLayoutRight;

  /**
   * The same object that getRoot returns, kept as a public field.
   */
  @NonNull
  public final LinearLayout mRootView;

  @NonNull
  public final View mStatusBar;

  @NonNull
  public final TextView mTitleTextView;

  private LayoutBaseToolbarBinding(@NonNull LinearLayout rootView, @NonNull View mBottomDivider,
      @NonNull FrameLayout mLayoutCenter, @NonNull LinearLayout mLayoutLeft,
      @NonNull LinearLayout mLayoutRight, @NonNull LinearLayout mRootView,
      @NonNull View mStatusBar, @NonNull TextView mTitleTextView) {
    this.rootView = rootView;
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

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached toolbar; the caller adds getRoot into its own layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBaseToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag leaves attaching to the addView below.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.layout_base_toolbar, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBaseToolbarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBottomDivider;
      // Checks run mBottomDivider, mLayoutCenter, mLayoutLeft, mLayoutRight, mStatusBar,
      // mTitleTextView. If mLayoutLeft and mTitleTextView are both missing, the message names
      // mLayoutLeft.
      View mBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (mBottomDivider == null) {
        break missingId;
      }

      id = R.id.mLayoutCenter;
      FrameLayout mLayoutCenter = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutCenter == null) {
        break missingId;
      }

      id = R.id.mLayoutLeft;
      LinearLayout mLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutLeft == null) {
        break missingId;
      }

      id = R.id.mLayoutRight;
      LinearLayout mLayoutRight = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutRight == null) {
        break missingId;
      }

      // Taken from the root by cast, not by id, so it can never be the missing view. A root that
      // is not a LinearLayout throws ClassCastException here, before mStatusBar is checked.
      LinearLayout mRootView = (LinearLayout) rootView;

      id = R.id.mStatusBar;
      View mStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (mStatusBar == null) {
        break missingId;
      }

      id = R.id.mTitleTextView;
      TextView mTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTextView == null) {
        break missingId;
      }

      // The root is passed as both rootView and mRootView.
      return new LayoutBaseToolbarBinding((LinearLayout) rootView, mBottomDivider, mLayoutCenter,
          mLayoutLeft, mLayoutRight, mRootView, mStatusBar, mTitleTextView);
    }
    // id still holds the lookup that returned null when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
