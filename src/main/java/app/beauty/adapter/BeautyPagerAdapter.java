/*
 * Feeds a view pager four beauty fragments, for skin, shape, filter and background, all created
 * once in the constructor. Each page's tab title is looked up in a parallel array by the same
 * position.
 */
package app.beauty.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.briralin.ui.fu.fragment.RoomboxBeautifulBackgroundFragment;
import com.briralin.ui.fu.fragment.RoomboxBeautifulFilterFragment;
import com.briralin.ui.fu.fragment.RoomboxBeautifulSkinFragment;
import com.briralin.ui.fu.fragment.RoomboxBeautifulTypeFragment;

import java.util.ArrayList;

public class BeautyPagerAdapter extends FragmentPagerAdapter {

    public ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Titles are indexed by page position, so their order must match the order in which the
     * constructor adds fragments. A fifth fragment would make getPageTitle throw
     * ArrayIndexOutOfBoundsException.
     */
    public final String titles[] = new String[]{"美肤", "美型", "滤镜", "幕布"};


    public BeautyPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm, behavior);
        fragments.add(RoomboxBeautifulSkinFragment.newInstance());
        fragments.add(RoomboxBeautifulTypeFragment.newInstance());
        fragments.add(RoomboxBeautifulFilterFragment.newInstance());
        fragments.add(RoomboxBeautifulBackgroundFragment.newInstance());
    }

    @Override
    public int getCount() {
        // The count comes from the fragment list, not from the titles array.
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }
}
