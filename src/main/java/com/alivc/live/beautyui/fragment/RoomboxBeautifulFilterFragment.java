/*
 * Shows a horizontal row of filter chips and a strength seek bar, and pushes the user's choices
 * into the shared RoomBoxFuEngine singleton. notifyChanged reloads the chip list, sets the seek
 * bar from the engine's stored FilterLevel and shows or hides the bar. A chip click marks one
 * selector-type item as chosen, applies its filter and then re-applies the stored strength.
 * Dragging the bar writes a new FilterLevel. The lifecycle overrides only wrap the super calls in
 * ActivityInfo and VdsAgent hooks.
 */
package com.alivc.live.beautyui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alivc.live.beautyui.R;
import com.alivc.live.beautyui.adapter.XDFRoomFuAdapter;
import com.alivc.live.beautyui.bean.RoomboxFuData;
import com.alivc.live.beautyui.bean.RoomboxFuSetting;
import com.alivc.live.beautyui.bean.RoomboxSafeDataUtil;
import com.alivc.live.beautyui.databinding.RbcBeautiFilterBinding;
import com.alivc.live.beautyui.helper.AnimalHelper;
import com.alivc.live.beautyui.model.RoomboxFuViewHolder;
import com.alivc.live.beautyui.views.RoomboxFuViewpagerAdapterListener;
import com.alivc.live.beautyui.views.RoomboxSeekbarChangeListener;
import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration;
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook;
import com.briralin.compose.fu.QueenType;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.tools.RoomBoxScreenUtils;
import com.briralin.tools.RoomBoxSizeUtils;

import java.util.List;

/**
 * 滤镜
 */
public class RoomboxBeautifulFilterFragment extends Fragment implements RoomboxFuViewpagerAdapterListener {
    /**
     * Inflated in onCreateView; initView, initListener and notifyChanged all dereference it, so
     * none of them may run before the view exists.
     */
    private RbcBeautiFilterBinding mBinding;
    private XDFRoomFuAdapter mFuAdapter;
    /**
     * Replaced on each notifyChanged; the click handler reads this field at click time, so it
     * always indexes the most recently loaded list.
     */
    private List<RoomboxFuData> mDataList;

    /**
     * Takes no arguments, so all visible state comes from the engine config that notifyChanged
     * reads.
     */
    public static RoomboxBeautifulFilterFragment getInstance() {
        return new RoomboxBeautifulFilterFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The ActivityInfo start/end pair brackets super.onCreate; the other lifecycle overrides
        // follow the same pattern.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ActivityInfo.startTraceFragment(this.getClass().getName());
        mBinding = RbcBeautiFilterBinding.inflate(inflater, container, false);
        // initView runs before initListener so that mFuAdapter and mDataList already exist when
        // the click hook is attached.
        initView();
        initListener();
        ConstraintLayout root = mBinding.getRoot();
        ActivityInfo.endTraceFragment(this.getClass().getName());
        return root;
    }

    private void initView() {
        mBinding.rbFuSeekbar.setLeftImageResource(R.drawable.rbc_beauty_icon_filter_ligth);
        mFuAdapter = new XDFRoomFuAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rbCyFilter.setLayoutManager(linearLayoutManager);
        // With no item animator, notifyDataSetChanged redraws the chips without the default change
        // animation.
        mBinding.rbCyFilter.setItemAnimator(null);
        mBinding.rbCyFilter.setAdapter(mFuAdapter);
        // If more than five 64dp chips fit beside the 40dp of padding, a fixed 36dp gap is used;
        // otherwise the width left after 4.2 chips is split into four gaps. At 3px per dp on a
        // 1080px screen: 960/192 = 5, which is not above 5, so (960 - 806.4)/4 gives 38px.
        int space = (RoomBoxScreenUtils.getScreenWidth() - RoomBoxSizeUtils.dp2px(8 * 5)) / RoomBoxSizeUtils.dp2px(64) > 5 ? RoomBoxSizeUtils.dp2px(36) :
                      (int) ((RoomBoxScreenUtils.getScreenWidth() - RoomBoxSizeUtils.dp2px(8 * 5) - RoomBoxSizeUtils.dp2px(64) * 4.2) / 4);
        mBinding.rbCyFilter.addItemDecoration(new RoomboxCommonItemDecoration(space, 0));
        // Loads the first data list and syncs the seek bar, which needs the adapter created above.
        notifyChanged();
    }

    private void initListener() {
        AnimalHelper.setCommonAnimalListener(mBinding.rbFuSeekbar);
        mFuAdapter.addEventHook(new XDFRoomEventHook<RoomboxFuViewHolder>(RoomboxFuViewHolder.class) {
            @Override
            public void onEvent(View view, RoomboxFuViewHolder viewHolder, XDFRoomCementAdapter adapter) {
                viewHolder.mBinding.getRoot().setOnClickListener(v -> {
                    VdsAgent.lambdaOnClick(v);
                    // A holder that is unbound or stale reports -1 or an out-of-range position, so
                    // the click is ignored.
                    int position = viewHolder.getAdapterPosition();
                    if (position < 0 || position >= mDataList.size()) {
                        return;
                    }
                    RoomboxFuData roomcyFuData = mDataList.get(position);
                    // Clicking the chip that is already selected changes nothing and sends nothing
                    // to the engine.
                    if (roomcyFuData.isSelected()) {
                        return;
                    }
                    //更新数据
                    for (RoomboxFuData data : mDataList) {
                        // Only selector-type items take part; the clicked one was unselected, so
                        // toggling makes it selected, and all others of that type are cleared.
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
                    //重新设置滤镜强度
                    float level = RoomboxSafeDataUtil.getFloat(RoomBoxFuEngine.INSTANCE.getFuConfig(QueenType.FilterLevel.name()));
                    // The level is re-applied after the filter is changed, so the new filter takes
                    // the strength already stored in the engine.
                    RoomBoxFuEngine.INSTANCE.setFuRendererSetting(QueenType.FilterLevel.name(), level);

                    // The chip's value decides whether the strength bar is meaningful for it.
                    showOrHideRbFuSeekBar(roomcyFuData.getValue());
                    mFuAdapter.notifyDataSetChanged();
                });
            }

            @Nullable
            @Override
            public View onBind(@NonNull RoomboxFuViewHolder viewHolder) {
                return viewHolder.mBinding.getRoot();
            }
        });

        mBinding.rbFuSeekbar.setOnSeekBarChangeListener(new RoomboxSeekbarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                super.onProgressChanged(seekBar, progress, fromUser);
                // Programmatic setProgress calls from notifyChanged are skipped here, so restoring
                // the bar never writes back to the engine.
                if (!fromUser) {
                    return;
                }
                mBinding.rbFuSeekbar.setSeekTipText(progress);
                // Maps progress 0–100 to a 0–1 level; for example, 35 becomes 0.35f.
                RoomBoxFuEngine.INSTANCE.setFuRendererSetting(QueenType.FilterLevel.name(), progress * 1.0f / 100);
            }
        });
    }

    /**
     * A value that parses to -1, or an engine with beauty turned off, hides the bar; any other
     * value shows it.
     */
    private void showOrHideRbFuSeekBar(Object filterName) {
        if (RoomboxSafeDataUtil.getInt(filterName) == -1 || !RoomBoxFuEngine.INSTANCE.isOpenFu()) {
            // Hiding fades the bar to transparent and slides it down 20dp over 50ms; showing
            // reverses the move.
            mBinding.rbFuSeekbar.animate().alpha(0).translationY(RoomBoxSizeUtils.dp2px(20)).setDuration(50).start();
        } else {
            mBinding.rbFuSeekbar.animate().alpha(1).translationY(RoomBoxSizeUtils.dp2px(0)).setDuration(50).start();
        }
    }

    @Override
    public void notifyChanged() {
        // A fresh list is fetched, so selection flags reflect the current engine config rather
        // than the previous list.
        mDataList = RoomboxFuData.getDataInstance(RoomboxFuSetting.Filter.class);
        mFuAdapter.updateDataList(mDataList);

        float level = RoomboxSafeDataUtil.getFloat(RoomBoxFuEngine.INSTANCE.getFuConfig(QueenType.FilterLevel.name()));
        // The stored 0–1 level is scaled back to progress; for example, 0.5 becomes 50.
        mBinding.rbFuSeekbar.setProgress((int) (level * 100));
        // Visibility is driven by the engine's current FilterType, not by a chip that was clicked.
        showOrHideRbFuSeekBar(RoomBoxFuEngine.INSTANCE.getFuConfig(QueenType.FilterType.name()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Each remaining override only brackets the super call with tracing and VdsAgent
        // notifications.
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
        super.setUserVisibleHint(isVisibleToUser);
        VdsAgent.setFragmentUserVisibleHint(this, isVisibleToUser);
        ActivityInfo.endUserVisibleHint(getActivity(), this, isVisibleToUser);
    }




}
