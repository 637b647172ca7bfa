/*
 * Shows skin-beauty options in a four-column grid and sends the chosen option to the
 * RoomBoxFuEngine singleton. initView builds the grid, loads the Skin data list and attaches the
 * click hook. A click selects one selector-type item and writes that item's queenType and value to
 * the engine. notifyChanged reloads the list from its source and refreshes the adapter. Unlike the
 * filter page, there is no strength bar.
 */
package com.alivc.live.beautyui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alivc.live.beautyui.adapter.XDFRoomFuAdapter;
import com.alivc.live.beautyui.bean.RoomboxFuData;
import com.alivc.live.beautyui.bean.RoomboxFuSetting;
import com.alivc.live.beautyui.databinding.RbcBeautiSkinBinding;
import com.alivc.live.beautyui.model.RoomboxFuViewHolder;
import com.alivc.live.beautyui.views.RoomboxFuViewpagerAdapterListener;
import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration;
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.tools.RoomBoxScreenUtils;
import com.briralin.tools.RoomBoxSizeUtils;

import java.util.List;

/**
 * 皮肤
 */
public class RoomboxBeautifulSkinFragment extends Fragment implements RoomboxFuViewpagerAdapterListener {

    /**
     * Set in onCreateView; notifyChanged and the click handler need it, so neither may run before
     * the view is created.
     */
    private RbcBeautiSkinBinding mBinding;
    /**
     * Reassigned by notifyChanged; the click handler reads the field at click time, so positions
     * map to the latest list.
     */
    private List<RoomboxFuData> mDataList;
    private XDFRoomFuAdapter mFuAdapter;

    public static RoomboxBeautifulSkinFragment getInstance() {
        return new RoomboxBeautifulSkinFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        mBinding = RbcBeautiSkinBinding.inflate(inflater, container, false);
        initView();
        FrameLayout root = mBinding.getRoot();
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return root;
    }

    private void initView() {
        mFuAdapter = new XDFRoomFuAdapter();
        // Four columns match the four chip widths used in the spacing calculation below.
        mBinding.rbCySkin.setLayoutManager(new GridLayoutManager(getContext(), 4));
        mBinding.rbCySkin.setItemAnimator(null);
        mBinding.rbCySkin.setAdapter(mFuAdapter);
        // The width left after four 64dp chips and 40dp of padding is split into three gaps,
        // capped at 60dp. At 3px per dp on a 1080px screen: (1080 - 120 - 768)/3 = 64px, below the
        // 180px cap.
        int space = Math.min((RoomBoxScreenUtils.getScreenWidth() - RoomBoxSizeUtils.dp2px(8 * 5) - RoomBoxSizeUtils.dp2px(64) * 4) / 3, RoomBoxSizeUtils.dp2px(60));
        mBinding.rbCySkin.addItemDecoration(new RoomboxCommonItemDecoration(space, 0));
        mDataList = RoomboxFuData.getDataInstance(RoomboxFuSetting.Skin.class);
        // The first load uses addDataList; later reloads in notifyChanged use updateDataList.
        mFuAdapter.addDataList(mDataList);
        mFuAdapter.addEventHook(new XDFRoomEventHook<RoomboxFuViewHolder>(RoomboxFuViewHolder.class) {
            @Override
            public void onEvent(View view, RoomboxFuViewHolder viewHolder, XDFRoomCementAdapter adapter) {
                viewHolder.mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        VdsAgent.lambdaOnClick(v);
                        // A -1 or stale position from an unbound holder ends the click without
                        // touching data.
                        int position = viewHolder.getAdapterPosition();
                        if (position < 0 || position >= mDataList.size()) {
                            return;
                        }
                        RoomboxFuData roomcyFuData = mDataList.get(position);
                        // Re-clicking the selected option is a no-op.
                        if (roomcyFuData.isSelected()) {
                            return;
                        }
                        //更新数据
                        for (RoomboxFuData data : mDataList) {
                            // Items of other select types keep their flags; among selector items,
                            // only the clicked one ends up selected.
                            if (data.selectType == RoomboxFuSetting.SelectType.selector) {
                                if (data != roomcyFuData) {
                                    data.setSelected(false);
                                } else {
                                    data.setSelected(!data.isSelected());
                                }
                            }
                        }
                        //修改fu
                        RoomBoxFuEngine.INSTANCE.setFuRendererSetting(roomcyFuData.queenType.name(), roomcyFuData.getValue());

                        // A full rebind redraws every chip's selected state, since several flags
                        // may have changed.
                        mFuAdapter.notifyDataSetChanged();
                    }
                });
            }

            @Nullable
            @Override
            public View onBind(@NonNull RoomboxFuViewHolder viewHolder) {
                return viewHolder.mBinding.getRoot();
            }
        });
    }

    @Override
    public void notifyChanged() {
        // Needs mFuAdapter from initView, so it is only valid after onCreateView.
        mDataList = RoomboxFuData.getDataInstance(RoomboxFuSetting.Skin.class);
        mFuAdapter.updateDataList(mDataList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // This override and the ones below only bracket super with ActivityInfo and VdsAgent
        // calls.
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        VdsAgent.onFragmentHiddenChanged(this, hidden);
        ActivityInfo.endOnHiddenChanged(getActivity(), this, hidden);
    }

    @Override
    public void onPause() {
        ActivityInfo.startOnPauseFragment(getActivity(), this);
        super.onPause();
        VdsAgent.onFragmentPause(this);
        ActivityInfo.endOnPauseFragment(getActivity(), this);
    }

    @Override
    public void onResume() {
        ActivityInfo.startOnResumeFragment(getActivity(), this);
        super.onResume();
        VdsAgent.onFragmentResume(this);
        ActivityInfo.endOnResumeFragment(getActivity(), this);
    }

    @Override
    public void onStart() {
        ActivityInfo.startOnStartFragment(getActivity(), this);
        super.onStart();
        ActivityInfo.endOnStartFragment(getActivity(), this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        ActivityInfo.startUserVisibleHint(getActivity(), this, isVisibleToUser);
        // The visibility hint is passed to super between the start and end tracing calls, with the
        // VdsAgent notification after it.
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }


}
