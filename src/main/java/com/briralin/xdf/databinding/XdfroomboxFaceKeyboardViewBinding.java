/*
 * Binds a keyboard layout with a ConstraintLayout root, a delete image, a LinearLayout with the id
 * tab, and a ViewPager. inflate builds it against a parent, adds it when asked, and calls bind.
 * bind casts the root first, then finds iv_delete, tab and viewpager in that order, throwing with
 * the name of the first absent id. The root is stored twice, as rootView and as faceKeyboardRoot.
 */
package com.briralin.xdf.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.briralin.xdf.R;

public final class XdfroomboxFaceKeyboardViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout faceKeyboardRoot;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final LinearLayout tab;

  @NonNull
  public final ViewPager viewpager;

  public XdfroomboxFaceKeyboardViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout keyboardLayout, @NonNull AppCompatImageView ivDelete,
      @NonNull LinearLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.faceKeyboardRoot = keyboardLayout;
    this.ivDelete = ivDelete;
    this.tab = tabLayout;
    this.viewpager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static XdfroomboxFaceKeyboardViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is left to the addView call below when
    // attachToParent is true.
    View root = XMLParseInstrumentation.inflate(inflater, R.layout.xdfroombox_face_keyboard_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XdfroomboxFaceKeyboardViewBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any missing-id message can be produced.
      ConstraintLayout keyboardLayout = (ConstraintLayout) rootView;

      id = R.id.iv_delete;
      AppCompatImageView ivDelete = (AppCompatImageView) rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tab;
      // Lookups stop at the first null; for example, with both tab and viewpager absent, the
      // message names tab.
      LinearLayout tabLayout = (LinearLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new XdfroomboxFaceKeyboardViewBinding((ConstraintLayout) rootView, keyboardLayout,
          ivDelete, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
