package s2;

import java.util.ArrayList;

/**
 * A RecyclerView adapter whose rows are replaced by handing it a new list; the adapter diffs the
 * new list against its current one and notifies the RecyclerView.
 */
public interface ItemSource<T> {
    void replaceItems(ArrayList<T> items);
}
