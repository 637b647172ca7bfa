/*
 * Builds the view for one page of the account picker: a three-column RecyclerView grid over one
 * group's accounts, returned by getPageItemView. A click hook on each account cell calls update,
 * which walks up to the enclosing ViewPager and marks the tapped account as the only selected one
 * across all groups. It then enables the activity's confirm button and records the page and cell
 * in Constants.pageTag and positionTag. Selection therefore lives on the XDFRoomUser objects and
 * in those shared tags, not in this class.
 */
package cn.drasato.roombox.account.selectaccount;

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

import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration;
import com.briralin.tools.RoomBoxSizeUtils;

import java.util.List;
import java.util.Objects;

public class XDFRoomPageAccountItemView {
    private XDFRoomAccountAdapter mAdapter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private View pageItemView;
    private List<XDFRoomUser> mUserInfoArrayBeans;

    /**
     * itemList is the group's account list; update indexes it by adapter position, so it has to
     * line up with what the adapter shows.
     */
    public XDFRoomPageAccountItemView(Context context, List<XDFRoomUser> itemList) {
        mContext = context;
        this.mUserInfoArrayBeans = itemList;
        pageItemView = XMLParseInstrumentation.inflate(LayoutInflater.from(mContext), R.layout.xdfroom_page_item_account, null);
        mRecyclerView = pageItemView.findViewById(R.id.rv_account);
        RecyclerView.ItemAnimator itemAnimator = mRecyclerView.getItemAnimator();
        // Fails fast if the RecyclerView has no item animator; the cast expects a
        // DefaultItemAnimator, and turning off change animations stops cells from cross-fading
        // when their selection changes.
        Objects.requireNonNull(itemAnimator);
        ((DefaultItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAdapter = new XDFRoomAccountAdapter();
        mRecyclerView.addItemDecoration(new RoomboxCommonItemDecoration(RoomBoxSizeUtils.dp2px(8f),
                RoomBoxSizeUtils.dp2px(12f), 0));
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
        // Registered for AccountViewHolder cells; onEvent attaches the click listener to the
        // holder's itemView, the same view that onBind returns.
        mAdapter.addEventHook(new XDFRoomEventHook<XDFRoomAccountItemModel.AccountViewHolder>(XDFRoomAccountItemModel.AccountViewHolder.class) {
            @Override
            public void onEvent(View view, XDFRoomAccountItemModel.AccountViewHolder viewHolder, XDFRoomCementAdapter cementAdapter) {
                viewHolder.itemView.setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    int position = viewHolder.getAdapterPosition();
                    // getAdapterPosition returns RecyclerView.NO_POSITION, which is -1, when the
                    // holder's position is not currently known, so such clicks are dropped.
                    if (position < 0) {
                        return;
                    }
                    XDFRoomPageAccountItemView.this.update(position, v);
                });
            }

            @Override
            public View onBind(XDFRoomAccountItemModel.AccountViewHolder viewHolder) {
                return viewHolder.itemView;
            }
        });
    }

    private void update(int adapterPosition, View itemView) {
        // Tapping the account that is already selected does nothing, leaving the tags and the
        // button as they are.
        if (mUserInfoArrayBeans.get(adapterPosition).isSelected()) {
            return;
        }
        // item -> RecyclerView -> page layout -> ViewPager
        ViewParent parent = itemView.getParent().getParent().getParent();
        if (parent instanceof ViewPager) {
            ViewPager viewpager = (ViewPager) parent;
            int currentPage = viewpager.getCurrentItem();
            if (viewpager.getAdapter() instanceof XDFRoomAccountPagerAdapter) {
                XDFRoomAccountPagerAdapter adapter = (XDFRoomAccountPagerAdapter) viewpager.getAdapter();
                if (adapter.confimButton != null) {
                    adapter.confimButton.setEnabled(true);
                    adapter.confimButton.setAlpha(1.0f);
                }
                List<XDFRoomAccountGroup> accountGroups = adapter.getmRoomAccountGroups();
                // Clears every account on every page and selects only index adapterPosition on the
                // current page, so at most one account is selected overall; e.g. tapping cell 2 on
                // page 1 selects the ninth account.
                for (int i = 0, groupSize = accountGroups.size(); i < groupSize; i++) {
                    List<XDFRoomUser> itemList = accountGroups.get(i).getInfoArrayBeans();
                    for (int j = 0, itemSize = itemList.size(); j < itemSize; j++) {
                        if (currentPage != i) {
                            itemList.get(j).setSelected(false);
                        } else if (j == adapterPosition) {
                            itemList.get(j).setSelected(true);
                        } else {
                            itemList.get(j).setSelected(false);
                        }
                    }
                }
                // Refreshes the pager adapter after the flags change, then stores the page and
                // cell that the activity's confirm handler reads.
                adapter.notifyDataSetChanged();
                Constants.pageTag.set(currentPage);
                Constants.positionTag.set(adapterPosition);
            }
        }
    }
}
