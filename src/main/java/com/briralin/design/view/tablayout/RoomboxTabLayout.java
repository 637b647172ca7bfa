/*
 * Builds one tab per page of the attached ViewPager's adapter inside a horizontal scroll view and
 * keeps currentTab in step from three paths: a tap, setCurrentTab and the pager's onPageSelected.
 * Each path ends in updateTabStyles, which restyles every tab from currentTab. Tabs exist only
 * after setViewPager, and notifyDataSetChanged must be called again when the adapter's pages or
 * titles change. Badges live in the tab views themselves, so a rebuild hides all of them.
 */
package com.briralin.design.view.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.briralin.design.databinding.RoomboxLayoutTabBinding;

/**
 * A row of tabs titled by a ViewPager's page titles: tapping a tab shows its page (smoothly
 * unless snapOnTabClick), paging selects the tab, and the listener hears about selections.
 */
public class RoomboxTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private static final int SELECTED_COLOR = Color.parseColor("#FF1F2023");
    /**
     * The same colour as the selected one, with a lower alpha.
     */
    private static final int UNSELECTED_COLOR = Color.parseColor("#991F2023");

    /**
     * The only child of the scroll view; fillViewport stretches it to at least the view's width,
     * so the weighted tabs share that width.
     */
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private boolean snapOnTabClick;
    private int currentTab;
    private RoomboxOnTabSelectListener listener;

    public RoomboxTabLayout(Context context) {
        this(context, null);
    }

    public RoomboxTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            // Detaches from the previous pager, so its page changes no longer move this tab row.
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void setSnapOnTabClick(boolean snapOnTabClick) {
        this.snapOnTabClick = snapOnTabClick;
    }

    public void setOnTabSelectListener(RoomboxOnTabSelectListener listener) {
        this.listener = listener;
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    /** Rebuilds the tabs from the pager's titles. */
    public void notifyDataSetChanged() {
        // Dropping the old tabs also drops any badges shown on them.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager == null ? null : viewPager.getAdapter();
        // With no pager or no adapter the count is 0 and no tabs are built.
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            RoomboxLayoutTabBinding tab = RoomboxLayoutTabBinding.inflate(LayoutInflater.from(getContext()), tabsContainer, false);
            CharSequence title = adapter.getPageTitle(i);
            tab.tvTabTitle.setText(title == null ? "" : title);
            tab.rtvMsgTip.setVisibility(View.GONE);
            // Each tab's click handler captures its own index.
            final int position = i;
            tab.getRoot().setOnClickListener(v -> onTabClick(position));
            // A width of 0 with weight 1 gives every tab an equal share of the row.
            tabsContainer.addView(tab.getRoot(), new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        // Clamps the selection to a real tab: with 3 tabs and pager item 5 it becomes 2, and with
        // 0 tabs max(0, -1) keeps it at 0.
        currentTab = viewPager == null ? 0 : Math.min(viewPager.getCurrentItem(), Math.max(0, count - 1));
        updateTabStyles();
    }

    private void onTabClick(int position) {
        // Tapping the selected tab only reports a reselect; the page stays as it is.
        if (currentTab == position) {
            if (listener != null) {
                listener.onTabReselect(position);
            }
            return;
        }
        if (viewPager != null) {
            // With a pager, currentTab is not set here; the pager's onPageSelected callback
            // updates it and the styles.
            viewPager.setCurrentItem(position, !snapOnTabClick);
        } else {
            setCurrentTab(position);
        }
        if (listener != null) {
            // The listener hears only about taps; swipes reach onPageSelected, which does not call
            // it.
            listener.onTabSelect(position);
        }
    }

    public int getCurrentTab() {
        return currentTab;
    }

    public void setCurrentTab(int currentTab) {
        // Smooth scrolling by default unless snapOnTabClick is set.
        setCurrentTab(currentTab, !snapOnTabClick);
    }

    public void setCurrentTab(int currentTab, boolean smoothScroll) {
        // Sets the selection first and only moves the pager when its page differs; the listener is
        // not told.
        this.currentTab = currentTab;
        if (viewPager != null && viewPager.getCurrentItem() != currentTab) {
            viewPager.setCurrentItem(currentTab, smoothScroll);
        }
        updateTabStyles();
    }

    /** Shows the bubble on a tab: a dot (num 0) or a number. */
    public void showMsg(int position, int num) {
        // getChildAt gives null for an index out of range, so such calls do nothing.
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            RoomboxLayoutTabBinding.bind(tab).rtvMsgTip.show(num);
        }
    }

    public void hideMsg(int position) {
        View tab = tabsContainer.getChildAt(position);
        if (tab != null) {
            RoomboxLayoutTabBinding.bind(tab).rtvMsgTip.hide();
        }
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            RoomboxLayoutTabBinding tab = RoomboxLayoutTabBinding.bind(tabsContainer.getChildAt(i));
            // Selection is by index; the bold look comes from the paint's fake bold, not a
            // typeface change.
            boolean selected = i == currentTab;
            tab.tvTabTitle.setTextColor(selected ? SELECTED_COLOR : UNSELECTED_COLOR);
            tab.tvTabTitle.getPaint().setFakeBoldText(selected);
            // Marks the tab root as selected so selector drawables on it can switch state.
            tab.getRoot().setSelected(selected);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Runs for swipes and for page changes made in code, and updates only the styles.
        currentTab = position;
        updateTabStyles();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
