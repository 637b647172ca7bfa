/*
 * Wraps one background item in a FuBackgroundCementModel and returns it as a one-element list,
 * which is the shape the binder adapter expects for each input object.
 */
package app.beauty.adapter;

import com.briralin.cenment.XDFRoomCementModel;
import app.core.ui.cement.BeautyBackgroundBinderAdapter;

import app.beauty.adapter2.FuBackgroundCementModel;
import app.beauty.item.FuBackgroundItem;

import java.util.Collection;
import java.util.Collections;

public class BeautyLevelItemMapper extends BeautyBackgroundBinderAdapter {

    @Override
    public Collection createModels(final Object o) {
        XDFRoomCementModel model;
        // The cast throws ClassCastException for any input that is not a FuBackgroundItem, because
        // no other type is handled.
        final FuBackgroundItem item = (FuBackgroundItem) o;
        {
            FuBackgroundCementModel avatarModel = new FuBackgroundCementModel(item);
            model = avatarModel;
        }
        return Collections.singletonList(model);
    }
}
