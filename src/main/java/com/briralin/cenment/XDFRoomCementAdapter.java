/*
 * The add, remove and replace methods report each change through the matching notify call.
 * viewTypeOf numbers (model class, layout) pairs in a shared static table; getItemViewType takes
 * each model's own view type and records the model under it, so onCreateViewHolder can inflate
 * that model's layout, build its holder, wire the item click listeners and attach every matching
 * event hook. Binding, recycling and detaching are passed to the holder, and replaceAllModels
 * swaps the list through DiffUtil.
 */
package com.briralin.cenment;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.briralin.cenment.xdfroomeventhook.XDFRoomEventHook;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter over a list of XDFRoomCementModel rows: each model names its layout and
 * holder, binds its data, and event hooks attach handlers to the holders' views.
 */
public class XDFRoomCementAdapter extends RecyclerView.Adapter<XDFRoomCementViewHolder> {

    public interface IViewHolderCreator<VH extends XDFRoomCementViewHolder> {
        VH create(View view);
    }

    public interface OnItemClickListener {
        void onClick(View itemView, XDFRoomCementViewHolder viewHolder, int adapterPosition, XDFRoomCementModel<?> model);
    }

    public interface OnItemLongClickListener {
        boolean onLongClick(View itemView, XDFRoomCementViewHolder viewHolder, int adapterPosition, XDFRoomCementModel<?> model);
    }

    /**
     * Static and never cleared, so every adapter instance shares the same numbering.
     */
    private static final Map<Pair<Class<?>, Integer>, Integer> VIEW_TYPES = new HashMap<>();

    /**
     * Synchronized because the table is shared. Numbers start at 1 in order of first use: (ModelA,
     * layout 1) gets 1, (ModelB, layout 2) gets 2, and (ModelA, layout 1) again returns 1, since
     * android.util.Pair compares both parts with equals.
     */
    static synchronized int viewTypeOf(Class<?> modelClass, int layoutRes) {
        Pair<Class<?>, Integer> key = Pair.create(modelClass, layoutRes);
        Integer type = VIEW_TYPES.get(key);
        if (type == null) {
            type = VIEW_TYPES.size() + 1;
            VIEW_TYPES.put(key, type);
        }
        return type;
    }

    private final List<XDFRoomCementModel<?>> models = new ArrayList<>();
    /**
     * Latest model seen for each view type, kept only so onCreateViewHolder has a model to build
     * from.
     */
    private final Map<Integer, XDFRoomCementModel<?>> modelsOfType = new HashMap<>();
    private final List<XDFRoomEventHook<?>> eventHooks = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    // ----- models -----

    public List<XDFRoomCementModel<?>> getModels() {
        // This is the live list: changes made through it send no notifications.
        return models;
    }

    public XDFRoomCementModel<?> getModel(int position) {
        // Out-of-range positions, including -1 (RecyclerView.NO_POSITION), give null.
        return position >= 0 && position < models.size() ? models.get(position) : null;
    }

    public int indexOfModel(XDFRoomCementModel<?> model) {
        return models.indexOf(model);
    }

    public void addModel(XDFRoomCementModel<?> model) {
        addModel(models.size(), model);
    }

    public void addModel(int index, XDFRoomCementModel<?> model) {
        // index must lie in 0..size, or the list throws before any notification.
        models.add(index, model);
        notifyItemInserted(index);
    }

    public void addModels(Collection<? extends XDFRoomCementModel<?>> newModels) {
        int start = models.size();
        models.addAll(newModels);
        // The range starts at the old size, right after the previous last row.
        notifyItemRangeInserted(start, newModels.size());
    }

    public void removeModel(XDFRoomCementModel<?> model) {
        // indexOf uses equals, so the first equal model is removed; a model not in the list is
        // ignored.
        int index = models.indexOf(model);
        if (index >= 0) {
            models.remove(index);
            notifyItemRemoved(index);
        }
    }

    public void removeAllModels() {
        int size = models.size();
        models.clear();
        // On an empty list this notifies a range of 0.
        notifyItemRangeRemoved(0, size);
    }

    public void notifyModelChanged(XDFRoomCementModel<?> model) {
        int index = models.indexOf(model);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    /**
     * Replaces all rows; rows of the same id and type are kept (moved, rebound when their content
     * differs) instead of recreated.
     */
    public void replaceAllModels(final List<? extends XDFRoomCementModel<?>> newModels) {
        // Snapshots, so DiffUtil compares fixed lists even if the caller's list changes later.
        final List<XDFRoomCementModel<?>> old = new ArrayList<>(models);
        final List<XDFRoomCementModel<?>> next = new ArrayList<>(newModels);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return old.size();
            }

            @Override
            public int getNewListSize() {
                return next.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                // The new model is asked about the old one: old [A, B] and new [B, C] give A
                // removed, B kept and rebound only if its content differs, and C inserted.
                return next.get(newItemPosition).isItemTheSame(old.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return next.get(newItemPosition).isContentTheSame(old.get(oldItemPosition));
            }
        });
        // The list is swapped before dispatch so RecyclerView sees the new count as it applies the
        // updates.
        models.clear();
        models.addAll(next);
        result.dispatchUpdatesTo(this);
    }

    // ----- hooks and listeners -----

    public void addEventHook(XDFRoomEventHook<?> eventHook) {
        // Hooks are attached as holders are created, so a hook added later reaches only holders
        // created after it.
        eventHooks.add(eventHook);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    // ----- RecyclerView.Adapter -----

    @Override
    public int getItemCount() {
        return models.size();
    }

    @Override
    public int getItemViewType(int position) {
        XDFRoomCementModel<?> model = models.get(position);
        int type = model.getViewType();
        // RecyclerView asks for the type of a position before creating a holder of that type, so
        // this entry is there when onCreateViewHolder looks it up.
        modelsOfType.put(type, model);
        return type;
    }

    @Override
    public long getItemId(int position) {
        // RecyclerView uses these ids only when stable ids are turned on.
        return models.get(position).id();
    }

    @NonNull
    @Override
    public XDFRoomCementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        XDFRoomCementModel<?> model = modelsOfType.get(viewType);
        if (model == null) {
            // Reached only for a view type that getItemViewType never returned.
            throw new IllegalStateException("no model for view type " + viewType);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(model.getLayoutRes(), parent, false);
        final XDFRoomCementViewHolder holder = model.getViewHolderCreator().create(view);
        // Listeners are wired only if they are set by the time the holder is made; holders created
        // earlier get none.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                // Position is read at click time because rows move; an unknown position gives a
                // null model and the call is skipped.
                int position = holder.getAdapterPosition();
                XDFRoomCementModel<?> clicked = getModel(position);
                // Rechecked because the listener can be cleared after the holder was made.
                if (clicked != null && onItemClickListener != null) {
                    onItemClickListener.onClick(v, holder, position, clicked);
                }
            });
        }
        if (onItemLongClickListener != null) {
            holder.itemView.setOnLongClickListener(v -> {
                int position = holder.getAdapterPosition();
                XDFRoomCementModel<?> clicked = getModel(position);
                // The long click is consumed only when the listener returns true.
                return clicked != null && onItemLongClickListener != null
                        && onItemLongClickListener.onLongClick(v, holder, position, clicked);
            });
        }
        attachHooks(holder);
        return holder;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private void attachHooks(XDFRoomCementViewHolder holder) {
        for (XDFRoomEventHook hook : eventHooks) {
            // Hooks for another holder class are skipped.
            if (!hook.getHolderClass().isInstance(holder)) {
                continue;
            }
            // A hook can give one view, a list, or both; each view it gives gets onEvent with this
            // adapter.
            View view = hook.onBind(holder);
            if (view != null) {
                hook.onEvent(view, holder, this);
            }
            List<? extends View> views = hook.onBindMany(holder);
            if (views != null) {
                for (View v : views) {
                    hook.onEvent(v, holder, this);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull XDFRoomCementViewHolder holder, int position) {
        holder.bind(models.get(position));
    }

    @Override
    public void onViewRecycled(@NonNull XDFRoomCementViewHolder holder) {
        // Recycled holders unbind before they are reused.
        holder.unbind();
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull XDFRoomCementViewHolder holder) {
        holder.detachedFromWindow();
    }

    // ----- grids -----

    public int getSpanCount() {
        // getSpanSizeLookup calls this on each lookup, so a subclass that overrides it changes
        // both.
        return 1;
    }

    /**
     * Span sizes for a GridLayoutManager of getSpanCount() columns, as each model asks.
     */
    public GridLayoutManager.SpanSizeLookup getSpanSizeLookup() {
        return new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                XDFRoomCementModel<?> model = getModel(position);
                // Positions with no model take one span; otherwise the model decides from the span
                // count, its position and the row count.
                return model == null ? 1 : model.getSpanSize(getSpanCount(), position, getItemCount());
            }
        };
    }
}
