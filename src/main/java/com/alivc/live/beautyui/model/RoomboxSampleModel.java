/*
 * Binds one RoomboxFuData item into a list cell whose holder the adapter creates through
 * getViewHolderCreator. bindData shows either the ring-progress image or a plain circle image,
 * chosen by the item's type, and then a caption. setRoomboxFuData must be called before binding,
 * because bind reads the stored item's fields without a null check.
 */
package com.alivc.live.beautyui.model;

import android.view.View;

import com.alivc.live.beautyui.R;
import com.alivc.live.beautyui.bean.RoomboxFuData;
import com.alivc.live.beautyui.bean.RoomboxFuSetting;
import com.alivc.live.beautyui.views.RoomboxFuProcessView;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.compose.fu.RoomBoxFuEngine;

public class RoomboxSampleModel extends XDFRoomCementModel<RoomboxFuViewHolder> {

    private RoomboxFuData mRoomboxFuData;

    public void setRoomboxFuData(RoomboxFuData data) {
        mRoomboxFuData = data;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.rbc_view_fu_sample;
    }

    @Override
    public void bindData(RoomboxFuViewHolder holder) {
        super.bindData(holder);
        bind(holder, mRoomboxFuData);
    }

    private void bind(RoomboxFuViewHolder holder, RoomboxFuData data) {
        boolean openFu = RoomBoxFuEngine.INSTANCE.isOpenFu();
        // The whole cell drops to 30% opacity and its root stops taking clicks while the engine is
        // not open, so items still show but cannot be chosen.
        float alpha = openFu ? 1 : 0.3F;
        holder.mBinding.rbRfu.setAlpha(alpha);
        holder.mBinding.rbCiv.setAlpha(alpha);
        holder.mBinding.tvTip.setAlpha(alpha);

        holder.mBinding.getRoot().setClickable(openFu);

        RoomboxFuProcessView rbRfu = holder.mBinding.rbRfu;
        // Both image views are hidden first, so a holder last bound to the other view type does
        // not keep its old image view visible.
        rbRfu.setVisibility(View.GONE);
        VdsAgent.onSetViewVisibility((View) rbRfu, View.GONE);
        holder.mBinding.rbCiv.setVisibility(View.GONE);
        if (data.type == RoomboxFuSetting.ViewType.sample) {
            RoomboxFuProcessView sampleView = holder.mBinding.rbRfu;
            sampleView.setVisibility(View.VISIBLE);
            VdsAgent.onSetViewVisibility((View) sampleView, View.VISIBLE);
            holder.mBinding.rbRfu.setImageBackground(data.res);
            holder.mBinding.rbRfu.setSelectType(data.selectType);
            holder.mBinding.rbRfu.setImageSelected(data.isSelected());
            // A selected item gets a full ring (progress 100) and an unselected one gets none;
            // jump mode makes the ring appear at once instead of animating.
            holder.mBinding.rbRfu.setProcess(true, data.isSelected());
        } else {
            holder.mBinding.rbCiv.setVisibility(View.VISIBLE);
            holder.mBinding.rbCiv.setImageResource(data.res);
            holder.mBinding.rbCiv.setSelected(data.isSelected());
        }

        holder.mBinding.tvTip.setText(data.showName);
        holder.mBinding.tvTip.setSelected(data.isSelected());
    }

    @Override
    public XDFRoomCementAdapter.IViewHolderCreator<RoomboxFuViewHolder> getViewHolderCreator() {
        return RoomboxFuViewHolder::new;
    }
}
