/*
 * ViewPager adapter that shows one page per XDFRoomAccountGroup, with each page built by
 * XDFRoomPageAccountItemView from that group's user list. Setting new groups notifies the pager.
 * Because getItemPosition returns POSITION_NONE, every page is then destroyed and rebuilt rather
 * than reused.
 */
package cn.drasato.roombox.account.selectaccount;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.viewpager.widget.PagerAdapter;

import cn.drasato.roombox.account.XDFRoomAccountGroup;

import java.util.List;

public class XDFRoomAccountPagerAdapter extends PagerAdapter {
    private List<XDFRoomAccountGroup> mRoomAccountGroups;
    public Button confimButton;

    public List<XDFRoomAccountGroup> getmRoomAccountGroups() {
        return mRoomAccountGroups;
    }

    public void setRoomAccountGroups(List<XDFRoomAccountGroup> roomAccountGroups) {
        this.mRoomAccountGroups = roomAccountGroups;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {// 条目数量
        // A null list counts as zero pages, so the pager can be attached before
        // setRoomAccountGroups is called.
        return mRoomAccountGroups == null ? 0 : mRoomAccountGroups.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {// 判断页面视图是否为 instantiateItem 返回的对象
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {// 返回代表该页面的对象(使数据和视图联系起来)
        // The page's root view is added to the container and also returned as the page key, which
        // is what isViewFromObject compares and destroyItem removes.
        XDFRoomPageAccountItemView mAccountItemView = new XDFRoomPageAccountItemView(container.getContext(), mRoomAccountGroups.get(position).getInfoArrayBeans());
        container.addView(mAccountItemView.getPageItemView());
        return mAccountItemView.getPageItemView();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(Object object) {
        // Tells the pager that no existing page keeps its position, so each notifyDataSetChanged
        // rebuilds all pages from the current groups.
        return POSITION_NONE;
    }

}
