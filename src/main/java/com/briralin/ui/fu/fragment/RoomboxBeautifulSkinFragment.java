/*
 * Builds the skin panel: a four-column grid of items created from RoomboxFuSetting.Skin, with row
 * clicks routed to BeautySkinClickBinder. onCreateView checks the layout for its one required list
 * view, sets up the grid and spacing, and loads the first items with setItems. onComplete rebuilds
 * the items later and passes them to updateItems. Unlike the filter and type panels, this class
 * has no seek control and reads nothing from the engine. The lifecycle overrides only wrap the
 * super calls with ActivityInfo and VdsAgent hooks.
 */
package com.briralin.ui.fu.fragment;

import app.beauty.adapter.BeautySkinItemMapper;
import app.beauty.listener2.ActionCallback;
import app.beauty.adapter2.FuSampleViewHolder;
import app.beauty.listener.BeautySkinClickBinder;
import app.beauty.item.FuSettingItem;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration;
import com.briralin.tools.RoomBoxScreenUtils;
import com.briralin.tools.RoomBoxSizeUtils;
import com.briralin.ui.fu.model.RoomboxFuSetting;
import com.briralin.xdf.R;
import com.briralin.xdf.databinding.RoomboxBeautiSkinBinding;

import java.util.List;

/**
 * 房盒美颜视图
 */
public class RoomboxBeautifulSkinFragment extends Fragment implements ActionCallback {

    /**
     * Set once in onCreateView and replaced with a fresh list on each onComplete; null before the
     * view is created.
     */
    public List<FuSettingItem> skinList;
    /**
     * Must exist before onComplete runs, since onComplete calls updateItems on it without a null
     * check.
     */
    public BeautySkinItemMapper skinAdapter;

    /**
     * Built only after rb_cy_skin is found; its b member is the one given the layout manager and
     * adapter below.
     */
    public RoomboxBeautiSkinBinding binding;

    public static RoomboxBeautifulSkinFragment newInstance() {
        return new RoomboxBeautifulSkinFragment();
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each override here calls super between a matching ActivityInfo start and end call, as in
        // the other panels.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        ActivityInfo.startTraceFragment(RoomboxBeautifulSkinFragment.this.getClass().getName());
        View view;
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.roombox_beauti_skin, viewGroup, false);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_beauti_skin, viewGroup, false);
        }
        RecyclerView rb_cy_skin = view.findViewById(R.id.rb_cy_skin);
        if (rb_cy_skin == null) {
            // Ending the trace before the throw keeps the startTraceFragment call above matched
            // when the list view is missing.
            NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rb_cy_skin)));
            ActivityInfo.endTraceFragment(RoomboxBeautifulSkinFragment.this.getClass().getName());
            throw e;
        }
        binding = new RoomboxBeautiSkinBinding((FrameLayout) view, rb_cy_skin);

        skinAdapter = new BeautySkinItemMapper();
        // The 4 columns match the formula below, which subtracts four item widths and splits the
        // rest into 3 gaps.
        binding.b.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.b.setItemAnimator(null);
        binding.b.setAdapter(skinAdapter);
        //动态ItemDecoration
        int spaceItem = Math.min((RoomBoxScreenUtils.getScreenWidth() - RoomBoxSizeUtils.dp2px(40f) - RoomBoxSizeUtils.dp2px(64f) * 4) / 3, RoomBoxSizeUtils.dp2px(60f));
        binding.b.addItemDecoration(new RoomboxCommonItemDecoration(spaceItem, 0));


        // The first load uses setItems; later reloads in onComplete go through updateItems
        // instead.
        skinList = FuSettingItem.createItems(RoomboxFuSetting.Skin.class);
        //美肤
        skinAdapter.setItems(skinList);
        // The hook gets this fragment as its ActionCallback, so it can call onComplete to refresh
        // the grid.
        skinAdapter.addEventHook(new BeautySkinClickBinder(this, FuSampleViewHolder.class));
        FrameLayout frameLayout = binding.a;
        ActivityInfo.endTraceFragment(RoomboxBeautifulSkinFragment.this.getClass().getName());
        return frameLayout;
    }

    /**
     * 重新加载数据并刷新列表
     */
    @Override
    public void onComplete() {
        // Builds a fresh list from RoomboxFuSetting.Skin on every call, so item state is whatever
        // createItems produces now.
        skinList = FuSettingItem.createItems(RoomboxFuSetting.Skin.class);
        //美肤
        skinAdapter.updateItems(skinList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        // VdsAgent is told after super, so the Fragment's hidden state is already updated when it
        // is notified.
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
