/*
 * List model for a beauty sample cell that shares FuSampleItem's layout and holder but chooses how
 * the progress indicator is drawn from the item's view type. Image, name, select type and the
 * selected look are always bound, and only the progress call varies. The item field must be set
 * before bindData runs.
 */
package app.beauty.adapter2;

import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomCementViewHolder;

import app.beauty.item.FuSettingItem;

import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.xdf.R;

public class FuSampleSwitchItem extends XDFRoomCementModel {
    public FuSettingItem item;



    @Override
    public XDFRoomCementAdapter.IViewHolderCreator<FuSampleViewHolder> getViewHolderCreator() {
        return FuSampleViewHolder::new;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.roombox_view_fu_sample;
    }

    @Override
    public void bindData(XDFRoomCementViewHolder baseHolder) {
        FuSampleViewHolder holder = (FuSampleViewHolder) baseHolder;
        FuSettingItem item = this.item;
        holder.binding.sampleView.setImageBackground(item.res);
        holder.binding.nameText.setText(item.showName);
        holder.binding.sampleView.setSelectType(item.selectType);
        holder.binding.sampleView.setImageSelected(item.selected);
        holder.binding.nameText.setSelected(item.selected);
        //按视图类型的枚举顺序设置进度
        switch (item.viewType.ordinal()) {
            // Ordinal 2 is the case FuSettingItem.setValue treats as numeric, so the stored 0–100
            // progress number is passed instead of a flag.
            case 2:
                //进行值设置
                holder.binding.sampleView.setProcess(false, item.progress);
                break;
            // Ordinal 1 draws progress from the selected flag, and any other ordinal skips
            // setProcess entirely.
            case 1:
                //进行值设置
                holder.binding.sampleView.setProcess(true, item.selected);
                break;
        }

    }
}
