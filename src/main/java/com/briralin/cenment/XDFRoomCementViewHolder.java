/*
 * Remembers which model it shows, so later detach and unbind calls reach that same model. unbind
 * clears the reference, so a second unbind, or a detach after it, does nothing.
 */
package com.briralin.cenment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of an XDFRoomCementAdapter; it knows the model bound to it.
 */
public class XDFRoomCementViewHolder extends RecyclerView.ViewHolder {

    private XDFRoomCementModel cementModel;

    public XDFRoomCementViewHolder(View itemView) {
        super(itemView);
    }

    public XDFRoomCementModel<?> getCementModel() {
        return cementModel;
    }

    @SuppressWarnings("unchecked")
    void bind(XDFRoomCementModel model) {
        // Stored first so getCementModel already returns this model while its bindData runs.
        cementModel = model;
        model.bindData(this);
    }

    @SuppressWarnings("unchecked")
    void detachedFromWindow() {
        if (cementModel != null) {
            cementModel.detachedFromWindow(this);
        }
    }

    @SuppressWarnings("unchecked")
    void unbind() {
        if (cementModel != null) {
            cementModel.unbind(this);
            cementModel = null;
        }
    }
}
