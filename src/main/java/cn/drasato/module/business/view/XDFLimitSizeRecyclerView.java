/*
 * A plain RecyclerView subclass that only forwards the code and XML-inflation constructors, adding
 * no behaviour of its own.
 */
package cn.drasato.module.business.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The recycler view of the chat list.
 */
public class XDFLimitSizeRecyclerView extends RecyclerView {

    public XDFLimitSizeRecyclerView(Context context) {
        super(context);
    }

    public XDFLimitSizeRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
