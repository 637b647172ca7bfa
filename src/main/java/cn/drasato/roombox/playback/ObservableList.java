/*
 * A list of items that reports every mutation to its registered callbacks as a start position and
 * an item count, so an observer such as a list screen can refresh just the touched range.
 */
package cn.drasato.roombox.playback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The playback list of PreviewViewModel: a list that tells its observers (the list screen) about
 * every change, with the position range changed.
 */
public class ObservableList<T> {

    public interface OnListChangedCallback<T> {
        void onChanged(ObservableList<T> list, int positionStart, int itemCount);
    }

    private final List<T> mItems = new ArrayList<>();
    private final List<OnListChangedCallback<T>> mCallbacks = new ArrayList<>();

    public void addOnListChangedCallback(OnListChangedCallback<T> callback) {
        mCallbacks.add(callback);
    }

    public void removeOnListChangedCallback(OnListChangedCallback<T> callback) {
        mCallbacks.remove(callback);
    }

    /**
     * Reports the appended range: a list of 3 items given 2 more calls onChanged with start 3 and
     * count 2.
     */
    public void addAll(Collection<? extends T> items) {
        int start = mItems.size();
        mItems.addAll(items);
        notifyChanged(start, items.size());
    }

    public void clear() {
        int count = mItems.size();
        mItems.clear();
        // Clearing reports the old range from 0, with a count of 0 when the list was already
        // empty.
        notifyChanged(0, count);
    }

    public int size() {
        return mItems.size();
    }

    public T get(int index) {
        return mItems.get(index);
    }

    public T set(int index, T item) {
        T old = mItems.set(index, item);
        notifyChanged(index, 1);
        return old;
    }

    private void notifyChanged(int positionStart, int itemCount) {
        // Iterating over a copy lets a callback add or remove callbacks while it is being
        // notified, without a ConcurrentModificationException.
        for (OnListChangedCallback<T> callback : new ArrayList<>(mCallbacks)) {
            callback.onChanged(this, positionStart, itemCount);
        }
    }
}
