/*
 * Holds one list item's view and binds the generated layout binding once, at creation, so binders
 * reach its child views through mBinding.
 */
package com.alivc.live.beautyui.model;

import android.view.View;

import com.alivc.live.beautyui.databinding.RbcViewFuSampleBinding;
import com.briralin.cenment.XDFRoomCementViewHolder;

public class RoomboxFuViewHolder extends XDFRoomCementViewHolder {

    public RbcViewFuSampleBinding mBinding;

    public RoomboxFuViewHolder(View itemView) {
        super(itemView);
        mBinding = RbcViewFuSampleBinding.bind(itemView);
    }
}
