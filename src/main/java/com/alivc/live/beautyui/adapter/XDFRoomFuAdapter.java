/*
 * Turns each RoomboxFuData item into exactly one RoomboxSampleModel that carries it, for the
 * header/footer cement adapter to show.
 */
package com.alivc.live.beautyui.adapter;

import com.alivc.live.beautyui.bean.RoomboxFuData;
import com.alivc.live.beautyui.model.RoomboxSampleModel;
import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter;

import java.util.Collection;
import java.util.Collections;

public class XDFRoomFuAdapter extends XDFRoomHeaderFooterCementAdapter<RoomboxFuData> {

    @Override
    public Collection<? extends XDFRoomCementModel<?>> transData(RoomboxFuData data) {
        // A new model is built on every call, and the returned list cannot be changed and holds
        // only that model.
        RoomboxSampleModel model = new RoomboxSampleModel();
        model.setRoomboxFuData(data);
        return Collections.singletonList(model);
    }

    @Override
    public void notifyDataChanged(RoomboxFuData data) {

    }
}
