package app.beauty.adapter2;

import app.cement.BaseCementModel;
import app.cement.BaseViewHolder;

import app.beauty.item.FuSettingItem;

import com.briralin.ui.xdfroomcenment.XDFRoomCementAdapter;
import com.briralin.xdf.R;

/**
 * Same layout and holder as FuSampleSwitchItem, but the indicator always shows the selection
 * state, whatever the view type.
 */
public class FuSampleItem extends BaseCementModel {

    public FuSettingItem item;

    @Override
    public XDFRoomCementAdapter.ViewHolderCreator<FuSampleViewHolder> createViewHolder() {
        return FuSampleViewHolder::new;
    }

    @Override
    public int getLayoutId() {
        return R.layout.roombox_view_fu_sample;
    }
    @Override
    public void bind(BaseViewHolder baseHolder) {
        // The cast holds because createViewHolder always builds a FuSampleViewHolder.
        FuSampleViewHolder holder = (FuSampleViewHolder) baseHolder;
        FuSettingItem item = this.item;
        holder.binding.sampleView.setImageBackground(item.res);
        holder.binding.nameText.setText(item.showName);
        holder.binding.sampleView.setSelectType(item.selectType);
        holder.binding.sampleView.setImageSelected(item.selected);
        holder.binding.sampleView.setProcess(true, item.selected);
        holder.binding.nameText.setSelected(item.selected);
    }
}
