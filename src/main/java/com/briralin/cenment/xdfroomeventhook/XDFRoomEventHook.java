package com.briralin.cenment.xdfroomeventhook;

import android.view.View;

import com.briralin.cenment.XDFRoomCementAdapter;
import com.briralin.cenment.XDFRoomCementViewHolder;

import java.util.List;

/**
 * Ties views of every holder of one class to a handler: when such a holder is created, the views
 * returned by onBind / onBindMany are handed to onEvent with the holder and the adapter.
 */
public abstract class XDFRoomEventHook<VH extends XDFRoomCementViewHolder> {

    private final Class<VH> clazz;

    public XDFRoomEventHook(Class<VH> clazz) {
        this.clazz = clazz;
    }

    public Class<VH> getHolderClass() {
        return clazz;
    }

    public View onBind(VH viewHolder) {
        return null;
    }

    public List<? extends View> onBindMany(VH viewHolder) {
        return null;
    }

    public abstract void onEvent(View view, VH viewHolder, XDFRoomCementAdapter adapter);
}
