/*
 * Adapts DiffUtil, which asks by position, to subclasses that compare items: each position-based
 * callback fetches the two rows from the stored lists and passes them to the abstract item
 * overloads.
 */
package app.diff;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;

/**
 * DiffUtil callback over two ArrayLists. Subclasses compare two rows; the positions are looked up
 * here.
 */
public abstract class BaseDiffCallback<T> extends DiffUtil.Callback {
    public final ArrayList<T> oldList;
    public final ArrayList<T> newList;

    /**
     * Keeps both lists by reference, so changing either while DiffUtil runs changes the sizes and
     * rows it sees.
     */
    public BaseDiffCallback(ArrayList<T> oldList, ArrayList<T> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    public abstract boolean areItemsTheSame(T oldItem, T newItem);

    /**
     * DiffUtil asks this only for pairs that areItemsTheSame already matched.
     */
    public abstract boolean areContentsTheSame(T oldItem, T newItem);

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return areItemsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return areContentsTheSame(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }
}
