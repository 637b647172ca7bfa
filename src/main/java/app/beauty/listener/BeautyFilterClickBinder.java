/*
 * Makes rows of the filter list clickable and applies the tapped filter. A click turns the row's
 * adapter position into an index in the fragment's filterList. Then either the item is toggled
 * (select type ordinal 0), or it becomes the only selected item among the selector items (ordinal
 * 1) and its value is sent to the render engine. After either branch, the fragment's visibility is
 * updated and the whole adapter is redrawn, so filterList must stay in the same order as the
 * adapter rows.
 */
package app.beauty.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.compose.fu.QueenType;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.ui.fu.fragment.RoomboxBeautifulFilterFragment;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.ui.fu.model.RoomboxFuSetting;

import com.briralin.cenment.XDFRoomCementViewHolder;
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook;

import app.beauty.adapter2.FuSampleViewHolder;
import app.beauty.item.FuSettingItem;
import app.beauty.item.FuValueConverter;

public class BeautyFilterClickBinder extends XDFRoomEventHook {
    public final RoomboxBeautifulFilterFragment filterFragment;

    public BeautyFilterClickBinder(RoomboxBeautifulFilterFragment filterFragment, Class holderClass) {
        super(holderClass);
        this.filterFragment = filterFragment;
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
        // The listener is set again on each bind, so a recycled holder keeps just one listener,
        // and that listener reads the holder's current position when the click happens.
        holder.binding.rootView.setOnClickListener(v -> onItemClicked(holder, v));
    }

    private void onItemClicked(final FuSampleViewHolder holder, final View view) {
        VdsAgent.lambdaOnClick(view);

        final int position = holder.getAdapterPosition();
        // getAdapterPosition returns a negative value while a row has no valid position, for
        // example during removal, and such clicks are ignored.
        if (position < 0) {
            return;
        }
        // Guards against the list having shrunk since the row was bound.
        if (position >= filterFragment.filterList.size()) {
            return;
        }
        final FuSettingItem settingItem = filterFragment.filterList.get(position);
        switch (settingItem.selectType.ordinal()) {
            case 0: {
                settingItem.setSelected(!settingItem.selected);
                break;
            }
            case 1: {
                // A second tap on the selected selector does nothing, so the selector group can
                // never end up with nothing selected.
                if (settingItem.selected) {
                    return;
                }

                for (FuSettingItem item : filterFragment.filterList) {
                    if (item.selectType == RoomboxFuSetting.SelectType.seletor) {
                        if (item == settingItem) {
                            // The clicked item is known to be unselected at this point, so
                            // toggling it always selects it.
                            item.setSelected(!item.selected);
                        } else {
                            item.setSelected(false);
                        }
                    }
                }
                if (settingItem.tipRes != null) {
                    filterFragment.binding.c.setLeftImageResource(settingItem.tipRes);
                }

                RoomBoxFuEngine.INSTANCE.setFuRendererSetting(settingItem.queenType.name(), settingItem.value);
                // After the new filter is sent, the stored filter level is read back, rounded and
                // sent again, so the engine gets both the filter choice and the current strength.
                float value = FuValueConverter.toRoundedFloat(RoomBoxFuEngine.INSTANCE.getFuConfig(QueenType.FilterLevel.name()));
                RoomBoxFuEngine.INSTANCE.setFuRendererSetting(QueenType.FilterLevel.name(), value);
                break;
            }
        }
        // This runs for every select type, including a case 0 toggle that sent nothing to the
        // engine.
        filterFragment.updateVisibility(settingItem.value);
        filterFragment.filterAdapter.notifyDataSetChanged();
    }
}
