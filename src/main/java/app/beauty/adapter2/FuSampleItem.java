/*
 * List model for one beauty-style sample cell. It supplies the roombox_view_fu_sample layout and
 * FuSampleViewHolder as the holder factory, then copies the public FuSettingItem's image, name,
 * select type and selected flag into the bound views. The item field has to be assigned before
 * binding, because bindData dereferences it without a check.
 */
package app.beauty.adapter2;

import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomCementViewHolder;

import app.beauty.item.FuSettingItem;

import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.xdf.R;

public class FuSampleItem extends XDFRoomCementModel {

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
        // Here the progress indicator always follows the selected flag, regardless of
        // item.viewType or item.progress; FuSampleSwitchItem is the model that branches on the
        // view type.
        holder.binding.sampleView.setProcess(true, item.selected);
        holder.binding.nameText.setSelected(item.selected);
    }
}
