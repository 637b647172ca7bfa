package com.briralin.cenment;

import androidx.recyclerview.widget.GridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A cement adapter over a list of data items: the rows are the headers, the models each item is
 * turned into (transData) or the empty model while there are none, the load-more row, then the
 * footers.
 */
public abstract class XDFRoomHeaderFooterCementAdapter<T> extends XDFRoomCementAdapter {

    private final List<Object> dataList = new ArrayList<>();
    private final List<XDFRoomCementModel<?>> dataModels = new ArrayList<>();
    private final List<XDFRoomCementModel<?>> headers = new ArrayList<>();
    private final List<XDFRoomCementModel<?>> footers = new ArrayList<>();
    private XDFRoomCementModel<?> emptyViewModel;
    private XDFRoomCementLoadMoreModel<?> loadMoreModel;
    private boolean hasMore = true;

    /** The rows one data item is shown as. */
    public abstract Collection<? extends XDFRoomCementModel<?>> transData(T data);

    /** The item changed: its rows are to be refreshed. */
    public abstract void notifyDataChanged(T data);

    @SuppressWarnings("unchecked")
    public List<T> getDataList() {
        return (List<T>) (List<?>) dataList;
    }

    public List<XDFRoomCementModel<?>> getDataModels() {
        return dataModels;
    }

    public List<XDFRoomCementModel<?>> getHeaders() {
        return headers;
    }

    public List<XDFRoomCementModel<?>> getFooters() {
        return footers;
    }

    public boolean isDataListEmpty() {
        return dataList.isEmpty();
    }

    public void addHeader(XDFRoomCementModel<?> model) {
        headers.add(model);
        rebuild();
    }

    public void removeHeader(XDFRoomCementModel<?> model) {
        headers.remove(model);
        rebuild();
    }

    public void addFooter(XDFRoomCementModel<?> model) {
        footers.add(model);
        rebuild();
    }

    public void setEmptyViewModel(XDFRoomCementModel<?> model) {
        this.emptyViewModel = model;
        rebuild();
    }

    public XDFRoomCementModel<?> getEmptyViewModel() {
        return emptyViewModel;
    }

    public void setLoadMoreModel(XDFRoomCementLoadMoreModel<?> model) {
        this.loadMoreModel = model;
        rebuild();
    }

    public XDFRoomCementLoadMoreModel<?> getLoadMoreModel() {
        return loadMoreModel;
    }

    /** Shows the load-more row in the given state (XDFRoomCementLoadMoreModel.START...). */
    public void setLoadMoreState(int state) {
        if (loadMoreModel != null) {
            loadMoreModel.setState(state);
            notifyModelChanged(loadMoreModel);
        }
    }

    /** Whether the load-more row follows the items. */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
        rebuild();
    }

    public boolean hasMore() {
        return hasMore;
    }

    /** Shows the empty model again when there are no items. */
    public void checkEmptyView() {
        rebuild();
    }

    public void updateDataList(List<?> list) {
        updateDataList(list, hasMore);
    }

    /**
     * Replaces the items; hasMore says whether the load-more row follows them.
     */
    public void updateDataList(List<?> list, boolean hasMore) {
        this.hasMore = hasMore;
        dataList.clear();
        if (list != null) {
            dataList.addAll(list);
        }
        rebuildDataModels();
        rebuild();
    }

    public void addDataList(List<?> list) {
        if (list != null) {
            dataList.addAll(list);
            addDataModels(list);
        }
        rebuild();
    }

    public void addData(Object data) {
        dataList.add(data);
        rebuildDataModels();
        rebuild();
    }

    public void clearData() {
        dataList.clear();
        dataModels.clear();
        rebuild();
    }

    private void rebuildDataModels() {
        dataModels.clear();
        addDataModels(dataList);
    }

    /** Adds the rows of the given items after the shown ones, which keep their ids. */
    @SuppressWarnings("unchecked")
    private void addDataModels(List<?> items) {
        for (Object item : items) {
            Collection<? extends XDFRoomCementModel<?>> rows = transData((T) item);
            if (rows != null) {
                dataModels.addAll(rows);
            }
        }
    }

    private void rebuild() {
        List<XDFRoomCementModel<?>> rows = new ArrayList<>(headers);
        if (isDataListEmpty()) {
            if (emptyViewModel != null) {
                rows.add(emptyViewModel);
            }
        } else {
            rows.addAll(dataModels);
            if (loadMoreModel != null && hasMore) {
                rows.add(loadMoreModel);
            }
        }
        rows.addAll(footers);
        replaceAllModels(rows);
    }

    /**
     * Headers, footers, the empty and the load-more rows fill a whole grid row; item rows take the
     * spans their models ask.
     */
    @Override
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                XDFRoomCementModel<?> model = getModel(position);
                if (model == null) {
                    return 1;
                }
                if (!dataModels.contains(model)) {
                    return getSpanCount();
                }
                return model.getSpanSize(getSpanCount(), position, getItemCount());
            }
        };
    }
}
