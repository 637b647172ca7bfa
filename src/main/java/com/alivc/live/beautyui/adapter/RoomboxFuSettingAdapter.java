/*
 * Builds the three pages of the beauty settings pager: skin, face shape and filter. Each page
 * fragment comes from its getInstance, is created once in the constructor and is kept in a list.
 * getItem and getPageTitle both index by the same position, so that list and the title array must
 * keep the same order and length. notifyChanged passes a refresh on to each page that implements
 * the listener interface.
 */
package com.alivc.live.beautyui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.alivc.live.beautyui.fragment.RoomboxBeautifulFilterFragment;
import com.alivc.live.beautyui.fragment.RoomboxBeautifulSkinFragment;
import com.alivc.live.beautyui.fragment.RoomboxBeautifulTypeFragment;
import com.alivc.live.beautyui.views.RoomboxFuViewpagerAdapterListener;

import java.util.ArrayList;

public class RoomboxFuSettingAdapter extends FragmentPagerAdapter {
    /**
     * Tab titles, read by the same position as mFragments, so they must follow the order in which
     * the constructor adds the fragments.
     */
    private final String[] mTitles = new String[]{
            "美肤", "美型", "滤镜"};
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    public RoomboxFuSettingAdapter(FragmentManager fm, int behavior) {
        super(fm, behavior);
        mFragments.add(RoomboxBeautifulSkinFragment.getInstance());
        mFragments.add(RoomboxBeautifulTypeFragment.getInstance());
        mFragments.add(RoomboxBeautifulFilterFragment.getInstance());
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    /**
     * Lets the host refresh every page in one call; a fragment that does not implement the
     * listener is skipped.
     */
    public void notifyChanged() {
        for (Fragment fragment : mFragments) {
            if (fragment instanceof RoomboxFuViewpagerAdapterListener) {
                ((RoomboxFuViewpagerAdapterListener) fragment).notifyChanged();
            }
        }
    }

}
