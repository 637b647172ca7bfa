/*
 * Builds one ViewPager page: a three-column grid of account cards for one group's users, with a
 * click hook that records the chosen card. A click updates the selected flag on every user across
 * all groups through the pager's adapter. It then stores the page and position in
 * Constants.pageTag and Constants.positionTag for the confirm button in SwitchAccountActivity. The
 * group lists are shared by reference, so redraws come from the pager rebuilding its pages.
 */
package cn.drasato.roombox.account.switchaccount;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.drasato.roombox.R;
import cn.drasato.roombox.account.XDFRoomAccountGroup;
import cn.drasato.roombox.account.bean.XDFRoomUser;
import cn.drasato.roombox.constants.Constants;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook;

import com.briralin.cenment.decoration.RoomboxCommonItemDecoration;
import com.briralin.tools.RoomBoxSizeUtils;

import java.util.List;

public class XDFRoomPageAccountSwitchItemView {

    private Context mContext;
    private View pageItemView;
    private RecyclerView mRecyclerView;
    private XDFRoomAccountSwitchAdapter mAdapter;
    private List<XDFRoomUser> mUserInfoArrayBeans;

    /**
     * Inflates with no parent because the pager adapter adds the view itself. Change animations
     * are turned off, and the click hook is registered before the data is filled.
     */
    public XDFRoomPageAccountSwitchItemView(Context context, List<XDFRoomUser> infoArrayBeans) {
        mContext = context;
        mUserInfoArrayBeans = infoArrayBeans;
        pageItemView = LayoutInflater.from(mContext).inflate(R.layout.xdfroom_page_item_account, null);
        mRecyclerView = pageItemView.findViewById(R.id.rv_account);
        ((DefaultItemAnimator) mRecyclerView.getItemAnimator()).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, SwitchAccountActivity.GROUP_COUNT));
        mAdapter = new XDFRoomAccountSwitchAdapter();
        mRecyclerView.addItemDecoration(new RoomboxCommonItemDecoration(RoomBoxSizeUtils.dp2px(10), 0, 0));
        mRecyclerView.setAdapter(mAdapter);
        initListener();
        fillData();
    }

    private void fillData() {
        mAdapter.updateDataList(mUserInfoArrayBeans);
    }

    public View getPageItemView() {
        return pageItemView;
    }

    private void initListener() {
        // onBind picks the whole card as the view the hook handles. onEvent attaches a click
        // listener that reads the holder's adapter position at click time and ignores taps when no
        // position is available.
        mAdapter.addEventHook(new XDFRoomEventHook<XDFRoomAccountSwitchItemModel.AccountViewHolder>(XDFRoomAccountSwitchItemModel.AccountViewHolder.class) {
            @Override
            public void onEvent(View v, XDFRoomAccountSwitchItemModel.AccountViewHolder holder, XDFRoomCementAdapter adapter) {
                holder.itemView.setOnClickListener(v1 -> {
                    int absoluteAdapterPosition = holder.getAdapterPosition();
                    if (absoluteAdapterPosition == RecyclerView.NO_POSITION) {
                        return;
                    }
                    update(absoluteAdapterPosition, v1);
                });
            }

            @Override
            public View onBind(XDFRoomAccountSwitchItemModel.AccountViewHolder viewHolder) {
                return viewHolder.itemView;
            }
        });
    }

    // 选中当前页的账号，其余页面的账号全部取消选中
    private void update(int position, View v) {
        // A tap on the user that is already selected changes nothing.
        if (mUserInfoArrayBeans.get(position).isSelected()) {
            return;
        }
        // Climbs three parents from the card, expecting the ViewPager. If the layout nesting
        // differs, the instanceof check fails and the tap has no effect.
        ViewParent view = v.getParent().getParent().getParent();
        if (view instanceof ViewPager) {
            ViewPager viewPager = (ViewPager) view;
            // The pager's current page is taken as the page the tap came from.
            int currentItem = viewPager.getCurrentItem();
            if (viewPager.getAdapter() instanceof XDFRoomAccountSwitchPagerAdapter) {
                XDFRoomAccountSwitchPagerAdapter xdfRoomAccountSwitchPagerAdapter = (XDFRoomAccountSwitchPagerAdapter) viewPager.getAdapter();
                if(xdfRoomAccountSwitchPagerAdapter.confimButton!=null) {
                    xdfRoomAccountSwitchPagerAdapter.confimButton.setEnabled(true);
                    xdfRoomAccountSwitchPagerAdapter.confimButton.setAlpha(1f);
                }
                List<XDFRoomAccountGroup> roomAccountGroups = xdfRoomAccountSwitchPagerAdapter.getmRoomAccountGroups();
                int size = roomAccountGroups.size();
                // Walks every user in every group and clears them all except index position on the
                // current page. For example, tapping position 2 on page 1 of three pages clears
                // pages 0 and 2 and leaves only the third user of page 1 selected.
                for (int i = 0; i < size; i++) {
                    List<XDFRoomUser> userInfoArrayBeans = roomAccountGroups.get(i).getInfoArrayBeans();
                    int usersSize = userInfoArrayBeans.size();
                    for (int j = 0; j < usersSize; j++) {
                        if (currentItem != i) {
                            userInfoArrayBeans.get(j).setSelected(false);
                        } else {
                            if (j == position) {
                                userInfoArrayBeans.get(j).setSelected(true);
                            } else {
                                userInfoArrayBeans.get(j).setSelected(false);
                            }
                        }
                    }
                }
                // Rebuilds all pages so the cards rebind, then records the page and position for
                // the confirm button; in the example above these are 1 and 2.
                xdfRoomAccountSwitchPagerAdapter.notifyDataSetChanged();
                Constants.pageTag.set(currentItem);
                Constants.positionTag.set(position);
            }

        }

    }
}
