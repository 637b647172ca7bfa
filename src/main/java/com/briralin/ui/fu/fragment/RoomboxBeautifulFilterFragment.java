/*
 * Builds the filter panel: a horizontal list of items created from RoomboxFuSetting.Filter, plus
 * the binding's c view, whose progress and visibility come from the engine's FilterLevel and
 * FilterType config. onCreateView inflates the layout and checks it, sets up the list and its
 * spacing, then calls onComplete to load the items and progress before it registers the click and
 * seek listeners. onComplete can be called again later to reload everything from RoomBoxFuEngine.
 * updateVisibility fades the c view out when the filter type converts to -1 and back in otherwise.
 */
package com.briralin.ui.fu.fragment;

import app.beauty.adapter.BeautySkinItemMapper;
import app.beauty.listener2.ActionCallback;
import app.beauty.adapter2.FuSampleViewHolder;
import app.beauty.listener.BeautyFilterClickBinder;
import app.beauty.listener.BeautyFilterSeekListener;
import app.beauty.item.FuSettingItem;
import app.beauty.item.FuValueConverter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration;
import com.briralin.compose.fu.QueenType;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.tools.RoomBoxScreenUtils;
import com.briralin.tools.RoomBoxSizeUtils;
import com.briralin.ui.fu.model.RoomboxFuSetting;
import com.briralin.ui.fu.view.RoomboxFuSeekbarView;
import com.briralin.ui.help.AnimalHelper;
import com.briralin.xdf.R;
import com.briralin.xdf.databinding.RoomboxBeautiFilterBinding;

import java.util.List;

/**
 * 房盒美颜视图
 */
public class RoomboxBeautifulFilterFragment extends Fragment implements ActionCallback {

    /**
     * Replaced with a fresh list on every onComplete call; null until onCreateView has run.
     */
    public List<FuSettingItem> filterList;
    /**
     * Created in onCreateView; onComplete calls it without a null check, so onComplete must not
     * run before the view exists.
     */
    public BeautySkinItemMapper filterAdapter;

    /**
     * Assigned only after both required views are found; onComplete and updateVisibility read its
     * c member, so both need onCreateView to have finished first.
     */
    public RoomboxBeautiFilterBinding binding;

    public static RoomboxBeautifulFilterFragment newInstance() {
        return new RoomboxBeautifulFilterFragment();
    }

    /**
     * Every lifecycle override in this class calls super between a matching ActivityInfo start and
     * end call; the ones that also notify VdsAgent do so after super returns.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        ActivityInfo.startTraceFragment(RoomboxBeautifulFilterFragment.this.getClass().getName());
        View view;
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.roombox_beauti_filter, viewGroup, false);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_beauti_filter, viewGroup, false);
        }
        RecyclerView rb_cy_filter = view.findViewById(R.id.rb_cy_filter);
        if (rb_cy_filter == null) {
            // The trace is ended before throwing, so the startTraceFragment call above stays
            // matched even when the layout lacks this view.
            NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rb_cy_filter)));
            ActivityInfo.endTraceFragment(RoomboxBeautifulFilterFragment.this.getClass().getName());
            throw e;
        }
        RoomboxFuSeekbarView rb_fu_seekbar = view.findViewById(R.id.rb_fu_seekbar);
        if (rb_fu_seekbar == null) {
            NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rb_fu_seekbar)));
            ActivityInfo.endTraceFragment(RoomboxBeautifulFilterFragment.this.getClass().getName());
            throw e;
        }
        // Reached only when both views were found, so the binding never receives a null child.
        binding = new RoomboxBeautiFilterBinding((FrameLayout) view, rb_cy_filter, rb_fu_seekbar);

        //初始化美颜seekbar
        rb_fu_seekbar.setLeftImageResource(R.drawable.rb_beauty_icon_filter_ligth);

        filterAdapter = new BeautySkinItemMapper();
        LinearLayoutManager filterLayoutManager = new LinearLayoutManager(getContext());
        filterLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.b.setLayoutManager(filterLayoutManager);
        // With no item animator, the updateItems call in onComplete changes rows without item
        // animations.
        binding.b.setItemAnimator(null);
        binding.b.setAdapter(filterAdapter);
        //动态ItemDecoration
        int spaceItem = (RoomBoxScreenUtils.getScreenWidth() - RoomBoxSizeUtils.dp2px(40f)) / RoomBoxSizeUtils.dp2px(64f) > 5 ? RoomBoxSizeUtils.dp2px(36f) : (int) ((RoomBoxScreenUtils.getScreenWidth() - RoomBoxSizeUtils.dp2px(40f) - RoomBoxSizeUtils.dp2px(64f) * 4.2) / 4);
        binding.b.addItemDecoration(new RoomboxCommonItemDecoration(spaceItem, 0));

        // Applies the FilterType visibility as soon as the binding exists; onComplete repeats this
        // after reloading.
        updateVisibility(RoomBoxFuEngine.INSTANCE.getFuConfig(QueenType.FilterType.name()));

        // Runs before the listeners below are attached, so the initial setProgress here happens
        // while c has no BeautyFilterSeekListener yet.
        onComplete();

        AnimalHelper.setCommonAnimalListener(binding.c);

        // Clicks on FuSampleViewHolder rows go to BeautyFilterClickBinder, which receives this
        // fragment as its ActionCallback.
        filterAdapter.addEventHook(new BeautyFilterClickBinder(this, FuSampleViewHolder.class));
        binding.c.setOnSeekBarChangeListener(new BeautyFilterSeekListener(this));
        FrameLayout frameLayout = binding.a;
        ActivityInfo.endTraceFragment(RoomboxBeautifulFilterFragment.this.getClass().getName());
        return frameLayout;
    }

    /**
     * 重新加载数据并刷新列表
     */
    @Override
    public void onComplete() {
        // Each call rebuilds the list and passes it to updateItems. It then turns the FilterLevel
        // config into progress by multiplying by 100 and truncating: a converted level of 0.457
        // gives 45.7, so progress is 45.
        filterList = FuSettingItem.createItems(RoomboxFuSetting.Filter.class);
        //特效
        filterAdapter.updateItems(filterList);
        //初始化美颜数据
        float value = FuValueConverter.toRoundedFloat(RoomBoxFuEngine.INSTANCE.getFuConfig(QueenType.FilterLevel.name()));
        //设置数据到滚动条
        binding.c.setProgress((int) (value * 100f));

        // Visibility is checked last, so it uses the FilterType value read after this reload.
        updateVisibility(RoomBoxFuEngine.INSTANCE.getFuConfig(QueenType.FilterType.name()));
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // Same bracketing pattern; VdsAgent gets the hidden flag only after Fragment has recorded
        // it.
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

    //根据滤镜配置显示或隐藏滚动条
    public final void updateVisibility(Object value) {
        // Only a value the converter maps to -1 hides the view; every other type, including 0,
        // shows it. Both branches start a new 50 ms animation even when the view is already in
        // that state.
        int roomboxFuType = FuValueConverter.toInt(value);
        if (roomboxFuType == -1) {
            // Only alpha and translation change, so the view keeps its layout space while it fades
            // out and moves down by dp2px(20f).
            binding.c.animate()
                    .alpha(0f)
                    .translationY(RoomBoxSizeUtils.dp2px(20f))
                    .setDuration(50)
                    .start();
        } else {
            binding.c.animate()
                    .alpha(1f)
                    .translationY(RoomBoxSizeUtils.dp2px(0f))
                    .setDuration(50)
                    .start();
        }
    }

}
