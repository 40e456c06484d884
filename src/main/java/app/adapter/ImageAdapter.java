/*
 * Adapter that turns a list of drawable resource ids into a grid of padded, full-width image
 * cells. The caller owns images and sets clickListener. Each bind copies clickListener into the
 * holder for ClickHandler, while the long-click lambda reads the adapter field only when it fires,
 * so the two paths can see different listeners if clickListener changes after binding.
 */
package app.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * Grid of drawable results (ImageResultDialog: the faces of a coin throw). Each cell shows one
 * drawable; clicks go to clickListener with the cell index (and the drawable on long click).
 */
public final class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    public final ArrayList<Integer> images;
    public ImageClickCallback clickListener;

    public interface ImageClickCallback {
        void onImageClick(View view, int index);

        void onImageLongClick(View view, int index, int resId);
    }

    public static final class ImageViewHolder extends RecyclerView.ViewHolder {
        public final ImageView image;
        public ImageClickCallback listener;

        public ImageViewHolder(ImageView image) {
            super(image);
            this.image = image;
        }
    }

    public ImageAdapter(ArrayList<Integer> images) {
        this.images = images;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 4dp converted to pixels for this screen density; at density 2.0 that is 8px on each
        // side.
        int padding = (int) (4 * parent.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(parent.getContext());
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Keeps the drawable's aspect ratio, so with width MATCH_PARENT and height WRAP_CONTENT
        // the cell height follows the image.
        imageView.setAdjustViewBounds(true);
        imageView.setPadding(padding, padding, padding, padding);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        int resId = images.get(position);
        holder.image.setImageResource(resId);
        holder.listener = clickListener;
        holder.image.setOnClickListener(new ClickHandler(holder));
        holder.image.setOnLongClickListener(view -> {
            if (clickListener != null) {
                // The position is read when the press happens, since the cell may have moved since
                // binding, and it is -1 if the cell is no longer bound; resId is the value
                // captured at bind time.
                clickListener.onImageLongClick(view, holder.getBindingAdapterPosition(), resId);
            }
            // Returning true consumes the long press, so no plain click follows it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
