/*
 * Makes rows of the skin list clickable and sends each tapped setting to the render engine. Toggle
 * items (select type ordinal 0) flip and send 1 or 0. Selector items (ordinal 1) become the only
 * selected selector and send their own value. Whatever the branch, the whole skin adapter is
 * redrawn afterwards.
 */
package app.beauty.listener;

import android.view.View;

import com.growingio.android.sdk.autoburry.VdsAgent;
import com.briralin.compose.fu.RoomBoxFuEngine;
import com.briralin.ui.fu.fragment.RoomboxBeautifulSkinFragment;
import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.ui.fu.model.RoomboxFuSetting;

import com.briralin.cenment.XDFRoomCementViewHolder;
import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook;

import app.beauty.adapter2.FuSampleViewHolder;
import app.beauty.item.FuSettingItem;

public class BeautySkinClickBinder extends XDFRoomEventHook {
    public final RoomboxBeautifulSkinFragment skinFragment;

    public BeautySkinClickBinder(RoomboxBeautifulSkinFragment skinFragment, Class holderClass) {
        super(holderClass);
        this.skinFragment = skinFragment;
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
        // The listener is set again on every bind, and the position is read at click time rather
        // than captured when the listener is set.
        holder.binding.rootView.setOnClickListener(v -> onItemClicked(holder, v));
    }

    private void onItemClicked(final FuSampleViewHolder holder, final View view) {
        VdsAgent.lambdaOnClick(view);

        final int position = holder.getAdapterPosition();
        // A negative adapter position means the row has no valid position, for example during
        // removal, so the click is ignored.
        if (position < 0) {
            return;
        }
        // Protects the skinList lookup below, which relies on adapter rows and skinList sharing
        // the same order.
        if (position >= skinFragment.skinList.size()) {
            return;
        }
        final FuSettingItem settingItem = skinFragment.skinList.get(position);
        switch (settingItem.selectType.ordinal()) {
            case 0: {
                settingItem.setSelected(!settingItem.selected);
                // The value reflects the state after the flip: an item just switched on sends 1,
                // and one switched off sends 0.
                int value = settingItem.selected ? 1 : 0;
                RoomBoxFuEngine.INSTANCE.setFuRendererSetting(settingItem.queenType.name(), value);
                break;
            }
            case 1: {
                // Tapping the already-selected selector is a no-op, so one selector always stays
                // selected.
                if (settingItem.selected) {
                    return;
                }
                for (FuSettingItem item : skinFragment.skinList) {
                    if (item.selectType == RoomboxFuSetting.SelectType.seletor) {
                        if (item == settingItem) {
                            item.setSelected(!item.selected);
                        } else {
                            item.setSelected(false);
                        }
                    }
                }
                // Only the chosen item's value is sent; the selectors that were just deselected
                // send nothing.
                RoomBoxFuEngine.INSTANCE.setFuRendererSetting(settingItem.queenType.name(), settingItem.value);
                break;
            }
        }
        skinFragment.skinAdapter.notifyDataSetChanged();
    }
}
