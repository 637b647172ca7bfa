/*
 * Adapter for lists of one layout that keeps two counts: the items held and the items the view has
 * been told about. getItemCount reports only the told count, so rows from addDataWithOutNotify
 * stay hidden until flush, addData or setData announces them. Each announcement covers exactly the
 * range between the two counts. Binding is handed to the renderer, and holders cache their child
 * views by id.
 */
package cn.drasato.module.business.helper;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter of one item layout, bound to a recycler view: the renderer fills each row.
 * addDataWithOutNotify adds rows the view does not see until flush.
 */
public class RecyclerViewHelper<T> extends RecyclerView.Adapter<RecyclerViewHelper.ViewHolder> {

    public interface HolderRenderer<T> {
        void render(ViewHolder holder, T model, int position, int payloadsSize);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Caches findViewById results by id. A missing id stores null, so it is searched again on
         * every call.
         */
        private final SparseArray<View> mViews = new SparseArray<>();

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }

        /**
         * The cast is unchecked, so a wrong type fails with ClassCastException where the caller
         * uses the result.
         */
        @SuppressWarnings("unchecked")
        public <V extends View> V getView(int id) {
            View view = mViews.get(id);
            if (view == null) {
                view = itemView.findViewById(id);
                mViews.put(id, view);
            }
            return (V) view;
        }
    }

    private final int mLayoutId;
    private final HolderRenderer<T> mRenderer;
    private final List<T> mData = new ArrayList<>();
    /**
     * Number of rows visible to the RecyclerView; items past this index are held but not yet
     * announced.
     */
    private int mNotifiedCount;

    private RecyclerViewHelper(int layoutId, HolderRenderer<T> renderer) {
        mLayoutId = layoutId;
        mRenderer = renderer;
    }

    public static <T> RecyclerViewHelper<T> of(RecyclerView recyclerView, int layoutId, HolderRenderer<T> renderer) {
        RecyclerViewHelper<T> helper = new RecyclerViewHelper<>(layoutId, renderer);
        recyclerView.setAdapter(helper);
        return helper;
    }

    public void setData(List<T> data) {
        mData.clear();
        if (data != null) {
            mData.addAll(data);
        }
        // After a full reset every item counts as announced, pending rows included.
        mNotifiedCount = mData.size();
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // Pending rows are announced first so that this insert starts where the view's count ends.
        // For example, with 5 shown and 3 pending, adding 2 sends insert(5, 3) and then insert(8,
        // 2).
        flush();
        int start = mData.size();
        mData.addAll(data);
        mNotifiedCount = mData.size();
        notifyItemRangeInserted(start, data.size());
    }

    public void addDataWithOutNotify(List<T> data) {
        mData.addAll(data);
    }

    /** Shows the rows added without notice. */
    public void flush() {
        // With 5 announced and 8 held, this announces rows 5 to 7 and sets the count to 8. With
        // nothing pending it sends nothing.
        if (mNotifiedCount < mData.size()) {
            int start = mNotifiedCount;
            mNotifiedCount = mData.size();
            notifyItemRangeInserted(start, mNotifiedCount - start);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mRenderer.render(holder, mData.get(position), position, 0);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The renderer gets only the number of payloads, which is 0 for a full bind.
        mRenderer.render(holder, mData.get(position), position, payloads.size());
    }

    @Override
    public int getItemCount() {
        return mNotifiedCount;
    }
}
