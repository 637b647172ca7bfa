/*
 * Maps each XDFRoomCastGuideInfo to a single XDFRoomCastGuideModel, the same row type the first
 * guide adapter uses.
 */
package com.briralin.design.lebocast;

import com.briralin.cenment.XDFRoomCementModel;
import com.briralin.cenment.XDFRoomHeaderFooterCementAdapter;

import java.util.Collection;
import java.util.Collections;

/**
 * The steps of the second cast guide dialog (XDFRoomCastGuideDialogFragment2), one row each.
 */
public class XDFRoomCastGuideAdapter2 extends XDFRoomHeaderFooterCementAdapter<XDFRoomCastGuideInfo> {

    @Override
    public Collection<? extends XDFRoomCementModel<?>> transData(XDFRoomCastGuideInfo data) {
        // Exactly one row model is produced per info.
        return Collections.singletonList(new XDFRoomCastGuideModel(data));
    }

    /**
     * Left empty; a data change passed here leaves the rows as they are.
     */
    @Override
    public void notifyDataChanged(XDFRoomCastGuideInfo data) {
    }
}
