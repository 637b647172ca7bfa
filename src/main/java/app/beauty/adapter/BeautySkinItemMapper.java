/*
 * Turns one setting item into a single view model. An item whose view type has ordinal 2 gets a
 * switch-style model and every other item gets a plain sample model. In both cases the item is
 * attached to the model, and the model is returned as a one-element list.
 */
package app.beauty.adapter;

import com.briralin.cenment.XDFRoomCementModel;
import app.core.ui.cement.BeautyBackgroundBinderAdapter;

import app.beauty.adapter2.FuSampleItem;
import app.beauty.adapter2.FuSampleSwitchItem;
import app.beauty.item.FuSettingItem;

import java.util.Collection;
import java.util.Collections;

public class BeautySkinItemMapper extends BeautyBackgroundBinderAdapter {

    @Override
    public Collection createModels(final Object o) {
        XDFRoomCementModel model;
        final FuSettingItem item = (FuSettingItem) o;
        // The choice is made by ordinal, so reordering the view-type enum changes which model gets
        // built.
        switch (item.viewType.ordinal()) {
            case 2: {
                FuSampleSwitchItem avatarModel = new FuSampleSwitchItem();
                avatarModel.item = item;
                model = avatarModel;
                break;
            }

            default: {
                FuSampleItem avatarModel = new FuSampleItem();
                avatarModel.item = item;
                model = avatarModel;
                break;
            }
        }
        // fails fast when the item has no select type
        item.selectType.ordinal();


        return Collections.singletonList(model);
    }
}
