/*
 * Keeps the load-more row's state and, on each bind, passes the holder to one of three abstract
 * callbacks picked by it. setState only stores the value; the row shows it once it is bound again,
 * as after the header-footer adapter's setLoadMoreState.
 */
package com.briralin.cenment;

/**
 * The last row of a list that loads page by page: shows loading, complete or failed.
 */
public abstract class XDFRoomCementLoadMoreModel<VH extends XDFRoomCementViewHolder> extends XDFRoomCementModel<VH> {

    public static final int START = 0;
    public static final int COMPLETE = 1;
    public static final int FAILED = 2;

    private int state = COMPLETE;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    @Override
    public void bindData(VH holder) {
        switch (state) {
            case START:
                onLoadMoreStart(holder);
                break;
            case FAILED:
                onLoadMoreFailed(holder);
                break;
            // Any other value, such as 7, shows as complete.
            default:
                onLoadMoreComplete(holder);
                break;
        }
    }

    public abstract void onLoadMoreStart(VH holder);

    public abstract void onLoadMoreComplete(VH holder);

    public abstract void onLoadMoreFailed(VH holder);
}
