/*
 * Flattens a list of plain items into cement models. setData asks the subclass's createModels for
 * each item's rows, joins them in item order and replaces the adapter's whole model list. setItems
 * and updateItems do the same.
 */
package app.core.ui.cement;

import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A cement adapter fed with plain items: each item is turned into its rows by createModels.
 */
public abstract class BeautyBackgroundBinderAdapter extends XDFRoomCementAdapter {

    public abstract Collection createModels(Object o);

    @SuppressWarnings("unchecked")
    public void setData(List<?> items) {
        List<XDFRoomCementModel<?>> models = new ArrayList<>();
        // A null list gives an empty model list, which clears the adapter.
        if (items != null) {
            for (Object item : items) {
                // The raw collection from createModels is added without a type check, so it must
                // hold only XDFRoomCementModel instances.
                models.addAll(createModels(item));
            }
        }
        replaceAllModels(models);
    }

    public void setItems(List<?> items) {
        setData(items);
    }

    public void updateItems(List<?> items) {
        setData(items);
    }
}
