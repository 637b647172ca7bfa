/*
 * Handles taps on rows of the face-shape list. A preset row (view type ordinal 0) hides the
 * slider, sends the preset value to the engine, and overwrites the cheek-thinning and
 * eye-enlarging rows with that preset's face-shape values. A slider row (ordinal 2) shows the
 * slider, loads the engine's current value into it, and records the item as the fragment's
 * selectedType, which BeautyTypeSeekListener later edits. Every click then updates selection
 * within the clicked item's view type and redraws the list.
 */
package app.beauty.listener;

import android.view.View;

import com.aliyun.queen.param.QueenParam;
import com.aliyun.queen.param.QueenParamFactory;
import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.alivc.live.beautyui.bean.RoomboxSafeDataUtil;
import com.briralin.tools.RoomBoxSizeUtils;
import com.briralin.ui.fu.fragment.RoomboxBeautifulTypeFragment;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.ui.fu.model.RoomboxFuSetting;

import com.briralin.cenment.XDFRoomCementViewHolder;
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook;

import app.beauty.adapter2.FuSampleViewHolder;
import app.beauty.item.FuSettingItem;
import app.beauty.item.FuValueConverter;

public class BeautyTypeClickBinder extends XDFRoomEventHook {
    public final RoomboxBeautifulTypeFragment typeFragment;

    public BeautyTypeClickBinder(RoomboxBeautifulTypeFragment typeFragment, Class holderClass) {
        super(holderClass);
        this.typeFragment = typeFragment;
    }

    @Override
    public View onBind(XDFRoomCementViewHolder holder) {
        return ((FuSampleViewHolder) holder).binding.rootView;
    }

    @Override
    public void onEvent(View view, XDFRoomCementViewHolder holder, XDFRoomCementAdapter adapter) {
        bindClick(view, (FuSampleViewHolder) holder, adapter);
    }

    public void bindClick(View view, final FuSampleViewHolder holder, final XDFRoomCementAdapter adapter) {
        holder.binding.rootView.setOnClickListener(v -> onItemClicked(holder, v));
    }

    private void onItemClicked(final FuSampleViewHolder holder, final View view) {
        VdsAgent.lambdaOnClick(view);

        final int position = holder.getAdapterPosition();
        if (position < 0) {
            return;
        }
        if (position >= typeFragment.typeList.size()) {
            return;
        }
        final FuSettingItem settingItem = typeFragment.typeList.get(position);
        switch (settingItem.viewType.ordinal()) {
            case 0: {
                // Hides the slider while a preset is chosen: it fades out and slides 20dp down
                // over 50 ms.
                typeFragment.binding.c.animate().alpha(0f)
                        .translationY(RoomBoxSizeUtils.dp2px(20f))
                        .setDuration(50)
                        .start();
                RoomBoxFuEngine.INSTANCE.setFuRendererSetting(settingItem.queenType.name(), settingItem.value);
                /**
                 * 瘦脸和大眼的值跟随所选脸型预设更新
                 */
                QueenParam.FaceShapeRecord faceShape = QueenParamFactory.FaceShapeParams.getParams(RoomboxSafeDataUtil.getInt(settingItem.value));
                for (int i = 0; i < typeFragment.typeList.size(); i++) {
                    FuSettingItem item = typeFragment.typeList.get(i);
                    // The constant's name is compared first, so an item with a null enumName does
                    // not throw.
                    if (RoomboxFuSetting.Type.cheek_thinning.enumName.equals(item.enumName)) {
                        item.setValue(faceShape.thinFaceParam);
                        // Only the rows that changed are notified here, although the full refresh
                        // at the end also redraws them.
                        typeFragment.typeAdapter.notifyItemChanged(i);
                    } else if (RoomboxFuSetting.Type.eye_enlarging.enumName.equals(item.enumName)) {
                        item.setValue(faceShape.bigEyeParam);
                        typeFragment.typeAdapter.notifyItemChanged(i);
                    }
                }
                break;
            }
            case 2: {
                // Shows the slider again by reversing the preset animation, back to full opacity
                // and no offset.
                typeFragment.binding.c.animate().alpha(1f)
                        .translationY(RoomBoxSizeUtils.dp2px(0f))
                        .setDuration(50)
                        .start();

                if (settingItem.tipRes != null) {
                    typeFragment.binding.c.setLeftImageResource(settingItem.tipRes);
                }

                // This progress is overwritten two lines below, so the engine's stored value wins
                // over the item's own progress.
                typeFragment.binding.c.setProgress(settingItem.progress);
                float value = FuValueConverter.toRoundedFloat(RoomBoxFuEngine.INSTANCE.getFuConfig(settingItem.queenType.name()));
                // The cast truncates: an engine value of 0.357 gives progress 35.
                typeFragment.binding.c.setProgress((int) (value * 100));
                // Until a slider row has been clicked, selectedType stays unset and the seek
                // listener does nothing.
                typeFragment.selectedType = settingItem;

                break;
            }
        }

        // Among items with the clicked item's view type, only the clicked item is selected.
        // multi_process items of other types are cleared, and items of any other type keep their
        // state, so choosing a preset leaves the last slider row's highlight alone.
        for (FuSettingItem item : typeFragment.typeList) {
            if (item.viewType == settingItem.viewType) {
                item.setSelected(item == settingItem);
            } else {
                if (item.viewType == RoomboxFuSetting.ViewType.multi_process) {
                    item.setSelected(false);
                }
            }
        }
        typeFragment.typeAdapter.notifyDataSetChanged();
    }
}
