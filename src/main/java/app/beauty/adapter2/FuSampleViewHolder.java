/*
 * Holder for the beauty sample cell that binds the generated view binding once in the constructor,
 * so both sample models reach sampleView and nameText directly.
 */
package app.beauty.adapter2;

import com.briralin.cenment.XDFRoomCementViewHolder;

import android.view.View;

import com.briralin.xdf.databinding.RoomboxViewFuSampleBinding;

/**
 * 单个美颜样式条目
 */
public class FuSampleViewHolder extends XDFRoomCementViewHolder {

    public RoomboxViewFuSampleBinding binding;

    public FuSampleViewHolder(View view) {
        super(view);
        binding = RoomboxViewFuSampleBinding.bind(view);
    }
}
