/*
 * Serves one page per account group to the ViewPager, each page built fresh by
 * XDFRoomPageAccountSwitchItemView from that group's users. The group list is shared with
 * SwitchAccountActivity and with the page views, which flip selection on its users and call
 * notifyDataSetChanged to redraw.
 */
package cn.drasato.roombox.account.switchaccount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;

import cn.drasato.roombox.account.XDFRoomAccountGroup;

import java.util.List;

public class XDFRoomAccountSwitchPagerAdapter extends PagerAdapter {
    public Button confimButton;
    private List<XDFRoomAccountGroup> mRoomAccountGroups;

    public List<XDFRoomAccountGroup> getmRoomAccountGroups() {
        return mRoomAccountGroups;
    }

    public void setRoomAccountGroups(List<XDFRoomAccountGroup> roomAccountGroups) {
        mRoomAccountGroups = roomAccountGroups;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mRoomAccountGroups == null ? 0 : mRoomAccountGroups.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page's root view is both added and returned as the key; isViewFromObject compares it
        // by identity and destroyItem removes it.
        XDFRoomPageAccountSwitchItemView dynamicPageItemView = new XDFRoomPageAccountSwitchItemView(container.getContext(), mRoomAccountGroups.get(position).getInfoArrayBeans());
        container.addView(dynamicPageItemView.getPageItemView());
        return dynamicPageItemView.getPageItemView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returning POSITION_NONE makes every notifyDataSetChanged destroy and rebuild all live pages,
     * so they rebind from the users' current selected flags.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
