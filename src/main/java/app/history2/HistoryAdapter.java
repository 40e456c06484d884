/*
 * Base for the history adapters. It holds the row list that getItemCount reads and that the
 * replaceItems overrides swap through setItems, and it supplies the fallback holder used for view
 * types other than 1.
 */
package app.history2;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.NativeAdItemBinding;
import app.itemsource.ItemSource;

public abstract class HistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemSource<Object> {
    public ArrayList<Object> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    // Every row uses the history item layout
    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    /**
     * This only swaps the reference. Callers must dispatch change notifications themselves, as
     * each replaceItems does with its diff.
     */
    public final void setItems(ArrayList<Object> arrayList) {
        items = arrayList;
    }

    public static final class DefaultViewHolder extends RecyclerView.ViewHolder {
        public DefaultViewHolder(NativeAdItemBinding nativeAdItemBinding) {
            super((CardView) nativeAdItemBinding.root);
        }
    }
}
