/*
 * Binds roombox_view_knowledge_viewpager: a RelativeLayout root with a TabLayout and a ViewPager2,
 * both looked up by id. inflate builds the tree and delegates to bind, which finds the tab layout
 * first and the pager second and throws on the first one that is absent. Callers get both widgets
 * through public final fields, set once in the private constructor.
 */
package com.briralin.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.google.android.material.tabs.TabLayout;
import com.briralin.playback.R;

public final class RoomboxViewKnowledgeViewpagerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TabLayout xdfroomTabLayout;

  @NonNull
  public final ViewPager2 xdfroomViewPager;

  /**
   * Private: bind is the only caller, and it passes both widgets only after each lookup has
   * returned non-null.
   */
  private RoomboxViewKnowledgeViewpagerBinding(@NonNull RelativeLayout rootView,
      @NonNull TabLayout xdfroomTabLayout, @NonNull ViewPager2 xdfroomViewPager) {
    this.rootView = rootView;
    this.xdfroomTabLayout = xdfroomTabLayout;
    this.xdfroomViewPager = xdfroomViewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RoomboxViewKnowledgeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RoomboxViewKnowledgeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.roombox_view_knowledge_viewpager, parent, false);
    } else {
          root = XMLParseInstrumentation.inflate(inflater, R.layout.roombox_view_knowledge_viewpager, parent, false);
    }
    // Inflation used false for attaching, so the root is added to the parent only here;
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RoomboxViewKnowledgeViewpagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      // The tab layout is checked before the pager, so if both are missing the message names
      // xdfroom_tab_layout only. The pager id keeps the mixed case xdfroom_viewPager as the R
      // field stands.
      id = R.id.xdfroom_tab_layout;
      TabLayout xdfroomTabLayout = rootView.findViewById(id);
      if (xdfroomTabLayout == null) {
        break missingId;
      }

      id = R.id.xdfroom_viewPager;
      ViewPager2 xdfroomViewPager = rootView.findViewById(id);
      if (xdfroomViewPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout makes that root type a precondition of bind; another type throws
      // ClassCastException after both lookups succeed.
      return new RoomboxViewKnowledgeViewpagerBinding((RelativeLayout) rootView, xdfroomTabLayout,
          xdfroomViewPager);
    }
    // id holds the failing id at the break, and its resource name goes into the
    // NullPointerException text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
