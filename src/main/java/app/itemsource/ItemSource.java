package app.itemsource;

import java.util.ArrayList;

/**
 * A list adapter whose items are replaced as a whole: the new list is diffed against the shown one
 * and the changes are dispatched to the RecyclerView.
 */
public interface ItemSource<T> {
    void replaceItems(ArrayList<T> newList);
}
