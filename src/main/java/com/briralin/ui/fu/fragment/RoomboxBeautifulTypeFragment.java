/*
 * Builds the type panel: a four-column grid of items created from RoomboxFuSetting.Type, plus the
 * binding's c view, which takes BeautyTypeSeekListener. The rb_fu_seekbar view starts GONE.
 * onComplete rebuilds the list and, only while the c view is VISIBLE and selectedType is set,
 * marks the matching new item as selected and sets progress from its value. The list is then
 * passed to updateItems. Lifecycle overrides wrap the super calls with ActivityInfo and VdsAgent
 * hooks.
 */
package com.briralin.ui.fu.fragment;

import app.beauty.adapter.BeautySkinItemMapper;
import app.beauty.listener2.ActionCallback;
import app.beauty.adapter2.FuSampleViewHolder;
import app.beauty.listener.BeautyTypeClickBinder;
import app.beauty.listener.BeautyTypeSeekListener;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bonree.sdk.agent.engine.external.ActivityInfo;
import com.bonree.sdk.agent.engine.external.XMLParseInstrumentation;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.cenment.decoration.RoomboxCommonItemDecoration;
import com.briralin.tools.RoomBoxScreenUtils;
import com.briralin.tools.RoomBoxSizeUtils;
import com.briralin.ui.fu.model.RoomboxFuSetting;
import com.briralin.ui.fu.view.RoomboxFuSeekbarView;
import com.briralin.ui.help.AnimalHelper;
import com.briralin.xdf.R;
import com.briralin.xdf.databinding.RoomboxBeautiTypeBinding;

import java.util.List;

/**
 * 房盒美颜视图
 */
public class RoomboxBeautifulTypeFragment extends Fragment implements ActionCallback {

    /**
     * Replaced on each onComplete; null before onCreateView.
     */
    public List<FuSettingItem> typeList;
    /**
     * Used by onComplete without a null check, so onComplete requires onCreateView to have run.
     */
    public BeautySkinItemMapper typeAdapter;

    /**
     * Its c member is checked for visibility in onComplete and gets the seek listener and
     * animation listener in onCreateView.
     */
    public RoomboxBeautiTypeBinding binding;

    public static RoomboxBeautifulTypeFragment newInstance() {
        return new RoomboxBeautifulTypeFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each override here calls super between a matching ActivityInfo start and end call.
        ActivityInfo.startCreateFragment(getActivity(), this);
        super.onCreate(savedInstanceState);
        ActivityInfo.endCreateFragment(getActivity(), this);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        ActivityInfo.startTraceFragment(RoomboxBeautifulTypeFragment.this.getClass().getName());
        View view;
        if (!(layoutInflater instanceof LayoutInflater)) {
            view = layoutInflater.inflate(R.layout.roombox_beauti_type, viewGroup, false);
        } else {
            view = XMLParseInstrumentation.inflate(layoutInflater, R.layout.roombox_beauti_type, viewGroup, false);
        }
        RecyclerView rb_cy_type = view.findViewById(R.id.rb_cy_type);
        if (rb_cy_type == null) {
            NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rb_cy_type)));
            ActivityInfo.endTraceFragment(RoomboxBeautifulTypeFragment.this.getClass().getName());
            // The trace is ended first so the startTraceFragment call above stays paired when this
            // view is missing.
            throw e;
        }
        RoomboxFuSeekbarView rb_fu_seekbar = view.findViewById(R.id.rb_fu_seekbar);
        if (rb_fu_seekbar == null) {
            NullPointerException e = new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.rb_fu_seekbar)));
            ActivityInfo.endTraceFragment(RoomboxBeautifulTypeFragment.this.getClass().getName());
            throw e;
        }
        binding = new RoomboxBeautiTypeBinding((FrameLayout) view, rb_cy_type, rb_fu_seekbar);

        //初始化美型seekbar
        rb_fu_seekbar.setVisibility(View.GONE);
        // VdsAgent is told of the GONE change made just above, so it sees this view as hidden from
        // the start.
        VdsAgent.onSetViewVisibility((View) rb_fu_seekbar, View.GONE);


        typeAdapter = new BeautySkinItemMapper();
        binding.b.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.b.setItemAnimator(null);
        // Same rule as the skin grid: four items and three gaps, capped at dp2px(60f). For
        // example, (1080 - 120 - 768) / 3 = 64 when dp2px(64f) is 192.
        int spaceItem = Math.min((RoomBoxScreenUtils.getScreenWidth() - RoomBoxSizeUtils.dp2px(40f) - RoomBoxSizeUtils.dp2px(64f) * 4) / 3, RoomBoxSizeUtils.dp2px(60f));
        binding.b.addItemDecoration(new RoomboxCommonItemDecoration(spaceItem, 0));
        binding.b.setAdapter(typeAdapter);

        // The first load uses setItems; onComplete uses updateItems for later reloads.
        typeList = FuSettingItem.createItems(RoomboxFuSetting.Type.class);
        //美型
        typeAdapter.setItems(typeList);
        // Both listeners get this fragment, so the click and seek handlers can call back into
        // onComplete.
        typeAdapter.addEventHook(new BeautyTypeClickBinder(this, FuSampleViewHolder.class));
        binding.c.setOnSeekBarChangeListener(new BeautyTypeSeekListener(this));

        AnimalHelper.setCommonAnimalListener(binding.c);

        FrameLayout frameLayout = binding.a;
        ActivityInfo.endTraceFragment(RoomboxBeautifulTypeFragment.this.getClass().getName());
        return frameLayout;
    }

    /**
     * This class only reassigns it inside onComplete, to the matching reloaded item. While it is
     * null, onComplete skips the restore.
     */
    public FuSettingItem selectedType;

    /**
     * 重新加载数据，并恢复当前选中项及滚动条进度
     */
    @Override
    public void onComplete() {
        typeList = FuSettingItem.createItems(RoomboxFuSetting.Type.class);

        // Both conditions are needed: the restore reads selectedType.value, and it runs only while
        // the c view is VISIBLE.
        if (this.binding.c.getVisibility() == View.VISIBLE && selectedType != null) {
            for (FuSettingItem entity : typeList) {
                // Items are matched by showName, not by identity, because the list was just
                // rebuilt. The first item with an equal name becomes selectedType and is flagged
                // selected before the adapter sees the list.
                if (entity.showName.equals(selectedType.showName)) {
                    selectedType = entity;
                    entity.setSelected(true);
                    break;
                }
            }
            // If no name matched, selectedType still holds the earlier object, and its value is
            // used. A converted value of 0.8 gives progress 80.
            float value = FuValueConverter.toRoundedFloat(selectedType.value);
            //设置数据到滚动条
            binding.c.setProgress((int) (value * 100f));

        }

        // Runs after the selection flag is set, so the adapter receives the selected item already
        // marked.
        typeAdapter.updateItems(typeList);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ActivityInfo.startOnHiddenChanged(getActivity(), this, hidden);
        super.onHiddenChanged(hidden);
        // VdsAgent is notified after super, once the Fragment has recorded the new hidden flag.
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
