package com.briralin.cenment;

import androidx.annotation.LayoutRes;

import java.util.concurrent.atomic.AtomicLong;

/**
 * One row of an XDFRoomCementAdapter: its layout, how its holder is made and how data is bound to
 * it. Rows of the same model class and layout share holders.
 */
public abstract class XDFRoomCementModel<VH extends XDFRoomCementViewHolder> {

    private static final AtomicLong ID_COUNTER = new AtomicLong(-1);

    private long id = ID_COUNTER.getAndDecrement();

    @LayoutRes
    public abstract int getLayoutRes();

    public abstract XDFRoomCementAdapter.IViewHolderCreator<VH> getViewHolderCreator();

    public void bindData(VH holder) {
    }

    public void unbind(VH holder) {
    }

    public void detachedFromWindow(VH holder) {
    }

    public long id() {
        return id;
    }

    public void id(long id) {
        this.id = id;
    }

    /**
     * An id made from a key (its hash); a null key gives 0.
     */
    public void id(CharSequence key) {
        id(key == null ? 0L : (long) key.hashCode());
    }

    public void id(int id) {
        id((long) id);
    }

    /**
     * The view type: rows of one model class with one layout share holders.
     */
    public int getViewType() {
        return XDFRoomCementAdapter.viewTypeOf(getClass(), getLayoutRes());
    }

    public boolean isItemTheSame(XDFRoomCementModel<?> item) {
        return getViewType() == item.getViewType() && id() == item.id();
    }

    public boolean isContentTheSame(XDFRoomCementModel<?> item) {
        return this == item;
    }

    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return 1;
    }
}
