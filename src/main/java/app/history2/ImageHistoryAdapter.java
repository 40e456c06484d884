/*
 * Shows generated-image history as a RecyclerView list of ImageHistory rows, kept apart from
 * HistoryAdapter and its shared untyped list. replaceItems diffs and swaps the typed list.
 * onCreateViewHolder always inflates the image row and hands it the current imageClickListener.
 * onBindViewHolder loads the picture with Picasso, attaches context-menu and click listeners, and
 * binds the item.
 */
package app.history2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.zenreza.android.randomgenerator.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;

import app.adapter.ActionClickListener;
import app.databinding.ImageItemBinding;
import app.diff.ListDiffCallback;
import app.history4.ImageHistory;
import app.itemsource.ItemSource;

public final class ImageHistoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemSource<ImageHistory> {
    public OnImageClickListener imageClickListener;
    public ArrayList<ImageHistory> items = new ArrayList<>();

    @Override
    public void replaceItems(ArrayList<ImageHistory> arrayList) {
        // The diff is taken against the old list before the field is replaced and dispatched
        // after, so RecyclerView sees the old and new states in order.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new ListDiffCallback(this.items, arrayList), true);
        this.items = arrayList;
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ImageViewHolder holder = (ImageViewHolder) viewHolder;
        Object object = items.get(position);
        ImageHistory item = (ImageHistory) object;
        // fit() defers loading until the ImageView is measured and scales the image to its bounds;
        // centerCrop then fills those bounds, trimming any overflow.
        RequestCreator requestCreator = Picasso.get().load(item.imageUrl);
        requestCreator.fit();
        requestCreator.centerCrop();
        // A null callback means the success or failure of the load is not reported back.
        requestCreator.into(holder.binding.imageRandom, null);
        holder.binding.getRoot().setOnCreateContextMenuListener(new HistoryContextMenuListener(item, holder));
        holder.binding.getRoot().setOnClickListener(new ActionClickListener(holder, item));
        holder.binding.setItem(item);
        holder.binding.executePendingBindings();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        int i2 = ImageItemBinding.layoutId;
        DataBindingComponent component = DataBindingUtil.getDefaultComponent();
        ImageItemBinding inflate = (ImageItemBinding) DataBindingUtil.inflate(from, R.layout.item_history_random_image, viewGroup, false, null);
        // Each holder captures the listener when it is created. imageClickListener must therefore
        // be set before rows are first laid out; later assignments reach only newly created
        // holders.
        return new ImageViewHolder(inflate, imageClickListener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Callback carrying the clicked view and its ImageHistory entry.
     */
    public interface OnImageClickListener {
        void onImageClick(View view, ImageHistory imageHistory);
    }

    public final class ImageViewHolder extends RecyclerView.ViewHolder {
        public static final int typeId = 0;

        public final ImageItemBinding binding;
        public final OnImageClickListener listener;

        public ImageViewHolder(ImageItemBinding imageItemBinding, OnImageClickListener onImageClickListener) {
            super(imageItemBinding.getRoot());
            binding = imageItemBinding;
            listener = onImageClickListener;
        }
    }
}
